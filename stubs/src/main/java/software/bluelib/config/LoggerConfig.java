// Stand-in for BlueLib: the logging switches (software.bluelib.config.LoggerConfig).
package software.bluelib.config;

public class LoggerConfig {
    /**
     * When false, BaseLogger.log prints nothing.
     */
    public static boolean isLoggingEnabled = true;

    /**
     * BlueLib's switch for its own start-up messages; the stand-in prints none, so it is only
     * stored.
     */
    public static boolean isBlueLibLoggingEnabled = true;
}
