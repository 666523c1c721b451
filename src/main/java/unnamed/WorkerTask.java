package unnamed;

/**
 * Work run on a HandlerWorker's thread. Kind 1 quits the worker's looper, ending its thread once
 * the work already posted has run.
 */
public final class WorkerTask implements Runnable {
    public final HandlerWorker worker;
    public final int kind;

    public WorkerTask(HandlerWorker worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            worker.handler.getLooper().quitSafely();
        }
    }
}
