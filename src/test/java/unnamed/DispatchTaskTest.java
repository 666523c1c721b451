/*
 * Covers DispatchTask, which takes a target, an integer action code and an argument. Code 1 runs a
 * runnable and releases the target even when the runnable throws. Codes 6 and 9 hand events to
 * listeners, and code 26 applies a typeface to a TextView. Both listener dispatches write into one
 * list, so their order is checked too.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    @Test
    public void releasesAlsoWhenRunnableThrows() {
        int[] released = {0};
        ResourceReleaser releaser = () -> released[0]++;
        Runnable failing = () -> {
            throw new IllegalStateException();
        };
        // The exception still propagates, and the releaser has run exactly once.
        assertThrows(IllegalStateException.class, new DispatchTask(releaser, 1, failing)::run);
        assertEquals(1, released[0]);
    }

    @Test
    public void dispatchesToListenersSkippingReleased() {
        List<Object> heard = new ArrayList<>();
        new DispatchTask(new EventHolder("e"), 6, (HolderListener) heard::add).run();
        ListenerEntry released = new ListenerEntry("b");
        released.released = true;
        // The middle entry is marked released, so only "a" and "c" follow the holder's "e".
        List<ListenerEntry> entries = List.of(new ListenerEntry("a"), released, new ListenerEntry("c"));
        new DispatchTask(new CopyOnWriteArrayList<>(entries), 9, (Notifier) heard::add).run();
        assertEquals(List.of("e", "a", "c"), heard);
    }

    @Test
    public void appliesTypeface() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        new DispatchTask(new TypefaceLoader(view), 26, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, view.getTypeface());
    }
}
