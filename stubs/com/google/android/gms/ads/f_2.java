// Stand-in for the Google Mobile Ads SDK's ad size (f_2): a 320 x 50 banner scaled to the width.
package com.google.android.gms.ads;

import android.content.Context;

public class f_2 {
    private final int widthDp;
    private final int heightDp;

    private f_2(int widthDp) {
        this.widthDp = widthDp;
        this.heightDp = widthDp * 50 / 320;
    }

    /** The banner size for a width in dp. */
    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp);
    }

    /** Height in pixels. */
    public int a(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }

    /** Width in pixels. */
    public int b(Context context) {
        return Math.round(widthDp * context.getResources().getDisplayMetrics().density);
    }
}
