package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands lifecycle events to its observers, in the order they are dispatched.
 */
public final class EventRegistry {
    private final List<Consumer<LifecycleEvent>> observers = new CopyOnWriteArrayList<>();

    public void addObserver(Consumer<LifecycleEvent> observer) {
        observers.add(observer);
    }

    public void dispatch(LifecycleEvent event) {
        for (Consumer<LifecycleEvent> observer : observers) {
            observer.accept(event);
        }
    }
}
