/*
 * Wraps a banner ad view as an ad location. The constructor hands the view to the base class and
 * tells the view its placement; the background can be changed later.
 */
package app.banner;

import app.ui.main.BaseAdLocation;

import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.AdLocation;

import com.zenredor.ui.main.other.bannerAd.BannerAdView;

public final class BannerAdLocationView extends BaseAdLocation {
    public BannerAdLocationView(final BannerAdView bannerAd, final AdLocation location) {
        // Java requires the super call first, so the base class receives bannerAd before the null
        // checks below run.
        super(bannerAd);
        Intrinsics.checkNotNullParameter(bannerAd, "bannerAd");
        Intrinsics.checkNotNull(location);

        bannerAd.setLocation(location);
    }

    public final void applyBackgroundResource(final int color) {
        view.setBackgroundResource(color);
    }
}
