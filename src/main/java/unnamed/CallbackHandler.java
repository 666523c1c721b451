package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler a bound SessionCallback gets on the looper it was bound with.
 */
public final class CallbackHandler extends Handler {
    public final SessionCallback callback;

    public CallbackHandler(SessionCallback callback, Looper looper) {
        super(looper);
        this.callback = callback;
    }
}
