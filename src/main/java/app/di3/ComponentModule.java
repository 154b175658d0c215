/*
 * Marks Provider implementations that the scoped singleton wrapper accepts directly.
 */
package app.di3;

import xc.Provider;

public interface ComponentModule extends Provider {
}
