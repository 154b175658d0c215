/*
 * Loads pictures into image views with Glide. It chooses a crop or corner transform from
 * ImageScaleType and attaches an error placeholder. Binding entry points find the icon view and
 * its backing card, make the icon visible and tint the card. They then either load the URL as
 * given or post to the view and load a rebuilt URL on the image host, whose path carries width,
 * height, mode and background colour as base64 JSON. Bitmap and resource loads go straight to the
 * shared transform step. Throwables are caught and either returned or dropped as Kotlin Result
 * failures, never thrown.
 */
package app.image;

import app.ui.StringUtilsKt;
import app.ui.ViewExtensionsKt;

import app.ui.binding.CardIconBinding;
import app.ui.binding.CardImageBinding;
import app.ui.binding.ProfileImageEditBinding;

import app.util.ResultFactory;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zenredor.App;
import com.zenredor.data.model.ImageBackgroundColorScheme;
import com.zenredor.data.model.ImageConfig;
import com.zenredor.data.model.ImageEdit;
import com.zenredor.data.model.ImageResize;

import events.grip.lbr1036.R;

import java.util.List;

import kotlin.Unit;
import kotlin.Result;

/**
 * Holds no state beyond INSTANCE. Every load builds its own Glide request from its arguments.
 */
public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    /**
     * Chooses the transform for the scale type and lets ResultFactory attach the placeholder sized
     * by avatarSize. It then starts the Glide load into imageView. Any throwable is caught and
     * dropped, so nothing reaches the caller.
     */
    private final void applyTransformAndLoad(RequestBuilder request, final ImageView imageView, final AvatarSize avatarSize, ImageScaleType imageScaleType, Context context, Integer placeholderTint) {
        // The request sits in a Ref because the placeholder lambda cannot reassign a local. This
        // lets the lambda swap in the request that carries the error drawable.
        Ref.ObjectRef requestHolder = new Ref.ObjectRef();
        requestHolder.element = request;
        try {
            Result.Companion companion = Result.Companion;
            RequestOptions options = new RequestOptions();
            // Corner radii are twice the dimension resource: an 8 px list_avatar_corner_radius
            // gives RoundedCorners(16). TOP_ROUND_CORNERS crops to the centre and rounds only the
            // top-left and top-right corners, with zero bottom radii. NONE and any other value
            // fall to centerInside.
            RequestOptions transformOptions = imageScaleType == ImageScaleType.CIRCLE ? (RequestOptions) options.circleCrop() : imageScaleType == ImageScaleType.ROUND_CORNERS ? (RequestOptions) options.transform(new RoundedCorners(App.Companion.getInstance().getResources().getDimensionPixelSize(R.dimen.list_avatar_corner_radius) * 2)) : imageScaleType == ImageScaleType.ROUND_CORNERS_BIG ? (RequestOptions) options.transform(new RoundedCorners(App.Companion.getInstance().getResources().getDimensionPixelSize(R.dimen.card_image_big_corner_radius) * 2)) : imageScaleType == ImageScaleType.CENTER_CROP ? (RequestOptions) options.centerCrop() : imageScaleType == ImageScaleType.FIT_CENTER ? (RequestOptions) options.fitCenter() : imageScaleType == ImageScaleType.TOP_ROUND_CORNERS ? (RequestOptions) ((RequestOptions) options.centerCrop()).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(App.Companion.getInstance().getResources().getDimensionPixelSize(R.dimen.list_avatar_corner_radius) * 2.0F, App.Companion.getInstance().getResources().getDimensionPixelSize(R.dimen.list_avatar_corner_radius) * 2.0F, 0.0F, 0.0F)) : (RequestOptions) options.centerInside();
            // Runs before apply and into, so that an error drawable the callback stores is part of
            // the request that into() loads.
            ResultFactory.apply(context, placeholderTint, (ctx, tint) -> applyTransformAndLoad$lambda$5(avatarSize, requestHolder, (Context) ctx, (Integer) tint));
            // The result is stored back so into() loads the request carrying both the error
            // drawable and the transform.
            requestHolder.element = ((RequestBuilder) requestHolder.element).apply(transformOptions);
            ((RequestBuilder) requestHolder.element).into(imageView);
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            // The failure value is built and thrown away, so errors stop here.
            kotlin.ResultKt.createFailure(throwable);
        }
    }

    // Error placeholder sized for the image type, tinted with the given color
    private static final com.bumptech.glide.request.FutureTarget applyTransformAndLoad$lambda$5(AvatarSize avatarSize, Ref.ObjectRef requestHolder, Context ctx, int tint) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The placeholder follows the avatar size; for example, SmallIcon gets the 24 drawable.
        int emptyImageRes = EmptyImageIcons.getEmptyImageRes(avatarSize);
        Drawable drawable = null;
        Drawable placeholder = androidx.core.content.ContextCompat.getDrawable(ctx, emptyImageRes);
        // If the drawable cannot be loaded, drawable stays null and error receives null.
        if (placeholder != null) {
            placeholder.setTint(tint);
            drawable = placeholder;
        }
        requestHolder.element = ((RequestBuilder) requestHolder.element).error(drawable);
        // Always null; only the side effect on requestHolder matters.
        return null;
    }

    /**
     * Kotlin default-argument bridge for bindIcon: each mask bit stands for one parameter
     * position, and a set bit replaces the passed value with its default. Bit 32 gives scale NONE,
     * 64 resize FALSE, 128 width null and 256 height null. For example, mask 96 loads unresized
     * with NONE.
     */
    public static void bindIcon$default(ImageLoader imageLoader, androidx.viewbinding.ViewBinding viewBinding, String url, AvatarSize avatarSize, int placeholderTint, int backgroundColor, ImageScaleType imageScaleType, Boolean resize, Integer width, Integer height, int mask, Object unused) {
        imageLoader.bindIcon(viewBinding, url, avatarSize, placeholderTint, backgroundColor, (mask & 32) != 0 ? ImageScaleType.NONE : imageScaleType, (mask & 64) != 0 ? Boolean.FALSE : resize, (mask & 128) != 0 ? null : width, (mask & 256) != 0 ? null : height);
    }

    // Builds a resized image URL whose path carries the resize request as encoded JSON
    private final String buildImageUrl(String url, int width, int height, Integer backgroundColor, String resizeMode) {
        // A null colour becomes 0. toArgb returns the packed int, whose bytes are split below.
        int argb = Color.valueOf(backgroundColor != null ? backgroundColor.intValue() : 0).toArgb();
        // Precondition: url contains the host prefix, which loadImageOrFallback checks before
        // posting. parts.get(1) is then the text after the prefix. A URL without it has no second
        // part, and get(1) would throw.
        List parts = kotlin.text.StringsKt.split(url, new String[]{"https://images.example/"}, false, 0);
        // Width and height are doubled, so a 40 x 40 request asks for 80 x 80. The colour bytes go
        // in the order alpha, red, green, blue: 0xFF336699 gives (255, 51, 102, 153), and 0 gives
        // all zeros.
        String json = new Gson().toJson(new ImageConfig("intros-api-public", (String) parts.get(1), new ImageEdit(new ImageResize(width * 2, height * 2, resizeMode, new ImageBackgroundColorScheme(argb >> 24 & 0xff, argb >> 16 & 0xff, argb >> 8 & 0xff, argb & 0xff)))));
        Intrinsics.checkNotNull(json);
        // The encoded JSON becomes the last path segment after image/ on the same host.
        return "https://images.example/image/" + StringUtilsKt.base64Encode(json);
    }

    /**
     * Default bridge for loadImageUrl: bit 4 gives background 0, 8 scale NONE, 16 width null, 32
     * height null and 64 resize TRUE. Unlike bindIcon, resize defaults to on here.
     */
    public static void loadImageUrl$default(ImageLoader imageLoader, ImageView imageView, String url, Integer backgroundColor, ImageScaleType imageScaleType, Integer width, Integer height, Boolean resize, int mask, Object unused) {
        imageLoader.loadImageUrl(imageView, url, (mask & 4) != 0 ? Integer.valueOf(0) : backgroundColor, (mask & 8) != 0 ? ImageScaleType.NONE : imageScaleType, (mask & 16) != 0 ? null : width, (mask & 32) != 0 ? null : height, (mask & 64) != 0 ? Boolean.TRUE : resize);
    }

    /**
     * Queues the load on the view's message queue. Returns View.post's result, which is false when
     * the runnable could not be queued.
     */
    private final boolean postLoad(final ImageView imageView, final String url, final int backgroundColor, final ImageScaleType imageScaleType, final int placeholderTint, final Integer width, final Integer height) {
        return imageView.post(new Runnable() {
            @Override
            public final void run() {
                // Width and height left null are read from the view when this runs, not when it
                // was posted.
                ImageLoader.loadUrlDeferred(imageView, url, width, height, backgroundColor, imageScaleType, placeholderTint);
            }
        });
    }

    /**
     * Uses the application context, so the Glide request is bound to the application rather than
     * the screen. The resize mode is always "contain". No AvatarSize reaches here, so the icon
     * path with its generic placeholder is used.
     */
    private static final void loadUrlDeferred(ImageView imageView, String url, Integer width, Integer height, int backgroundColor, ImageScaleType imageScaleType, int placeholderTint) {
        ImageLoader imageLoader = INSTANCE;
        // A null width or height falls back to the view's current size, which is 0 for a view that
        // has not been laid out yet.
        RequestBuilder request = com.bumptech.glide.Glide.with(imageView.getContext().getApplicationContext()).load(imageLoader.buildImageUrl(url, width != null ? width.intValue() : imageView.getWidth(), height != null ? height.intValue() : imageView.getHeight(), Integer.valueOf(backgroundColor), "contain"));
        Intrinsics.checkNotNullExpressionValue(request, "load(...)");
        imageLoader.applyTransformForIcon(request, imageView, imageScaleType == null ? ImageScaleType.NONE : imageScaleType, null, placeholderTint);
    }

    /**
     * Shows the image view (0 is View.VISIBLE) and tints the backing card when one is given.
     * loadImageUrl passes no card, so the tint is skipped. Then it hands off to the URL loader.
     */
    private final void prepareImageView(ImageView imageView, View view, String url, int placeholderTint, int backgroundColor, AvatarSize avatarSize, ImageScaleType imageScaleType, Boolean resize, Integer width, Integer height) {
        imageView.setVisibility(0);
        if (view != null) {
            ViewExtensionsKt.tintBackground(view, backgroundColor);
        }
        loadImageOrFallback(url, imageView, backgroundColor, placeholderTint, avatarSize, imageScaleType, resize, width, height);
    }

    /**
     * Bit 8 makes the scale type null, which loadBitmap treats as NONE.
     */
    public static Object loadBitmap$default(ImageLoader imageLoader, ImageView imageView, Bitmap bitmap, AvatarSize avatarSize, ImageScaleType imageScaleType, int mask, Object unused) {
        if ((mask & 8) != 0) {
            imageScaleType = null;
        }
        return imageLoader.loadBitmap(imageView, bitmap, avatarSize, imageScaleType);
    }

    /**
     * Bit 8 sets the scale type to NONE.
     */
    public static Object loadResource$default(ImageLoader imageLoader, ImageView imageView, int resId, AvatarSize avatarSize, ImageScaleType imageScaleType, int mask, Object unused) {
        if ((mask & 8) != 0) {
            imageScaleType = ImageScaleType.NONE;
        }
        return imageLoader.loadResource(imageView, resId, avatarSize, imageScaleType);
    }

    /**
     * Returns Unit after a direct load, the Boolean from postLoad after a deferred one, or a
     * failure value wrapping any throwable.
     */
    private final Object loadImageOrFallback(String url, ImageView imageView, int backgroundColor, int placeholderTint, AvatarSize avatarSize, ImageScaleType imageScaleType, Boolean resize, Integer width, Integer height) {
        Result.Companion companion = Result.Companion;
        try {
            if (!Intrinsics.areEqual(resize, Boolean.TRUE) || url == null || !kotlin.text.StringsKt.contains(url, "https://images.example/", false)) {
                loadUrlIntoView(imageView, url, avatarSize, imageScaleType, placeholderTint);
                return Unit.INSTANCE;
            }
            return Boolean.valueOf(postLoad(imageView, url, backgroundColor, imageScaleType, placeholderTint, width, height));
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            return kotlin.ResultKt.createFailure(throwable);
        }
    }

    /**
     * Binds Glide to the view's own context, and a null scale type becomes NONE.
     */
    private final void loadUrlIntoView(ImageView imageView, String url, AvatarSize avatarSize, ImageScaleType imageScaleType, int placeholderTint) {
        RequestBuilder request = com.bumptech.glide.Glide.with(imageView.getContext()).load(url);
        Intrinsics.checkNotNullExpressionValue(request, "load(...)");
        applyTransformAndLoad(request, imageView, avatarSize, imageScaleType == null ? ImageScaleType.NONE : imageScaleType, imageView.getContext(), Integer.valueOf(placeholderTint));
    }

    /**
     * Chooses the transform and handles failure the same way as applyTransformAndLoad. Its error
     * placeholder is the generic drawable, whatever the image size.
     */
    private final void applyTransformForIcon(RequestBuilder request, final ImageView imageView, ImageScaleType imageScaleType, Context context, Integer placeholderTint) {
        Ref.ObjectRef requestHolder = new Ref.ObjectRef();
        requestHolder.element = request;
        try {
            Result.Companion companion = Result.Companion;
            RequestOptions options = new RequestOptions();
            RequestOptions transformOptions = imageScaleType == ImageScaleType.CIRCLE ? (RequestOptions) options.circleCrop() : imageScaleType == ImageScaleType.ROUND_CORNERS ? (RequestOptions) options.transform(new RoundedCorners(App.Companion.getInstance().getResources().getDimensionPixelSize(R.dimen.list_avatar_corner_radius) * 2)) : imageScaleType == ImageScaleType.ROUND_CORNERS_BIG ? (RequestOptions) options.transform(new RoundedCorners(App.Companion.getInstance().getResources().getDimensionPixelSize(R.dimen.card_image_big_corner_radius) * 2)) : imageScaleType == ImageScaleType.CENTER_CROP ? (RequestOptions) options.centerCrop() : imageScaleType == ImageScaleType.FIT_CENTER ? (RequestOptions) options.fitCenter() : imageScaleType == ImageScaleType.TOP_ROUND_CORNERS ? (RequestOptions) ((RequestOptions) options.centerCrop()).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(App.Companion.getInstance().getResources().getDimensionPixelSize(R.dimen.list_avatar_corner_radius) * 2.0F, App.Companion.getInstance().getResources().getDimensionPixelSize(R.dimen.list_avatar_corner_radius) * 2.0F, 0.0F, 0.0F)) : (RequestOptions) options.centerInside();
            ResultFactory.apply(context, placeholderTint, (ctx, tint) -> applyTransformForIcon$lambda$6(requestHolder, (Context) ctx, (Integer) tint));
            requestHolder.element = ((RequestBuilder) requestHolder.element).apply(transformOptions);
            ((RequestBuilder) requestHolder.element).into(imageView);
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            kotlin.ResultKt.createFailure(throwable);
        }
    }

    // Generic error placeholder tinted with the given color
    private static final com.bumptech.glide.request.FutureTarget applyTransformForIcon$lambda$6(Ref.ObjectRef requestHolder, Context ctx, int tint) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Drawable placeholder = androidx.core.content.ContextCompat.getDrawable(ctx, R.drawable.ic_empty_image_state);
        Drawable drawable = null;
        if (placeholder != null) {
            placeholder.setTint(tint);
            drawable = placeholder;
        }
        // error receives null when the drawable could not be loaded; the null return is unused.
        requestHolder.element = ((RequestBuilder) requestHolder.element).error(drawable);
        return null;
    }

    /**
     * Handles only CardImageBinding, CardIconBinding and ProfileImageEditBinding. Any other
     * binding loads nothing and returns silently.
     */
    public final void bindIcon(androidx.viewbinding.ViewBinding iconBinding, String url, AvatarSize imageType, int placeholderTint, int backgroundColor, ImageScaleType imageScaleType, Boolean resize, Integer width, Integer height) {
        Intrinsics.checkNotNullParameter(iconBinding, "iconBinding");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        if (iconBinding instanceof CardImageBinding) {
            CardImageBinding cardImageBinding = (CardImageBinding) iconBinding;
            ImageView iconImage = cardImageBinding.iconImage;
            Intrinsics.checkNotNullExpressionValue(iconImage, "iconImage");
            prepareImageView(iconImage, cardImageBinding.cardView, url, placeholderTint, backgroundColor, imageType, imageScaleType, resize, width, height);
            return;
        }
        if (iconBinding instanceof CardIconBinding) {
            CardIconBinding cardIconBinding = (CardIconBinding) iconBinding;
            ImageView iconImage2 = cardIconBinding.iconImage;
            Intrinsics.checkNotNullExpressionValue(iconImage2, "iconImage");
            prepareImageView(iconImage2, cardIconBinding.cardView, url, placeholderTint, backgroundColor, imageType, imageScaleType, resize, width, height);
            return;
        }
        if (iconBinding instanceof ProfileImageEditBinding) {
            ProfileImageEditBinding profileImageEditBinding = (ProfileImageEditBinding) iconBinding;
            ImageView iconImage3 = profileImageEditBinding.iconImage;
            Intrinsics.checkNotNullExpressionValue(iconImage3, "iconImage");
            // The profile edit image always uses ROUND_CORNERS and no explicit size. A resized
            // load therefore reads the view's own width and height.
            prepareImageView(iconImage3, profileImageEditBinding.container, url, placeholderTint, backgroundColor, imageType, ImageScaleType.ROUND_CORNERS, resize, null, null);
        }
    }

    /**
     * Loads an in-memory bitmap with no placeholder tint. Returns Unit once the load is started,
     * null when the view has no context, or a failure value wrapping a throwable.
     */
    public final Object loadBitmap(ImageView imageView, Bitmap bitmap, AvatarSize imageType, ImageScaleType imageScaleType) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        Result.Companion companion = Result.Companion;
        try {
            if (imageView.getContext() != null) {
                RequestBuilder request = com.bumptech.glide.Glide.with(imageView.getContext()).load(bitmap);
                Intrinsics.checkNotNullExpressionValue(request, "load(...)");
                applyTransformAndLoad(request, imageView, imageType, imageScaleType == null ? ImageScaleType.NONE : imageScaleType, imageView.getContext(), null);
                return Unit.INSTANCE;
            }
            return null;
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            return kotlin.ResultKt.createFailure(throwable);
        }
    }

    public final void loadImageUrl(ImageView imageView, String url, Integer backgroundColor, ImageScaleType imageScaleType, Integer width, Integer height, Boolean resize) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Uses the LargePicture placeholder, which maps to the generic empty image, with tint 0
        // and no backing card. A null background colour becomes 0.
        prepareImageView(imageView, null, url, 0, backgroundColor != null ? backgroundColor.intValue() : 0, AvatarSize.LargePicture, imageScaleType, resize, width, height);
    }

    public final Object loadResource(ImageView imageView, int resId, AvatarSize imageType, ImageScaleType imageScaleType) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        Result.Companion companion = Result.Companion;
        try {
            Context context = imageView.getContext();
            if (context != null) {
                RequestBuilder request = com.bumptech.glide.Glide.with(context).load(resId);
                Intrinsics.checkNotNullExpressionValue(request, "load(...)");
                // -1 is 0xFFFFFFFF, so the error placeholder is tinted opaque white.
                applyTransformAndLoad(request, imageView, imageType, imageScaleType == null ? ImageScaleType.NONE : imageScaleType, context, -1);
                return Unit.INSTANCE;
            }
            return null;
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            return kotlin.ResultKt.createFailure(throwable);
        }
    }

    // The names callers use for bindIcon: its defaults form (the mask says which of the trailing
    // values take their defaults) and the short forms the Kotlin screens call.
    public static void load$default(ImageLoader imageLoader, androidx.viewbinding.ViewBinding viewBinding, String url, AvatarSize avatarSize, int placeholderTint, int backgroundColor, ImageScaleType imageScaleType, Boolean resize, Integer width, Integer height, int mask, Object unused) {
        bindIcon$default(imageLoader, viewBinding, url, avatarSize, placeholderTint, backgroundColor, imageScaleType, resize, width, height, mask, unused);
    }

    public static void loadImage$default(ImageLoader imageLoader, androidx.viewbinding.ViewBinding viewBinding, String url, AvatarSize avatarSize, int placeholderTint, int backgroundColor, ImageScaleType imageScaleType, Boolean resize, Integer width, Integer height, int mask, Object unused) {
        bindIcon$default(imageLoader, viewBinding, url, avatarSize, placeholderTint, backgroundColor, imageScaleType, resize, width, height, mask, unused);
    }

    public static void loadImage(ImageLoader imageLoader, androidx.viewbinding.ViewBinding viewBinding, String url, AvatarSize avatarSize, int placeholderTint, int backgroundColor, ImageScaleType imageScaleType, Boolean resize, Integer width, Integer height, int mask, Object unused) {
        bindIcon$default(imageLoader, viewBinding, url, avatarSize, placeholderTint, backgroundColor, imageScaleType, resize, width, height, mask, unused);
    }

    public static void loadIntoBinding(ImageLoader imageLoader, androidx.viewbinding.ViewBinding viewBinding, String url, AvatarSize avatarSize, int placeholderTint, int backgroundColor, ImageScaleType imageScaleType, Boolean resize, Integer width, Integer height, int mask, Object unused) {
        bindIcon$default(imageLoader, viewBinding, url, avatarSize, placeholderTint, backgroundColor, imageScaleType, resize, width, height, mask, unused);
    }

    /** The picture at url, sized to width x height, into a card icon or image binding. */
    public static void loadImage(androidx.viewbinding.ViewBinding viewBinding, String url, AvatarSize avatarSize, int width, int height) {
        // Resize is on, with tint and background 0. A URL on the image host is therefore reloaded
        // at twice width by twice height with a fully transparent background.
        INSTANCE.bindIcon(viewBinding, url, avatarSize, 0, 0, ImageScaleType.NONE, Boolean.TRUE, width, height);
    }

    /** The picture at url into a card icon or image binding, its placeholder in the given colours. */
    public static void load(androidx.viewbinding.ViewBinding viewBinding, String url, AvatarSize avatarSize, int placeholderTint, int backgroundColor) {
        // Resize is off, so the URL is always loaded as given, with no size change.
        INSTANCE.bindIcon(viewBinding, url, avatarSize, placeholderTint, backgroundColor, ImageScaleType.NONE, Boolean.FALSE, null, null);
    }

    public static void loadIcon(androidx.viewbinding.ViewBinding viewBinding, String url, AvatarSize avatarSize, int placeholderTint, int backgroundColor) {
        // Behaves exactly like load.
        load(viewBinding, url, avatarSize, placeholderTint, backgroundColor);
    }

    public static void loadAvatar(androidx.viewbinding.ViewBinding viewBinding, String url, AvatarSize avatarSize, int placeholderTint, int backgroundColor) {
        // Behaves exactly like load.
        load(viewBinding, url, avatarSize, placeholderTint, backgroundColor);
    }
}
