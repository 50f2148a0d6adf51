// Stand-in for the Unity Ads mediation adapter: a key for its extras bundle.
package com.google.ads.mediation.unity;

public class UnityAdapter {
}
