package app.ui.about;

import androidx.fragment.app.o_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lambda that always returns the fragment it was given.
 */
public final class FragmentProvider
        extends Lambda
        implements Function0
{

  final o_2 fragment;

  public FragmentProvider(final o_2 fragment) {
    super(0);
    this.fragment = fragment;
  }

  public final o_2 invoke()
  {
    return this.fragment;
  }
}
