package unnamed;

/**
 * Run when a piece of work has completed.
 */
public interface CompletionAction {
    void complete();
}
