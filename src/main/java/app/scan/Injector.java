/*
 * Contract the generated component implements to inject ScanFragment dependencies.
 */
package app.scan;

public interface Injector {

    void inject(ScanFragment fragment);
}
