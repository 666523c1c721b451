// Stand-in for androidx.appcompat.app.AppCompatActivity: an activity with its appcompat delegate.
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;

public class AppCompatActivity extends ComponentActivity {
    private final Object delegate = new Object();

    /** The activity's delegate. */
    public Object l() {
        return delegate;
    }
}
