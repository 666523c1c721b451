/*
 * Holds a framework MediaSession with its compat token and the session state fields, and guards
 * the callback and remote user info with one lock. The constructor creates the session through
 * createSession, wraps its token, and turns on media button and transport control handling.
 * setCallback then wires a SessionCallback to both the framework session and a handler on the
 * given handler's looper.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaSessionManager;

import com.muye.ecells.music.MediaNotificationService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class MediaSessionController implements SessionImpl {
    public final MediaSession session;
    public final MediaSessionCompat$Token sessionToken;
    public ArrayList queue;
    public MediaMetadataCompat metadata;
    public PlaybackStateCompat playbackState;
    public SessionCallback callback;
    public MediaSessionManager.RemoteUserInfo remoteUserInfo;
    /**
     * Guards callback and remoteUserInfo. setCallback takes it before callback.lock, which fixes
     * the order for any code that needs both.
     */
    public final Object lock = new Object();
    public boolean destroyed = false;
    public final RemoteCallbackList callbacks = new RemoteCallbackList<>();

    public MediaSessionController(MediaNotificationService service) {
        // createSession is overridable and is called from this constructor, so an override runs
        // before a subclass's own fields are initialised.
        this.session = this.createSession(service);
        // Because of the cast, only MediaSessionControllerImpl instances can be built; any other
        // subclass fails here with ClassCastException.
        this.sessionToken = new MediaSessionCompat$Token(session.getSessionToken(), new ExtraSession((MediaSessionControllerImpl) this));
        session.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
    }

    public final void setCallback(SessionCallback callback, Handler handler) {
        synchronized (this.lock) {
            this.callback = callback;
            // A null callback only detaches the framework callback; the weak reference and handler
            // of a previously set callback are left as they were.
            session.setCallback(callback == null ? null : callback.frameworkCallback, handler);
            if (callback != null) {
                synchronized (callback.lock) {
                    callback.sessionRef = new WeakReference<>(this);
                    Handler oldHandler = callback.callbackHandler;
                    // Messages still queued on the previous handler are dropped so they are not
                    // delivered after it is replaced.
                    if (oldHandler != null) {
                        oldHandler.removeCallbacksAndMessages(null);
                    }
                    CallbackHandler newHandler = null;
                    // Without a handler, the callback is left with no CallbackHandler.
                    if (handler != null) {
                        newHandler = new CallbackHandler(callback, handler.getLooper());
                    }
                    callback.callbackHandler = newHandler;
                }
            }
        }
    }

    public MediaSession createSession(MediaNotificationService service) {
        return new MediaSession(service, "EcellsMusic");
    }

    @Override
    public MediaSessionManager.RemoteUserInfo getRemoteUserInfo() {
        synchronized (this.lock) {
            return this.remoteUserInfo;
        }
    }

    @Override
    public void setRemoteUserInfo(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        synchronized (this.lock) {
            this.remoteUserInfo = remoteUserInfo;
        }
    }
}
