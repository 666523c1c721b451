// Stand-in for org.mozilla.geckoview.GeckoRuntime: the browser engine that sessions open on.
// Not rebuilt; the two library-internal statics have plain bodies.
package org.mozilla.geckoview;

import android.content.Context;

public final class GeckoRuntime {
    private GeckoRuntime() {
    }

    public static GeckoRuntime create(Context context) {
        return new GeckoRuntime();
    }

    public static void h(String name, GeckoResult result) {
    }

    public static void c(GeckoRuntime runtime) {
    }
}
