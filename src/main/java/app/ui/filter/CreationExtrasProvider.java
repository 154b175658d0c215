package app.ui.filter;

import Mc.u_2;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.o_2;

import m2.r_2;

public final class CreationExtrasProvider extends u_2 implements Lc.a_2 {
  final /* synthetic */ Lc.a_2 extrasProducer;
  final /* synthetic */ yc.j_2 ownerLazy;

  public CreationExtrasProvider(Lc.a_2 extrasProducer, yc.j_2 ownerLazy) {
    super(0);
    this.extrasProducer = extrasProducer;
    this.ownerLazy = ownerLazy;
  }

  @Override public final t2.a_2 invoke() {
    t2.a_2 extras;
    Lc.a_2 producer = this.extrasProducer;
    if (producer != null && (extras = (t2.a_2) producer.invoke()) != null) {
      return extras;
    }
    j0_2 owner = r_2.a(this.ownerLazy);
    o_2 factoryOwner = owner instanceof o_2 ? (o_2) owner : null;
    return factoryOwner != null ? factoryOwner.k() : t2.a_2.a_3.b;
  }
}
