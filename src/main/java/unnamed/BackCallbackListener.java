/*
 * Adapts a Runnable to the framework's OnBackInvokedCallback, running it each time back is
 * invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

/** A framework back callback that runs onBack. */
public final class BackCallbackListener implements OnBackInvokedCallback {
    public final Runnable onBack;

    public BackCallbackListener(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
