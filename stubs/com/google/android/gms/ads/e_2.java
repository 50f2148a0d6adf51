// Stand-in for the Google Mobile Ads SDK's ad request (e_2) and its builder (a_2).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    final Map<Class<?>, Bundle> extras;

    e_2(Map<Class<?>, Bundle> extras) {
        this.extras = extras;
    }

    public static class a_2 {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        /** Adds the extras bundle for a mediation adapter. */
        public a_2 a(Class<?> adapter, Bundle bundle) {
            extras.put(adapter, bundle);
            return this;
        }

        public e_2 a() {
            return new e_2(new HashMap<>(extras));
        }
    }
}
