package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class SavedStateProvider implements BundleProvider {

    public final AppCompatActivity activity;

    public SavedStateProvider(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();

        this.activity.l().getClass();

        return bundle;
    }
}
