/*
 * Keeps one activity and clears that reference when the framework reports that same instance
 * destroyed; every other lifecycle hook does nothing. Once registered, it lets a caller test
 * activity for null to learn whether the instance is gone.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the lifecycle of the activity being recreated; it forgets the activity once destroyed.
 */
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        // Compares by identity, so a different instance of the same activity class leaves the
        // field set.
        if (a == activity) {
            activity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
