/*
 * Runs one of many unrelated deferred actions, picked by kind, on a payload whose type that kind
 * fixes. The actions include recreating an activity, invalidating a menu, running a one-shot
 * pending runnable, tearing down EGL contexts, loading an emoji font, delivering lifecycle pause
 * and stop, showing the soft keyboard, releasing handles, and calls into library classes. Each
 * branch casts payload to the type it expects, so a kind and payload that do not match fail with
 * ClassCastException when run, not when built. Kind 27 and any value without a case leave the
 * switch and pass payload, cast to String, to XPCOMEventTarget.b.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.muye.ecells.music.MainActivity;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;

import org.mozilla.gecko.GeckoThread;
import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.gecko.util.XPCOMEventTarget;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoView;

public final class ActionRunnable
implements Runnable {
    /**
     * Selects the branch of run: 0 to 26 each have their own case, while 27 and any other value
     * reach the String call at the end of run.
     */
    public final int kind;
    public final Object payload;

    /**
     * The payload comes first and the kind second; nothing checks that the two belong together.
     */
    public ActionRunnable(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    /**
     * The handle argument is not stored. Only release is kept, and kind is fixed at 26, so run
     * dispatches on release.kind instead.
     */
    public ActionRunnable(ReleasableHandle handle, DeferredRelease release) {
        this.kind = 26;
        this.payload = release;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity)this.payload;
                // A finishing activity is left alone, so no recreate is requested for it.
                if (activity.isFinishing()) return;
                Handler handler = ActivityRecreator.mainHandler;
                Method method = ActivityRecreator.requestRelaunchMethod;
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 the platform recreate is used directly and the reflective path below
                // is skipped.
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // Below API 28 the activity is relaunched through its main thread where possible
                if ((sdkInt != 26 && sdkInt != 27 || method != null) && (ActivityRecreator.performStopMethod != null || ActivityRecreator.performStopLegacyMethod != null)) {
                    try {
                        Object token = ActivityRecreator.tokenField.get(activity);
                        // A null token or main thread object falls through to the plain recreate
                        // after the try, since only the innermost branch returns.
                        if (token != null) {
                            Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                // The callbacks are registered and the first task is posted before
                                // the relaunch call, so both are in place when it runs; that task
                                // gets the token read above.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                handler.post(new DispatchTask(callbacks, 2, token));
                                boolean relaunch = sdkInt == 26 || sdkInt == 27;
                                try {
                                    if (relaunch) {
                                        // On 26 and 27 the stored method is invoked reflectively
                                        // on the main thread object with the token and fixed null,
                                        // zero and false arguments, in place of recreate.
                                        method.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posted in finally so that the second task, which is given
                                    // the application and the callbacks, is queued even when the
                                    // relaunch call throws.
                                    handler.post(new DispatchTask(application, 3, callbacks));
                                }
                                return;
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        // fall back to a plain recreate below
                    }
                }
                // Reached when a precondition fails, when the token or thread is null, or when a
                // reflective step threw.
                activity.recreate();
                return;
            }
            case 1: {
                ((ComponentActivity)this.payload).invalidateOptionsMenu();
                return;
            }
            case 2: {
                PendingRunner runner = (PendingRunner)this.payload;
                Runnable pending = runner.pendingRunnable;
                // The pending runnable is cleared only after it returns, so it runs once per
                // assignment; if it throws, it stays set.
                if (pending != null) {
                    pending.run();
                    runner.pendingRunnable = null;
                }
                return;
            }
            case 3: {
                PostedAction.perform((PostedAction)this.payload);
                return;
            }
            case 4: {
                DefaultAnalyticsCollector.R((DefaultAnalyticsCollector)this.payload);
                return;
            }
            case 5: {
                DefaultAudioSink.b((DefaultAudioSink)this.payload);
                return;
            }
            case 6: {
                DefaultPreloadManager.h((DefaultPreloadManager)this.payload);
                return;
            }
            case 7: {
                DefaultTimeBar.b((DefaultTimeBar)this.payload);
                return;
            }
            case 8: {
                DownloadHelper.b((DownloadHelper)this.payload);
                return;
            }
            case 9: {
                org.webrtc.a eglBase = (org.webrtc.a)this.payload;
                // Unbinding the current context happens under the lock on org.webrtc.b.a, the same
                // object case 10 locks. Destroy and terminate then run outside it.
                synchronized (org.webrtc.b.a) {
                    EGL10 egl = eglBase.a;
                    javax.microedition.khronos.egl.EGLDisplay display = eglBase.c;
                    javax.microedition.khronos.egl.EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
                    egl.eglMakeCurrent(display, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
                }
                eglBase.a.eglDestroyContext(eglBase.c, eglBase.b);
                eglBase.a.eglTerminate(eglBase.c);
                eglBase.f = EGL10.EGL_NO_SURFACE;
                return;
            }
            case 10: {
                Egl14Core egl = (Egl14Core)this.payload;
                // Unlike case 9, the context is destroyed while the lock is still held, and
                // eglReleaseThread runs before the display is terminated.
                synchronized (org.webrtc.b.a) {
                    android.opengl.EGLDisplay display = (android.opengl.EGLDisplay)egl.display;
                    android.opengl.EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
                    EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
                    EGL14.eglDestroyContext(display, (EGLContext)egl.context);
                }
                EGL14.eglReleaseThread();
                EGL14.eglTerminate((android.opengl.EGLDisplay)egl.display);
                egl.surface = EGL14.EGL_NO_SURFACE;
                return;
            }
            case 11: {
                loadEmojiFont();
                return;
            }
            case 12: {
                ((GeckoThread.ParcelFileDescriptors)this.payload).close();
                return;
            }
            case 13: {
                GeckoProcessManager.j((GeckoResult)this.payload);
                return;
            }
            case 14: {
                GeckoResult.k((ArrayList)this.payload);
                return;
            }
            case 15: {
                GeckoRuntime.c((GeckoRuntime)this.payload);
                return;
            }
            case 16: {
                ((GeckoSession)this.payload).onCompositorReady();
                return;
            }
            case 17: {
                GeckoView.a((GeckoView)this.payload);
                return;
            }
            case 18: {
                ((CompletionAction)this.payload).complete();
                return;
            }
            case 19: {
                MainActivity mainActivity = (MainActivity)this.payload;
                mainActivity.refreshContent();
                return;
            }
            case 20: {
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper)this.payload);
                return;
            }
            case 21: {
                PlayerControlView.b((PlayerControlView)this.payload);
                return;
            }
            case 22: {
                ((PlayerView)this.payload).invalidate();
                return;
            }
            case 23: {
                AppLifecycleOwner owner = (AppLifecycleOwner)this.payload;
                EventRegistry registry = owner.registry;
                // ON_PAUSE is sent only when resumedCount is 0, and ON_STOP only when startedCount
                // is 0 and a pause was already sent, so stop never comes before pause. With both
                // counts at 0, both events fire in one run; with resumedCount 1 and pauseSent
                // false, nothing fires.
                if (owner.resumedCount == 0) {
                    // Set before dispatching, so anything reached by the dispatch already sees
                    // pauseSent as true.
                    owner.pauseSent = true;
                    registry.dispatch(LifecycleEvent.ON_PAUSE);
                }
                if (owner.startedCount == 0 && owner.pauseSent) {
                    registry.dispatch(LifecycleEvent.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            case 24: {
                // Flags 0 asks for the keyboard without SHOW_IMPLICIT or SHOW_FORCED. The view is
                // both the target and the source of the context used to look up the service.
                View view = (View)this.payload;
                ((InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            }
            case 25: {
                SphericalGLSurfaceView.a((SphericalGLSurfaceView)this.payload);
                return;
            }
            case 26: {
                DeferredRelease release = (DeferredRelease)this.payload;
                // Kind 9 hands the work to the worker's own handler as a WorkerTask instead of
                // doing it inline; every other kind calls release on the target.
                switch (release.kind) {
                    default: {
                        ((ReleasableHandle)release.target).release();
                        return;
                    }
                    case 9: {
                        HandlerWorker worker = (HandlerWorker)release.target;
                        worker.handler.post(new WorkerTask(worker, 1));
                        return;
                    }
                }
            }
            // Case 27 has no body. Like any unmatched kind, it leaves the switch and reaches the
            // String call below, while every other case returns before that.
            case 27: 
        }
        XPCOMEventTarget.b((String)this.payload);
    }

    /**
     * Retrieves the font, builds the typeface and metadata from it, and reports the result to the
     * loader's callback. cleanUp follows both success and failure.
     */
    private final void loadEmojiFont() {
        FontEmojiLoader loader = (FontEmojiLoader)this.payload;
        synchronized (loader.lock) {
            // A null callback means nothing would receive the result, so no font work is done and
            // cleanUp is not called.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = loader.retrieveFontInfo();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {}
            }
            // Only result 0 goes on. Any other code, 2 included, ends in the failure path with the
            // code in the message.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                // Each beginSection is paired with an endSection in a finally block, so both trace
                // sections close in nesting order even if typeface or metadata creation throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                Typeface typeface = TypefaceCompatHolder.impl.createFromFontInfo(context, new FontInfo[]{fontInfo}, 0);
                MappedByteBuffer byteBuffer = BufferUtils.mapFile(loader.context, fontInfo.uri);
                // Both the typeface and the mapped file are required; if either is null, the load
                // is treated as failed.
                if (byteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, BufferUtils.readMetadata(byteBuffer));
                }
                finally {
                    Trace.endSection();
                }
            }
            finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because the earlier check released the
            // lock while loading ran outside it.
            synchronized (loader.lock) {
                LoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
            return;
        }
        catch (Throwable throwable) {
            // Any Throwable from retrieval onward, including the RuntimeExceptions thrown above,
            // goes to onFailed if a callback is still set.
            synchronized (loader.lock) {
                LoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(throwable);
                }
            }
            loader.cleanUp();
            return;
        }
    }
}
