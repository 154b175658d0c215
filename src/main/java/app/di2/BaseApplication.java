package app.di2;

import android.app.Application;

import com.zenredor.App;

public abstract class BaseApplication extends Application
        implements Eb.b_2 {
    private boolean injected = false;

    /**
     * The component is built lazily through the holder, on first request.
     */
    private final Cb.d_2 componentHolder =
            new Cb.d_2(new Cb.e_2() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder().contextModule(new Db.a_2(BaseApplication.this)).build();
                }
            });

    public final Cb.d_2 getComponentHolder() {
        return componentHolder;
    }

    protected void injectOnce() {
        // The flag makes repeat calls do nothing, so fields are injected only once.
        if (!injected) {
            injected = true;
            ((AppInjector) e()).inject((App) Eb.d_2.a(this));
        }
    }

    @Override
    public final Object e() {
        return getComponentHolder().e();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so injected fields are ready for anything it
        // starts.
        injectOnce();
        super.onCreate();
    }
}
