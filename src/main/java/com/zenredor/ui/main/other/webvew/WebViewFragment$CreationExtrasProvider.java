/*
 * Supplies the CreationExtras used when WebViewFragment's view model is created. It first asks an
 * optional producer, and falls back only when that producer is absent or returns null. The
 * fallback reads the owner from the shared Lazy; an owner that implements
 * HasDefaultViewModelProviderFactory gives its default extras, and any other owner gets
 * CreationExtras.Empty. WebViewFragment passes a null producer, so there the owner path decides
 * every result.
 */
package com.zenredor.ui.main.other.webvew;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewFragment$CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy ownerLazy;

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 producer = extrasProducer;
        if (producer != null) {
            creationExtras = (CreationExtras) producer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // Reading the Lazy here creates the owner on first use; later calls reuse the same owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }

    public WebViewFragment$CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        extrasProducer = function0;
        ownerLazy = lazy;
    }
}
