// Stand-in for org.mozilla.geckoview.GeckoSession: a browser tab. It renders nothing; it keeps the
// last URI loaded and counts reloads, so what the app asked of the page can be read.
package org.mozilla.geckoview;

public class GeckoSession {
    public GeckoRuntime runtime;
    public String lastUri;
    public int reloadCount;

    public void open(GeckoRuntime runtime) {
        this.runtime = runtime;
    }

    public boolean isOpen() {
        return runtime != null;
    }

    public void close() {
        runtime = null;
    }

    public void loadUri(String uri) {
        lastUri = uri;
    }

    public void reload() {
        reloadCount++;
    }

    public void onCompositorReady() {
    }
}
