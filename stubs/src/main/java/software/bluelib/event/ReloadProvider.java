// Stand-in for BlueLib: something that reloads its data when the game reloads (software.bluelib.event.ReloadProvider).
package software.bluelib.event;

public interface ReloadProvider {
    /**
     * Called by ReloadHandler.reload, once per reload.
     */
    void reload();
}
