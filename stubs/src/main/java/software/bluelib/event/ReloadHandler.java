// Stand-in for BlueLib: the reload hook that runs registered providers (software.bluelib.event.ReloadHandler).
package software.bluelib.event;

import java.util.ArrayList;
import java.util.List;

public class ReloadHandler {
    private static final List<ReloadProvider> providers = new ArrayList<>();

    /**
     * Keeps the provider; it runs on every later reload, not now.
     */
    public static void registerProvider(ReloadProvider pProvider) {
        providers.add(pProvider);
    }

    /**
     * Runs every registered provider in registration order. The host calls this when the server
     * starts and on each data reload.
     */
    public static void reload() {
        for (ReloadProvider provider : new ArrayList<>(providers)) {
            provider.reload();
        }
    }
}
