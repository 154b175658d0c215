/*
 * Component contract that injects members into a FilterFragment; BaseHiltFragment.inject calls it.
 */
package app.ui.filter;

public interface ComponentInjector {
  void inject(FilterFragment fragment);
}
