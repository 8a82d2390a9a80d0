/*
 * Checks that an Injector built from this test's @Provides methods subscribes a listener on a
 * shared event bus and that unsubscribing stops delivery. Also checks that a BackgroundTask run on
 * its own thread returns a result computed from its argument.
 */
package bridatro.event;

import static org.junit.Assert.assertEquals;

import bridatro.di.Initializable;
import bridatro.di.Injector;
import bridatro.di.Provides;
import bridatro.mvvm.BackgroundTask;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import javafx.application.Platform;
import org.junit.Test;

/**
 * The test object itself is the module the Injector scans.
 */
public class LibraryTest {

    final List<Event> received = new ArrayList<>();
    final Consumer<Event> consumer = received::add;

    record Ping(EventSource source) implements Event {}

    record Pong(EventSource source) implements Event {}

    @Provides
    EventBus eventBus() {
        return new SimpleEventBus();
    }

    @Provides
    Initializable listener(EventBus bus) {
        // The subscriptions happen only when getInstance calls init, not when this method returns.
        return () -> {
            bus.subscribe(Ping.class, consumer);
            bus.subscribe(Pong.class, consumer);
        };
    }

    @Test
    public void injectedListenerGetsEventsUntilUnsubscribed() {
        Injector injector = new Injector(this);
        // Building Initializable first builds EventBus for its parameter, then init subscribes
        // consumer to Ping and Pong on that cached bus.
        injector.getInstance(Initializable.class);
        EventBus bus = injector.getInstance(EventBus.class);
        Pong pong = new Pong(new EventSource("a"));
        // Trace: Ping is unsubscribed, so the Ping is ignored; the first pong is recorded; after
        // unsubscribing everywhere the second pong is ignored, leaving [pong].
        bus.unsubscribe(Ping.class, consumer);
        bus.publish(new Ping(pong.source()));
        bus.publish(pong);
        bus.unsubscribe(consumer);
        bus.publish(pong);
        assertEquals(List.of(pong), received);
    }

    @Test
    public void backgroundTaskComputesFromItsArgument() throws Exception {
        // Platform.startup throws if the toolkit is already running, so it may run only once per
        // JVM.
        Platform.startup(() -> {});
        var task = new BackgroundTask<Integer, Integer>() {
            @Override
            protected Integer call() {
                return arg * 2;
            }
        };
        // The test expects accept(21) to set arg, giving 21 * 2 = 42.
        task.accept(21);
        new Thread(task).start();
        // get blocks until the thread finishes call.
        assertEquals(42, (int) task.get());
    }
}
