/*
 * Holds fixed constants: a false enabled flag, a version string and a name.
 */
package app.performance.init;

public abstract class PerformanceConstants {

    public static final Boolean enabled = false;

    public static final String version = "21.0.1";

    public static final String name = "FIREPERF";
}
