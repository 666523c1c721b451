// Stand-in for org.mozilla.geckoview.GeckoResult: a pending result. Not rebuilt; the two
// library-internal statics have plain bodies.
package org.mozilla.geckoview;

import java.util.ArrayList;

public class GeckoResult {
    public static void j(GeckoResult result, GeckoResult other) {
    }

    public static void k(ArrayList results) {
    }
}
