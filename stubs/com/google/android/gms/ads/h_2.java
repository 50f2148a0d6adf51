// Stand-in for the Google Mobile Ads SDK's banner view (h_2): measures to its size and, once
// loaded, is a plain solid-colour rectangle.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class h_2 extends View {
    private c_2 listener;
    private String unitId;
    private f_2 size;

    public h_2(Context context) {
        super(context);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(f_2 size) {
        this.size = size;
    }

    /** Loads a banner for the request. */
    public void a(e_2 request) {
        Log.i(m.TAG, "banner load " + unitId);
        m.answer(getContext(), () -> {
            // A solid colour takes the place of the ad content, which the real view renders inside
            // itself.
            setBackgroundColor(Color.rgb(46, 125, 50));
            listener.onAdLoaded();
        }, () -> listener.onAdFailedToLoad(m.ERROR_CODE_NETWORK_ERROR));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size.b(getContext()), size.a(getContext()));
    }
}
