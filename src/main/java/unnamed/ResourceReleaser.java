package unnamed;

/**
 * Something that frees a resource once the work using it is over.
 */
public interface ResourceReleaser {
    void release();
}
