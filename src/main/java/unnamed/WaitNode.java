/*
 * Wait-list node whose no-arg constructor records the calling thread through
 * FutureCore.ATOMIC_HELPER, while the int constructor, used for SENTINEL, records none.
 */
package unnamed;

public final class WaitNode {
    public static final WaitNode SENTINEL = new WaitNode(0);
    public volatile Thread thread;
    public volatile WaitNode next;

    public WaitNode() {
        FutureCore.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public WaitNode(int dummy) {
    }
}
