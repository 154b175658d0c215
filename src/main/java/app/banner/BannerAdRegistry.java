/*
 * Keeps one banner view per ad location in a shared static map and refreshes every registered
 * banner on a repeating timer. Registering a view stores it under its location, replacing any
 * earlier view there. It then cancels the current timer and starts a new one that runs a refresh
 * task every 30 seconds, after a first delay of 30 seconds. The task runs on the timer's
 * background thread and posts each reload to its view, so loadAd runs on that view's own thread.
 * The timer lives on a lazily created singleton instance, while the map is static.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.AdLocation;

import com.zenredor.ui.main.other.bannerAd.BannerAdView;

import java.util.EnumMap;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class BannerAdRegistry {
    @NotNull
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    @NotNull
    private static final EnumMap<AdLocation, BannerAdView> views;
    @NotNull
    private static final Lazy<BannerAdRegistry> instance$delegate;

    @Nullable
    private Timer timer;

    public BannerAdRegistry() {
    }

    @NotNull
    public static final EnumMap<AdLocation, BannerAdView> getViews() {
        return views;
    }

    @NotNull
    public static final Lazy<BannerAdRegistry> getInstanceHolder() {
        return instance$delegate;
    }

    @Nullable
    public final Timer getTimer() {
        return timer;
    }

    public final void setTimer(@Nullable final Timer timer) {
        this.timer = timer;
    }

    @NotNull
    private static final BannerAdRegistry instance_delegate$lambda$0() {
        return new BannerAdRegistry();
    }

    public static final class RefreshTask extends TimerTask {
        @Override
        public void run() {
            // This loop runs on the timer thread. Only the location is captured, and the view is
            // looked up again when the posted action runs.
            for (AdLocation location : BannerAdRegistry.Companion.getViews().keySet()) {
                BannerAdView view = BannerAdRegistry.Companion.getViews().get(location);
                if (view != null) {
                    view.post(() -> {
                        // Because the view is looked up again, a view registered for this location
                        // after posting is the one reloaded, and a location with no view is
                        // skipped.
                        refreshView(location);
                    });
                }
            }
        }

        private static void refreshView(AdLocation location) {
            BannerAdView view = BannerAdRegistry.Companion.getViews().get(location);
            if (view != null) {
                view.loadAd();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final EnumMap<AdLocation, BannerAdView> getViews() {
            return BannerAdRegistry.getViews();
        }

        @NotNull
        public final BannerAdRegistry getInstance() {
            return BannerAdRegistry.getInstanceHolder().getValue();
        }

        public final void registerView(@NotNull final AdLocation location, @NotNull final BannerAdView bannerAdView) {
            Intrinsics.checkNotNullParameter(location, "location");
            Intrinsics.checkNotNullParameter(bannerAdView, "bannerAdView");

            getViews().put(location, bannerAdView);

            // Each registration restarts the schedule, so the first refresh comes 30 seconds after
            // the latest registration, not after the first one.
            Timer timer = getInstance().getTimer();

            if (timer != null) {
                timer.cancel();
                timer.purge();
                // a cancelled timer cannot schedule again, so start a fresh one
                Companion.getInstance().setTimer(new Timer());
            } else {
                Companion.getInstance().setTimer(new Timer());
            }

            try {
                Result.Companion resultCompanion = Result.Companion;
                Timer t = BannerAdRegistry.Companion.getInstance().getTimer();
                Unit scheduled;
                if (t != null) {
                    // Delay and period are in milliseconds: the first run comes after 30 s, then
                    // runs repeat every 30 s with fixed delay.
                    t.schedule(new RefreshTask(), 30000L, 30000L);
                    scheduled = Unit.INSTANCE;
                } else {
                    scheduled = null;
                }
            } catch (Throwable th) {
                Result.Companion resultCompanion2 = Result.Companion;
                ResultKt.createFailure(th);
            }
        }
    }

    static {
        views = new EnumMap<>(AdLocation.class);
        instance$delegate = LazyKt.lazy(() -> instance_delegate$lambda$0());
    }
}
