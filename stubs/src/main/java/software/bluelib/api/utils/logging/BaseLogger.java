// Stand-in for BlueLib: the mod's logger (software.bluelib.api.utils.logging.BaseLogger).
package software.bluelib.api.utils.logging;

public class BaseLogger {
    public static void log(BaseLogLevel pLevel, String pMessage) {
        System.out.println("[" + pLevel + "] " + pMessage);
    }
}
