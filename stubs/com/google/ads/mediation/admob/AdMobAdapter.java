// Stand-in for the AdMob mediation adapter: a key for its extras bundle.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
