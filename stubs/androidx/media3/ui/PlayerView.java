// Stand-in for androidx.media3.ui.PlayerView: a plain View; its internal static is empty.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class PlayerView extends View {
    public PlayerView(Context context) {
        super(context);
    }

    public static void a(PlayerView view, Bitmap artwork) {
    }
}
