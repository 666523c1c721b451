package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Applies a loaded typeface to the text view it was requested for.
 */
public final class TypefaceLoader {
    public final TextView view;

    public TypefaceLoader(TextView view) {
        this.view = view;
    }

    public void applyTypeface(Typeface typeface) {
        view.setTypeface(typeface);
    }
}
