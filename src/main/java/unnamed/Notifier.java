package unnamed;

/**
 * The call made on each listener of a list.
 */
public interface Notifier {
    void invoke(Object listener);
}
