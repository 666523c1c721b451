/*
 * Checks how RunnableTask handles a body that throws. The failure is recorded as its outcome and
 * the registered waiter is cleared. The waiter and listener fields end at their tombstone values,
 * a later setFailure is refused, and the exception is rethrown. It also checks the WaitNode and
 * Outcome constants.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class FuturesTest {
    @Test
    public void failingTaskRecordsFailureReleasesWaitersAndRethrows() {
        IllegalStateException boom = new IllegalStateException("boom");
        Runnable body = () -> { throw boom; };
        RunnableTask task = new RunnableTask(body);
        Waiter waiter = new Waiter();
        // Registering the current thread lets the test see that reference cleared when the task
        // ends.
        waiter.a = Thread.currentThread();
        task.i = waiter;
        assertSame(boom, assertThrows(IllegalStateException.class, task::run));
        assertSame(boom, ((Outcome) task.g).failure);
        assertNull(waiter.a);
        assertSame(Waiter.TOMBSTONE, task.i);
        assertSame(ListenerNode.TOMBSTONE, task.h);
        // The first outcome wins: a second failure returns false and leaves boom in place.
        assertFalse(task.setFailure(new RuntimeException()));
        assertSame(boom, ((Outcome) task.g).failure);
        assertEquals("task=[" + body + "]", task.describe());
    }

    @Test
    public void waitNodeAndOutcomeSingletons() {
        // A new WaitNode captures the thread that created it, while the sentinel holds none.
        assertSame(Thread.currentThread(), new WaitNode().thread);
        assertNull(WaitNode.SENTINEL.thread);
        assertFalse(Outcome.PENDING.done);
        assertTrue(Outcome.DONE.done);
    }
}
