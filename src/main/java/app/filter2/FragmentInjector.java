/*
 * Declares the single injection call that BaseInjectedFragment makes on attach.
 */
package app.filter2;

public interface FragmentInjector {
  void inject(MeetingFilterFragment fragment);
}
