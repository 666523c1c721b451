package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.io.FileInputStream;

/**
 * Makes typefaces from font files found by a font provider.
 */
public class TypefaceCompatHolder {
    public static TypefaceCompatHolder impl = new TypefaceCompatHolder();

    /** The typeface of the first font, in the given style; null when its file can't be read. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        try (FileInputStream in = (FileInputStream) context.getContentResolver().openInputStream(fonts[0].uri)) {
            return new Typeface.Builder(in.getFD())
                    .setWeight((style & Typeface.BOLD) != 0 ? 700 : 400)
                    .setItalic((style & Typeface.ITALIC) != 0)
                    .build();
        } catch (Exception e) {
            return null;
        }
    }
}
