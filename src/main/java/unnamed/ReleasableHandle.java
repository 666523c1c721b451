package unnamed;

/**
 * A handle whose resource is freed by release().
 */
public interface ReleasableHandle {
    void release();
}
