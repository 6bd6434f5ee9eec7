// Stand-in for Fabric API: an event that keeps its listeners (net.fabricmc.fabric.api.event.Event).
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Made by EventFactory.createArrayBacked. invoker() fires the event: calling it calls every
 * listener in registration order.
 */
public final class Event<T> {
    private final Class<? super T> type;
    private final Function<T[], T> invokerFactory;
    private final List<T> listeners = new ArrayList<>();
    private volatile T invoker;

    Event(Class<? super T> pType, Function<T[], T> pInvokerFactory) {
        this.type = pType;
        this.invokerFactory = pInvokerFactory;
        this.invoker = pInvokerFactory.apply(toArray());
    }

    public synchronized void register(T pListener) {
        listeners.add(pListener);
        invoker = invokerFactory.apply(toArray());
    }

    /**
     * Calls every listener registered so far.
     */
    public T invoker() {
        return invoker;
    }

    @SuppressWarnings("unchecked")
    private T[] toArray() {
        return listeners.toArray((T[]) Array.newInstance(type, 0));
    }
}
