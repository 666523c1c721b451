/*
 * Saves an empty Bundle every time. saveState only checks that activity.l() returns non-null,
 * throwing NullPointerException if it does not, and puts nothing in the bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public final class SavedStateProvider implements BundleProvider {

    public final AppCompatActivity activity;

    public SavedStateProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();

        Objects.requireNonNull(this.activity.l());

        return bundle;
    }
}
