package unnamed;

import android.graphics.PorterDuff;

/** Tint blending modes. */
public final class TintModes {
    /** The mode a tint uses when none is given. */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
}
