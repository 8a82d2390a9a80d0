/*
 * Keeps consumers per event class in subscription order. publish looks up the event's exact
 * runtime class, so consumers registered for a supertype are not called.
 */
package bridatro.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Hands each event to the consumers of its class, in the order they subscribed. */
public class SimpleEventBus implements EventBus {

    private final Map<Class<?>, List<Consumer<?>>> consumers = new HashMap<>();

    @Override
    public <T extends Event> void subscribe(Class<? extends T> eventType, Consumer<T> eventConsumer) {
        // Subscribing the same consumer twice makes it run twice per event.
        consumers.computeIfAbsent(eventType, type -> new ArrayList<>()).add(eventConsumer);
    }

    @Override
    public <T extends Event> void unsubscribe(Consumer<T> eventConsumer) {
        // Removes one occurrence from every class's list; lists left empty stay in the map.
        consumers.values().forEach(list -> list.remove(eventConsumer));
    }

    @Override
    public <T extends Event> void unsubscribe(Class<? extends T> eventType, Consumer<T> eventConsumer) {
        // The fallback list is discarded, so an unknown type is a no-op.
        consumers.getOrDefault(eventType, new ArrayList<>()).remove(eventConsumer);
    }

    @Override
    public <T extends Event> void publish(T event) {
        // Iterating a copy lets consumers subscribe or unsubscribe during delivery; such changes
        // apply from the next publish.
        for (Consumer<?> consumer : List.copyOf(consumers.getOrDefault(event.getClass(), List.of()))) {
            ((Consumer<T>) consumer).accept(event);
        }
    }
}
