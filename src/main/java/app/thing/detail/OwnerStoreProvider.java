package app.thing.detail;

import app.fragment.ViewModelDelegates;
import app.functions.Function0;
import app.util.Lambda;

import androidx.lifecycle.ViewModelStore;

import app.lang.Lazy;

/**
 * This supplies the view model store of the owner from ownerLazy.
 */
public final class OwnerStoreProvider extends Lambda implements Function0 {
    final Lazy ownerLazy;

    public OwnerStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ViewModelDelegates.ownerOf(this.ownerLazy).getViewModelStore();
    }
}
