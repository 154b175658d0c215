package app.ui.about;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.o_2;

import m2.r_2;

import t2.a_2;

import kotlin.Lazy;

/**
 * Uses extras from the explicit provider when it supplies non-null ones. Otherwise it uses the
 * owner's extras if the owner is an o_2, and falls back to the empty default a_3.b.
 */
public final class CreationExtrasProvider
        extends Lambda
        implements Function0
{

  final Function0 provider;

  final Lazy lazy;

  public CreationExtrasProvider(final Function0 provider, final Lazy lazy) {
    super(0);
    this.provider = provider;
    this.lazy = lazy;
  }

  public final a_2 invoke()
  {
    final Function0 fn = this.provider;
    a_2 extras;
    if (fn != null) {
      extras = (a_2) fn.invoke();
      if (extras != null) {
        return extras;
      }
    }
    final j0_2 owner = r_2.a(this.lazy);
    final o_2 factoryOwner = owner instanceof o_2 ? (o_2) owner : null;
    if (factoryOwner != null) {
      extras = factoryOwner.k();
    } else {
      extras = a_2.a_3.b;
    }

    return extras;
  }

}
