/*
 * Wraps one Context given at construction. Its package-private getters either return that Context
 * as is or resolve its Application through ApplicationResolver on each call.
 */
package Db;

import android.app.Application;
import android.content.Context;

import zb.ApplicationResolver;

public final class ContextHolder {

    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    Application getApplication() {
        return ApplicationResolver.getApplication(context);
    }

    Context getContext() {
        return context;
    }
}
