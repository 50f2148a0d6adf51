// Stand-in for the Chartboost mediation adapter: a key for its extras bundle, and the builder (a_2)
// of that bundle.
package com.google.ads.mediation.chartboost;

import android.os.Bundle;

import com.chartboost.sdk.Chartboost;

public class ChartboostAdapter {

    public static class a_2 {
        private final Bundle bundle = new Bundle();

        /** Sets the framework and its version. */
        public a_2 a(Chartboost.CBFramework framework, String version) {
            bundle.putString("framework", framework.name());
            bundle.putString("framework_version", version);
            return this;
        }

        public Bundle a() {
            return new Bundle(bundle);
        }
    }
}
