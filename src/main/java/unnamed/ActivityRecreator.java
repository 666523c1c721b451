/*
 * Resolves private Activity fields and ActivityThread methods once, in the static initializer.
 * Every lookup catches any Throwable and leaves its handle null, so callers must null-check each
 * handle before use.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The handles the pre-API-28 recreate path reads, looked up reflectively; each is null when absent.
 */
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This must stay above the method handles, because static initializers run in textual order
     * and method() reads it. If the class is absent, method() throws on null, catches it and
     * returns null.
     */
    private static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    /**
     * The two performStopActivity signatures are looked up separately, so either one, both or
     * neither may resolve.
     */
    public static final Method performStopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method performStopLegacyMethod = method("performStopActivity", IBinder.class, boolean.class);
    public static final Method requestRelaunchMethod = method("requestRelaunchActivity", IBinder.class, List.class,
            List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            // getDeclaredField searches Activity itself only, not its superclasses.
            Field f = Activity.class.getDeclaredField(name);
            // If access is refused here, the catch yields null, just as for a missing field.
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... params) {
        try {
            Method m = activityThreadClass.getDeclaredMethod(name, params);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
