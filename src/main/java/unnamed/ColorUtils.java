/*
 * Blends one ARGB colour over another (source-over) with integer arithmetic, channel by channel.
 */
package unnamed;

import android.graphics.Color;

/** Colour arithmetic for the tints. */
public final class ColorUtils {
    /** foreground drawn over background (source-over), as one ARGB colour. */
    public static int compositeColors(int foreground, int background) {
        int fgA = Color.alpha(foreground);
        int bgA = Color.alpha(background);
        // For example, fgA 128 over bgA 255 gives 255 - 0 = 255: an opaque background always
        // yields an opaque result.
        int a = 0xff - ((0xff - bgA) * (0xff - fgA)) / 0xff;
        return Color.argb(a,
                component(Color.red(foreground), fgA, Color.red(background), bgA, a),
                component(Color.green(foreground), fgA, Color.green(background), bgA, a),
                component(Color.blue(foreground), fgA, Color.blue(background), bgA, a));
    }

    private static int component(int fg, int fgA, int bg, int bgA, int a) {
        // Zero alpha returns 0 to avoid dividing by zero, and integer division truncates.
        return a == 0 ? 0 : (0xff * fg * fgA + bg * bgA * (0xff - fgA)) / (a * 0xff);
    }
}
