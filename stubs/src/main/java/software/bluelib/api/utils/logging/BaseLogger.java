// Stand-in for BlueLib: the mod's logger (software.bluelib.api.utils.logging.BaseLogger).
package software.bluelib.api.utils.logging;

import software.bluelib.config.LoggerConfig;

public class BaseLogger {
    /**
     * Prints the message with its level, unless LoggerConfig.isLoggingEnabled is false.
     */
    public static void log(BaseLogLevel pLevel, String pMessage) {
        if (!LoggerConfig.isLoggingEnabled) {
            return;
        }
        System.out.println("[" + pLevel + "] " + pMessage);
    }
}
