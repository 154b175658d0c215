/*
 * A no-argument function returning the fragment it was built with, used by FilterFragment as its
 * view-model owner producer.
 */
package app.ui.filter;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class ActivityProvider extends Lambda implements kotlin.jvm.functions.Function0 {
  final /* synthetic */ Fragment owner;

  public ActivityProvider(Fragment owner) {
    super(0);
    this.owner = owner;
  }

  @Override public final Fragment invoke() {
    return owner;
  }
}
