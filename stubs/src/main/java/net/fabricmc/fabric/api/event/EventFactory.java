// Stand-in for Fabric API: makes events (net.fabricmc.fabric.api.event.EventFactory).
package net.fabricmc.fabric.api.event;

import java.util.function.Function;

public final class EventFactory {
    private EventFactory() {
    }

    /**
     * pInvokerFactory turns the current listeners into one callback that calls them all.
     */
    public static <T> Event<T> createArrayBacked(Class<? super T> pType, Function<T[], T> pInvokerFactory) {
        return new Event<>(pType, pInvokerFactory);
    }
}
