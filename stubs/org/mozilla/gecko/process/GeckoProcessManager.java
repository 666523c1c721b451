// Stand-in for org.mozilla.gecko.process.GeckoProcessManager: not rebuilt; its internal statics
// are empty.
package org.mozilla.gecko.process;

import org.mozilla.geckoview.GeckoResult;

public class GeckoProcessManager {
    /** Picks child processes. */
    public interface Selector {
    }

    public static void i(GeckoProcessManager manager, GeckoProcessType[] types) {
    }

    public static void j(GeckoResult result) {
    }

    public static void l(GeckoProcessManager manager, Selector selector) {
    }
}
