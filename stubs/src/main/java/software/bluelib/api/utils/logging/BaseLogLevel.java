// Stand-in for BlueLib: log levels (software.bluelib.api.utils.logging.BaseLogLevel).
package software.bluelib.api.utils.logging;

public enum BaseLogLevel {
    INFO,
    SUCCESS,
    WARNING,
    ERROR
}
