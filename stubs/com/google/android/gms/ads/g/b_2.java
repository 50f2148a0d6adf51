// Stand-in for the Google Mobile Ads SDK's reward item (g.b_2).
package com.google.android.gms.ads.g;

public class b_2 {
}
