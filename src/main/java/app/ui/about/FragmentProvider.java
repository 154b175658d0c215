/*
 * Holds a fragment and returns it on every invoke; AboutFragment feeds it to StoreOwnerProvider as
 * the view model store owner.
 */
package app.ui.about;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider
        extends Lambda
        implements Function0
{

  final Fragment fragment;

  public FragmentProvider(final Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  public final Fragment invoke()
  {
    return this.fragment;
  }
}
