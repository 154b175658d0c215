/*
 * Shows one banner ad inside a RelativeLayout that inflates its own layout and draws the ad image.
 * Callers supply five callbacks through either the callback constructor or setCallbacks, and only
 * those two paths attach click listeners. Each time the view is attached to a window, loadAd asks
 * the next-ad callback for an ad at the current location, then either shows it or collapses the
 * view. A banner click routes by the ad's link type to the URL, thing or session callback and then
 * reports the click. The close button collapses the view.
 */
package com.zenredor.ui.main.other.bannerAd;

import app.ui.binding.ItemBannerAdBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import at.intros.api.models.AdLocation;
import at.intros.api.models.BannerAdInfo;

import java.util.Locale;

import app.image.ImageLoader;
import app.image.ImageScaleType;

public final class BannerAdView extends RelativeLayout {
   private final int backgroundColor;
   public static final BannerAdView.Companion Companion = new BannerAdView.Companion((DefaultConstructorMarker)null);
   /**
    * Same value as View.GONE; hide passes it to setVisibility.
    */
   public static final int GONE = 8;
   private ItemBannerAdBinding binding;
   /**
    * The ad currently shown. Only loadAd sets it and handleClick reads it. It stays null until an
    * ad arrives, so earlier clicks neither navigate nor log.
    */
   private BannerAdInfo adInfo;
   private Function1 nextAdLoader;
   private Function1 adClickLogger;
   private Function1 thingProfileOpener;
   private Function1 sessionDetailsOpener;
   private Function2 linkOpener;
   /**
    * The placement passed to the next-ad callback. It defaults to LISTS and should be changed
    * through setLocation before the view is attached, because loading happens on attach.
    */
   private AdLocation location;

   public BannerAdView(Function1 getNextAd, Function1 logAdClicked, Function1 openThingProfile, Function1 openSessionDetails, Function2 openLink, Context context, AttributeSet attrs, int defStyleAttr, int backgroundColor) {
      // Mask 8 makes the delegated constructor use background colour 0, so the requested colour is
      // applied to the root again below.
      this((Context)context, attrs, defStyleAttr, 0, 8, (DefaultConstructorMarker)null);
      this.nextAdLoader = getNextAd;
      this.adClickLogger = logAdClicked;
      this.thingProfileOpener = openThingProfile;
      this.sessionDetailsOpener = openSessionDetails;
      this.linkOpener = openLink;
      this.binding.getRoot().setBackgroundColor(backgroundColor);
      // Listeners are bound only after the callbacks are stored, because handleClick reads them.
      this.bindClickListeners();
   }

   // Default-arguments bridge: set bits in defaultsMask replace the matching argument with its default.
   public BannerAdView(Function1 getNextAd, Function1 logAdClicked, Function1 openThingProfile, Function1 openSessionDetails, Function2 openLink, Context context, AttributeSet attrs, int defStyleAttr, int backgroundColor, int defaultsMask, DefaultConstructorMarker marker) {
      this(getNextAd, logAdClicked, openThingProfile, openSessionDetails, openLink, context, (defaultsMask & 64) != 0 ? (AttributeSet)null : attrs, (defaultsMask & 128) != 0 ? 0 : defStyleAttr, (defaultsMask & 256) != 0 ? 0 : backgroundColor);
   }

   public BannerAdView(Context context, AttributeSet attrs) {
      // Mask 12 is 4 + 8, so defStyleAttr and backgroundColor fall back to 0 while attrs is kept.
      // This path sets no callbacks and binds no click listeners, so clicks do nothing until
      // setCallbacks is called.
      this((Context)context, attrs, 0, 0, 12, (DefaultConstructorMarker)null);
   }

   // Default-arguments bridge: set bits in defaultsMask replace the matching argument with its default.
   public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int backgroundColor, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? (AttributeSet)null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : backgroundColor);
   }

   public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int backgroundColor) {
      super((Context)context, attrs, defStyleAttr);
      this.backgroundColor = backgroundColor;
      // With attachToRoot true, the inflated layout becomes a child of this view, so the binding
      // root sits inside the banner.
      ItemBannerAdBinding inflated = ItemBannerAdBinding.inflate(LayoutInflater.from(context), (ViewGroup)this, true);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      this.location = AdLocation.LISTS;
      this.binding.getRoot().setBackgroundColor(backgroundColor);
   }

   /**
    * Navigates according to the loaded ad's link type, then logs the click; with no loaded ad it
    * does neither.
    */
   private final void handleClick() {
      BannerAdInfo info = this.adInfo;
      String linkType = null;
      if (info != null) {
         String rawLinkType = info.getLinkType();
         if (rawLinkType != null) {
            // Locale.ROOT keeps the lower-casing independent of the device language, so for
            // example "URL" and "Url" both match "url".
            linkType = rawLinkType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(linkType, "toLowerCase(...)");
         }
      }

      if (linkType != null) {
         // Each case compares the hash first and then calls equals, so a different string with a
         // matching hash falls through. An unknown or null type skips navigation but still reaches
         // the logging step.
         switch(linkType.hashCode()) {
         case 116079:
            if (linkType.equals("url")) {
               BannerAdInfo current = this.adInfo;
               if (current != null) {
                  String link = current.getLink();
                  if (link != null) {
                     Function2 opener = this.linkOpener;
                     if (opener == null) {
                        // Throws UninitializedPropertyAccessException when the callback was never
                        // set.
                        Intrinsics.throwUninitializedPropertyAccessException("openLink");
                        opener = null;
                     }

                     BannerAdInfo named = this.adInfo;
                     String name;
                     if (named == null || (name = named.getName()) == null) {
                        // An ad without a name passes an empty string as the title argument.
                        name = "";
                     }

                     opener.invoke(link, name);
                  }
               }
            }
            break;
         case 110331118:
            if (linkType.equals("thing")) {
               BannerAdInfo current = this.adInfo;
               if (current != null) {
                  String link = current.getLink();
                  if (link != null) {
                     // The link must be a decimal number within long range. Otherwise parseLong
                     // throws NumberFormatException before the click is logged.
                     long thingId = Long.parseLong(link);
                     Function1 opener = this.thingProfileOpener;
                     if (opener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("openThingProfile");
                        opener = null;
                     }

                     opener.invoke(thingId);
                  }
               }
            }
            break;
         case 1984987798:
            if (linkType.equals("session")) {
               BannerAdInfo current = this.adInfo;
               if (current != null) {
                  String link = current.getLink();
                  if (link != null) {
                     Function1 opener = this.sessionDetailsOpener;
                     if (opener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("openSessionDetails");
                        opener = null;
                     }

                     // Session links are passed on as the raw string, unlike thing links.
                     opener.invoke(link);
                  }
               }
            }
         }
      }

      // Every click on a loaded ad is logged after any navigation, including ads whose link type
      // matched no case.
      BannerAdInfo clicked = this.adInfo;
      if (clicked != null) {
         Function1 logger = this.adClickLogger;
         if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logAdClicked");
            logger = null;
         }

         logger.invoke(clicked);
      }

   }

   /**
    * Both listeners capture this view. Calling this again replaces the earlier listeners rather
    * than adding more.
    */
   private final ItemBannerAdBinding bindClickListeners() {
      ItemBannerAdBinding current = this.binding;
      BannerAdView view = this;
      current.getRoot().setOnClickListener(clickedView -> bindClickListeners$lambda$3$lambda$1(view, clickedView));
      this.binding.closeBannerButton.setOnClickListener(clickedView -> bindClickListeners$lambda$3$lambda$2(view, clickedView));
      return current;
   }

   private static final void bindClickListeners$lambda$3$lambda$1(BannerAdView this$0, View it) {
      this$0.handleClick();
   }

   private static final void bindClickListeners$lambda$3$lambda$2(BannerAdView this$0, View it) {
      this$0.hide();
   }

   /**
    * Collapses the view by zeroing the width and height in its current layout params. The params
    * are edited in place and reapplied so that a new layout pass runs, and then the view is marked
    * gone.
    */
   public final void hide() {
      ViewGroup.LayoutParams current = this.getLayoutParams();
      ViewGroup.LayoutParams updated;
      if (current != null) {
         updated = current;
         current.height = 0;
         current.width = 0;
      } else {
         updated = null;
      }

      this.setLayoutParams(updated);
      this.setVisibility(GONE);
   }

   /**
    * Replaces all five callbacks, each required to be non-null, and rebinds the click listeners.
    * It does not load an ad, so one appears only on the next attach or loadAd call.
    */
   public final void setCallbacks(Function1 getNextAd, Function1 logAdClicked, Function1 openThingProfile, Function1 openSessionDetails, Function2 openLink) {
      Intrinsics.checkNotNullParameter(getNextAd, "getNextAd");
      Intrinsics.checkNotNullParameter(logAdClicked, "logAdClicked");
      Intrinsics.checkNotNullParameter(openThingProfile, "openThingProfile");
      Intrinsics.checkNotNullParameter(openSessionDetails, "openSessionDetails");
      Intrinsics.checkNotNullParameter(openLink, "openLink");
      this.nextAdLoader = getNextAd;
      this.adClickLogger = logAdClicked;
      this.thingProfileOpener = openThingProfile;
      this.sessionDetailsOpener = openSessionDetails;
      this.linkOpener = openLink;
      this.bindClickListeners();
   }

   /**
    * Does nothing until a next-ad callback is set. A null result from the callback collapses the
    * view; otherwise the ad is stored and its image URL is drawn into the banner image.
    */
   public final void loadAd() {
      Function1 loader = this.nextAdLoader;
      if (loader != null) {
         if (loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getNextAd");
            loader = null;
         }

         BannerAdInfo info = (BannerAdInfo)loader.invoke(this.location);
         if (info != null) {
            this.adInfo = info;
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            ImageView bannerImage = this.binding.bannerImage;
            Intrinsics.checkNotNullExpressionValue(bannerImage, "bannerImage");
            // The mask 112 is 16 + 32 + 64, which lets the three trailing null arguments take
            // their defaults. backgroundColor is passed as the colour argument.
            ImageLoader.loadImageUrl$default(imageLoader, bannerImage, info.getUrl(), this.backgroundColor, ImageScaleType.NONE, null, null, null, 112, null);
            return;
         }

         this.hide();
      }

   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Every attach asks for a new ad, so a view that is reattached can show a different one.
      this.loadAd();
   }

   public final void setLocation(AdLocation location) {
      Intrinsics.checkNotNullParameter(location, "location");
      this.location = location;
   }

   /**
    * Has no members of its own; it exists only as the static Companion field.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
