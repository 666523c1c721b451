// Stand-in for org.mozilla.geckoview.GeckoSession: a browser tab. It renders nothing and runs no
// script; it keeps the URIs loaded, in order, and counts reloads, so what the app asked of the page
// can be read.
package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.List;

public class GeckoSession {
    public final List<String> loadedUris = new ArrayList<>();
    public int reloadCount;

    public void open(GeckoRuntime runtime) {
    }

    public void loadUri(String uri) {
        loadedUris.add(uri);
    }

    public void reload() {
        reloadCount++;
    }

    public void onCompositorReady() {
    }
}
