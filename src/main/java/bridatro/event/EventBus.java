/*
 * Declares a publish/subscribe contract where consumers register per event class and can
 * unsubscribe either for one named type or without naming any type.
 */
package bridatro.event;

import java.util.function.Consumer;

public interface EventBus {

    <T extends Event> void subscribe(Class<? extends T> eventType, Consumer<T> eventConsumer);

    <T extends Event> void unsubscribe(Consumer<T> eventConsumer);

    <T extends Event> void unsubscribe(Class<? extends T> eventType, Consumer<T> eventConsumer);

    <T extends Event> void publish(T event);
}
