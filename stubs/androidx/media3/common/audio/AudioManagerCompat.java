// Stand-in for androidx.media3.common.audio.AudioManagerCompat: not rebuilt; its internal static
// is empty.
package androidx.media3.common.audio;

import android.content.Context;

import androidx.media3.common.util.ConditionVariable;

public final class AudioManagerCompat {
    public static void a(Context context, ConditionVariable condition) {
    }
}
