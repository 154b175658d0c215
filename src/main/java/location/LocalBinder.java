package location;

import android.os.Binder;

import net.pelvevik.android.core.PelveVikService;

/**
 * Binder that gives clients access to the service object
 */
public final class LocalBinder extends Binder {
    final PelveVikService service;
    public LocalBinder(PelveVikService service) {
        this.service = service;
    }
    /**
     * Gets the bound service
     * @return an instantiation of {@link PelveVikService}
     */
    PelveVikService getService() {
        return service;
    }
}
