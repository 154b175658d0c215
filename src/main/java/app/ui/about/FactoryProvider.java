package app.ui.about;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.o_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import m2.r_2;

import kotlin.Lazy;

/**
 * Uses the owner's factory when the owner supplies one, otherwise the fragment's default factory.
 */
public final class FactoryProvider
        extends Lambda
        implements Function0
{

  final o_2 fragment;

  final Lazy lazy;

  public FactoryProvider(
          final o_2 fragment,
          final Lazy lazy
  ) {
    super(0);
    this.fragment = fragment;
    this.lazy = lazy;
  }

  public final h0_2.c_2 invoke()
  {
    final j0_2 owner = r_2.a(this.lazy);
    final androidx.lifecycle.o_2 factoryOwner = owner instanceof androidx.lifecycle.o_2
            ? (androidx.lifecycle.o_2) owner
            : null;
    if (factoryOwner != null) {
      final h0_2.c_2 factory = factoryOwner.j();
      if (factory != null) {
        return factory;
      }
    }
    return fragment.j();
  }

}
