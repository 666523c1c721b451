/*
 * Drives ActionRunnable, which takes a target and an integer action code, and checks the effect
 * that each code has on its target under Robolectric. Code 0 recreates an activity, 2 runs and
 * clears a pending runnable, 3 and 18 run posted and completion work, 10 resets EGL state, 11
 * loads emoji metadata from a font, 23 emits lifecycle events, and 24 shows the soft keyboard. A
 * second constructor, which takes a DeferredRelease, covers releasing a handle and quitting a
 * worker thread. Each test builds its own target, so the tests share only the application context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.opengl.EGL14;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    /**
     * Robolectric's application context, used to build the EditText and the font loader.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void recreatesActivity() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity old = controller.get();
        new ActionRunnable(old, 0).run();
        // Draining the main looper lets any queued recreation work finish before the instances are
        // compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(old, controller.get());
    }

    @Test
    public void runsPendingPostedAndCompletionWork() {
        PendingRunner runner = new PendingRunner();
        // A one-slot array lets the lambdas below count their calls.
        int[] runs = {0};
        runner.pendingRunnable = () -> {
            // The first call throws and later calls do not, so the first run fails and the pending
            // runnable must still be set afterwards.
            if (runs[0]++ == 0) {
                throw new IllegalStateException();
            }
        };
        assertThrows(IllegalStateException.class, new ActionRunnable(runner, 2)::run);
        assertNotNull(runner.pendingRunnable);
        // The second run succeeds, taking the count to 2, and clears the field. The third run
        // finds nothing pending, so the count stays at 2.
        new ActionRunnable(runner, 2).run();
        new ActionRunnable(runner, 2).run();
        assertNull(runner.pendingRunnable);
        assertEquals(2, runs[0]);
        // Codes 3 and 18 each run their work once, which takes the count from 2 to 4.
        new ActionRunnable(new PostedAction(() -> runs[0]++), 3).run();
        new ActionRunnable((CompletionAction) () -> runs[0]++, 18).run();
        assertEquals(4, runs[0]);
    }

    @Test
    public void tearsDownEglCore() {
        Egl14Core egl = new Egl14Core();
        // The display comes from a real default-display call, and any non-null object serves as
        // the surface so that the reset to EGL_NO_SURFACE is visible.
        egl.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        egl.surface = new Object();
        new ActionRunnable(egl, 10).run();
        assertSame(EGL14.EGL_NO_SURFACE, egl.surface);
    }

    @Test
    public void loadsEmojiMetadataOrReportsFailure() throws Exception {
        // The buffer is 44 bytes: a 12-byte header with a table count of 1, then one 16-byte table
        // record at offset 12 pointing to 16 bytes of data at offset 28 (28 + 16 = 44).
        ByteBuffer font = ByteBuffer.allocate(44).putInt(0x10000).putShort((short) 1);
        font.position(12);
        font.putInt(0x6D657461).putInt(0).putInt(28).putInt(16);
        File file = File.createTempFile("emoji", ".ttf");
        Files.write(file.toPath(), font.array());
        Uri uri = Uri.fromFile(file);
        Object[] heard = new Object[2];
        LoaderCallback callback = new LoaderCallback() {
            public void onLoaded(EmojiMetadata metadata) {
                heard[0] = metadata;
            }

            public void onFailed(Throwable error) {
                heard[1] = error;
            }
        };
        // With a second FontInfo argument of 0 the load succeeds; with 1 the failure message must
        // contain "(1)".
        FontEmojiLoader loader = loader(new FontInfo(uri, 0), callback);
        new ActionRunnable(loader, 11).run();
        assertEquals(16, ((EmojiMetadata) heard[0]).metaTable.remaining());
        // A successful load drops the loader's callback reference.
        assertNull(loader.callback);
        new ActionRunnable(loader(new FontInfo(uri, 1), callback), 11).run();
        assertTrue(((Throwable) heard[1]).getMessage().contains("(1)"));
    }

    /**
     * Wraps one FontInfo in a provider whose fetchFonts returns it for any context.
     */
    private FontEmojiLoader loader(FontInfo info, LoaderCallback callback) {
        return new FontEmojiLoader(context, new FontProviderHelper(null) {
            @Override
            public FontInfo[] fetchFonts(Context c) {
                return new FontInfo[] {info};
            }
        }, callback);
    }

    @Test
    public void sendsStopOnlyAfterPause() {
        AppLifecycleOwner owner = new AppLifecycleOwner();
        List<LifecycleEvent> events = new ArrayList<>();
        owner.registry.addObserver(events::add);
        // While one activity is still counted as resumed, code 23 must emit nothing.
        owner.resumedCount = 1;
        new ActionRunnable(owner, 23).run();
        assertEquals(List.of(), events);
        // With none resumed, the same code emits pause and then stop, in that order.
        owner.resumedCount = 0;
        new ActionRunnable(owner, 23).run();
        assertEquals(List.of(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), events);
    }

    @Test
    public void showsSoftInput() {
        new ActionRunnable(new EditText(context), 24).run();
        // Robolectric's InputMethodManager shadow records whether the keyboard was shown.
        assertTrue(shadowOf(context.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void releasesHandleOrQuitsWorker() throws Exception {
        int[] released = {0};
        // Action 3 on a deferred release calls release exactly once. Action 9 on a HandlerWorker
        // must end its looper thread.
        new ActionRunnable(null, new DeferredRelease(3, (ReleasableHandle) () -> released[0]++)).run();
        assertEquals(1, released[0]);
        HandlerWorker worker = new HandlerWorker("worker");
        Thread thread = worker.handler.getLooper().getThread();
        new ActionRunnable(null, new DeferredRelease(9, worker)).run();
        // The join is bounded to 5 s, so a worker that never quits fails the assertion instead of
        // hanging the test.
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
