package app.profileedit;

import Mc.Lambda;

import androidx.lifecycle.j0_2;

import Lc.Function0;

/**
 * Casts whatever the producer supplies to the owner type; a non-owner fails here.
 */
public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    final Function0 producer;

    public ViewModelOwnerProvider(Function0 function0) {
        super(0);
        this.producer = function0;
    }

    @Override
    public final j0_2 invoke() {
        return (j0_2) this.producer.invoke();
    }
}
