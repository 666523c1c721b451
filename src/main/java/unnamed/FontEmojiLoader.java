package unnamed;

import android.content.Context;

/**
 * Loads the emoji font from a font provider and reports to its callback (ActionRunnable kind 11).
 */
public final class FontEmojiLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontProviderHelper fontProviderHelper;
    public LoaderCallback callback;

    public FontEmojiLoader(Context context, FontProviderHelper fontProviderHelper, LoaderCallback callback) {
        this.context = context;
        this.fontProviderHelper = fontProviderHelper;
        this.callback = callback;
    }

    /** The first font the provider returns. */
    public FontInfo retrieveFontInfo() throws Exception {
        FontInfo[] fonts = fontProviderHelper.fetchFonts(context);
        if (fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Drops the callback once a result was delivered, so none is delivered twice. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
