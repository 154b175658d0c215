/*
 * Implements LogLevelManager by reading and writing the static levels held in Logging, so every
 * instance shares one global setting.
 */
package app.logging;

import app.debug.LogLevel;
import app.debug.LogLevelManager;
import kotlin.jvm.internal.Intrinsics;

import com.onesignal.debug.internal.logging.Logging;

public final class LogLevelSettings implements LogLevelManager {
    /**
     * Each new instance resets the global levels, WARN for logging and NONE for the visual level,
     * overwriting whatever was set before.
     */
    public LogLevelSettings() {
        setLogLevel(LogLevel.WARN);
        setAlertLevel(LogLevel.NONE);
    }

    @Override 
    public LogLevel getAlertLevel() {
        return Logging.getVisualLogLevel();
    }

    @Override 
    public LogLevel getLogLevel() {
        return Logging.getLogLevel();
    }

    @Override 
    public void setAlertLevel(LogLevel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Logging.setVisualLogLevel(value);
    }

    @Override 
    public void setLogLevel(LogLevel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Logging.setLogLevel(value);
    }
}
