/*
 * Robolectric tests that drive small Android adapters and check what each hands to the platform or
 * keeps: back-callback priority, passive route discovery, an adaptive URI icon, media browser
 * extras and registry binding, saved state and a view holder's position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.RouteDiscoveryPreference;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.n;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class PlatformPiecesTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void backCallbackAtOverlayPriority() {
        Object[] got = new Object[2];
        BackCallbackListener cb = new BackCallbackListener(() -> { });
        // A dynamic proxy stands in for the dispatcher, and its handler stores the argument array
        // of whatever method is called, so the test can read the priority and callback that
        // registerCallback passed.
        BackCallbackCompat.registerCallback((OnBackInvokedDispatcher) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OnBackInvokedDispatcher.class}, (p, m, a) -> got[0] = a), cb);
        assertEquals(OnBackInvokedDispatcher.PRIORITY_OVERLAY, ((Object[]) got[0])[0]);
        assertSame(cb, ((Object[]) got[0])[1]);
    }

    @Test
    public void passiveDiscoveryPreference() {
        DiscoveryFeatures features = new DiscoveryFeatures();
        features.add("f");
        RouteDiscoveryPreference pref = MediaParserUtils.newDiscoveryPreferenceBuilder(features).build();
        assertEquals(features, pref.getPreferredFeatures());
        assertFalse(pref.shouldPerformActiveScan());
    }

    @Test
    public void adaptiveIconFromUri() {
        Icon icon = AdaptiveIconFactory.createAdaptiveIcon(Uri.parse("content://a/1"));
        assertEquals(Icon.TYPE_URI_ADAPTIVE_BITMAP, icon.getType());
    }

    @Test
    public void browserHintsAndRegistryBinding() {
        ConnectionCallbackRegistry registry = new ConnectionCallbackRegistry();
        // Only constructing the browser is needed: it must fill its connection extras and bind
        // itself to the registry as the internal callback.
        MediaBrowserImpl impl = new MediaBrowserImpl(ctx, new ComponentName(ctx, "x.S"), registry);
        assertEquals(1, impl.extras.getInt("extra_client_version"));
        assertEquals(Process.myPid(), impl.extras.getInt("extra_calling_pid"));
        assertSame(impl, registry.internalCallback);
    }

    @Test
    public void saveStateGivesBundle() {
        // An activity with nothing saved is expected to yield an empty bundle.
        assertTrue(new SavedStateProvider(new AppCompatActivity()).saveState().isEmpty());
    }

    @Test
    public void snapshotKeepsLeftAndTop() {
        View v = new View(ctx);
        // layout(left, top, right, bottom) puts the view at left 3 and top 4, the values capture
        // must copy from the holder's itemView.
        v.layout(3, 4, 10, 12);
        ItemPositionSnapshot s = new ItemPositionSnapshot();
        s.capture(new n(v));
        assertEquals(3, s.left);
        assertEquals(4, s.top);
    }
}
