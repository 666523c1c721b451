package unnamed;

import android.media.session.MediaSession;

import java.lang.ref.WeakReference;

/**
 * What MediaSessionController.setCallback binds: the framework callback it registers and the
 * state it sets under lock. The compat hooks are in MediaSessionCallbackBase.
 */
public abstract class SessionCallback {
    public final Object lock = new Object();
    public MediaSession.Callback frameworkCallback;
    public WeakReference<MediaSessionController> sessionRef;
    public CallbackHandler callbackHandler;
}
