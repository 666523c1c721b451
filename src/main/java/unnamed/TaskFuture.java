package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class TaskFuture extends FutureState {

    public abstract String describe();

    /** Sets the failure unless a value is set, then wakes the waiters and drops the listeners. */
    public boolean setFailure(Throwable failure) {
        ColorStateListLoader helper = FutureCore.ATOMIC_HELPER;
        if (!helper.casValue(this, null, new Outcome(failure, false))) {
            return false;
        }
        for (Waiter waiter = helper.clearWaiters(this); waiter != null; waiter = waiter.b) {
            Thread thread = waiter.a;
            if (thread != null) {
                waiter.a = null;
                LockSupport.unpark(thread);
            }
        }
        helper.clearListeners(this);
        return true;
    }
}
