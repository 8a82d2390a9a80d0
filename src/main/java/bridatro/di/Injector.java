/*
 * Builds one shared instance per type from the @Provides methods of the given modules. Each method
 * becomes a factory keyed by its declared return type, and its parameters are resolved recursively
 * through getInstance. The first result for a type is cached and, if Initializable, initialized.
 */
package bridatro.di;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Makes one instance a type through the {@link Provides} methods of modules. */
public class Injector {

    private final Map<Class<?>, Callable<?>> factories = new HashMap<>();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public Injector(Object... modules) {
        for (Object module : modules) {
            for (Method factory : module.getClass().getDeclaredMethods()) {
                if (factory.isAnnotationPresent(Provides.class)) {
                    factory.setAccessible(true);
                    // Keys are exact return types, so a later method with the same return type
                    // replaces an earlier one; only methods declared on the module's own class are
                    // scanned.
                    factories.put(factory.getReturnType(), () -> factory.invoke(module,
                            Arrays.stream(factory.getParameterTypes()).map(this::getInstance).toArray()));
                }
            }
        }
    }

    /** Returns the one instance of a type, made and initialized on the first request. */
    public <T> T getInstance(Class<T> type) {
        if (!instances.containsKey(type)) {
            try {
                // A type with no factory makes get return null, and that failure is wrapped like
                // any factory exception.
                instances.put(type, factories.get(type).call());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // init runs after caching, so code inside init that asks for this same type gets the
            // cached instance.
            if (instances.get(type) instanceof Initializable initializable) {
                initializable.init();
            }
        }
        return type.cast(instances.get(type));
    }
}
