/*
 * Casts objects to the platform back-gesture callback type and registers a listener with a
 * dispatcher at overlay priority.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

// OnBackInvokedCallback 相关的兼容方法
public abstract class BackCallbackCompat {

    public static OnBackInvokedCallback toCallback(Object callbackObject) {
        return (OnBackInvokedCallback) callbackObject;
    }

    public static void registerCallback(OnBackInvokedDispatcher dispatcher,
                                        BackCallbackListener callback) {
        // Overlay priority ranks this callback ahead of callbacks registered at default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
