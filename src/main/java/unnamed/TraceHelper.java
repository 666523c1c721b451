package unnamed;

import android.os.Build;

/**
 * The API level trace sections are recorded at.
 */
public final class TraceHelper {
    public static final int level = Build.VERSION.SDK_INT;
}
