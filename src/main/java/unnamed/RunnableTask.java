/*
 * Wraps a non-null Runnable as a TaskFuture that can itself be run. A throwable from the task is
 * recorded through setFailure and then rethrown to the thread that ran it.
 */
package unnamed;

import java.util.Objects;

public final class RunnableTask extends TaskFuture
implements Runnable {
    public final Runnable task;

    public RunnableTask(Runnable runnable) {
        Objects.requireNonNull(runnable);
        this.task = runnable;
    }

    @Override
    public final String describe() {
        return "task=[" + this.task + "]";
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        }
        catch (Throwable throwable) {
            this.setFailure(throwable);
            throw throwable;
        }
    }
}
