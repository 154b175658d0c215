/*
 * Static helpers that recolor batches of Android views. Each varargs method walks its array, skips
 * null entries and applies one color change per view, either through View, TextView, Button or
 * EditText setters or through ViewExtensionsKt and ColorUtilsKt helpers. Methods named Default
 * take no color argument and read the primary color from AppConfig.getInstance() on every element.
 * Most batch methods return Unit.INSTANCE for a non-empty array and null for an empty one, so
 * Kotlin callers see a nullable Unit. No method keeps state between calls.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenredor.data.AppConfig;

/**
 * Android view tint and styling helpers.
 */
public final class ViewColors {

  /**
   * Shared instance: setImageTintsDefault calls through it, and setBackgroundDefault, being
   * non-static, can only be reached through an instance.
   */
  public static final ViewColors INSTANCE = new ViewColors();

  /**
   * Private, so INSTANCE is the only instance.
   */
  private ViewColors() {
  }

  /**
   * Removes all four compound drawables from each non-null view. An empty array returns null
   * instead of Unit.INSTANCE, the empty-input rule that every batch method here except
   * setCompoundDrawableTints follows.
   */
  public static Unit clearCompoundDrawables(final TextView... textViews) {
    Intrinsics.checkNotNullParameter(textViews, "textViews");
    final TextView[] views = textViews.length == 0 ? null : textViews;
    if (views != null) {
      for (TextView v : views) {
        if (v != null) v.setCompoundDrawables(null, null, null, null);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * Clears the color filter on each relative compound drawable (start, top, end, bottom) of every
   * view and leaves the drawables in place; empty drawable slots are skipped.
   */
  public static Unit clearDrawableColorFilters(final TextView... textViews) {
    Intrinsics.checkNotNullParameter(textViews, "textViews");
    final TextView[] views = textViews.length == 0 ? null : textViews;
    if (views != null) {
      for (TextView v : views) {
        if (v != null) {
          final Drawable[] drawables = v.getCompoundDrawablesRelative();
          if (drawables != null) {
            for (Drawable d : drawables) {
              if (d != null) d.setColorFilter(null);
            }
          }
        }
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  public static Unit setBackgroundColors(final int color, final View... views) {
    Intrinsics.checkNotNullParameter(views, "views");
    final View[] view = views.length == 0 ? null : views;
    if (view != null) {
      for (View v : view) {
        if (v != null) v.setBackgroundColor(color);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * Only views whose background is a GradientDrawable get a stroke, DimensionUtils.dp(1) wide, in
   * the given color. Null views and any other background type are skipped without error.
   */
  public static Unit setStrokeColors(final int color, final View... views) {
    Intrinsics.checkNotNullParameter(views, "views");
    final View[] view = views.length == 0 ? null : views;
    if (view != null) {
      for (View v : view) {
        final Drawable drawable = v != null ? v.getBackground() : null;
        final GradientDrawable gradientDrawable = drawable instanceof GradientDrawable ? (GradientDrawable) drawable : null;
        if (gradientDrawable != null) gradientDrawable.setStroke(DimensionUtils.dp(1), color);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * Delegates to ViewExtensionsKt.tintBackground per view; setButtonsTint makes the same call for
   * buttons only.
   */
  public static Unit setViewTints(final int color, final View... viewList) {
    Intrinsics.checkNotNullParameter(viewList, "viewList");
    final View[] views = viewList.length == 0 ? null : viewList;
    if (views != null) {
      for (View v : views) {
        if (v != null) ViewExtensionsKt.tintBackground(v, color);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * Same call as setButtonsTint, but the color is read from AppConfig on every iteration instead
   * of being passed in.
   */
  public static Unit setButtonsDefaultTint(final Button... buttons) {
    Intrinsics.checkNotNullParameter(buttons, "buttons");
    final Button[] views = buttons.length == 0 ? null : buttons;
    if (views != null) {
      for (Button b : views) {
        if (b != null) ViewExtensionsKt.tintBackground(b, AppConfig.getInstance().getPrimaryColor());
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  public static Unit setButtonsTint(final int color, final Button... buttons) {
    Intrinsics.checkNotNullParameter(buttons, "buttons");
    final Button[] views = buttons.length == 0 ? null : buttons;
    if (views != null) {
      for (Button b : views) {
        if (b != null) ViewExtensionsKt.tintBackground(b, color);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * Passes the color and a fixed third argument of 4 to ViewExtensionsKt.setButtonStrokeColor for
   * each button; no text size is set here.
   */
  public static Unit setButtonsTextSize(final int color, final Button... buttons) {
    Intrinsics.checkNotNullParameter(buttons, "buttons");
    final Button[] views = buttons.length == 0 ? null : buttons;
    if (views != null) {
      for (Button b : views) {
        if (b != null) ViewExtensionsKt.setButtonStrokeColor(b, color, 4);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * Same stroke call as setButtonsTextSize, with the AppConfig primary color and the same fixed 4.
   */
  public static Unit setButtonsDefaultTextSize(final Button... buttons) {
    Intrinsics.checkNotNullParameter(buttons, "buttons");
    final Button[] views = buttons.length == 0 ? null : buttons;
    if (views != null) {
      for (Button b : views) {
        if (b != null) ViewExtensionsKt.setButtonStrokeColor(b, AppConfig.getInstance().getPrimaryColor(), 4);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  public static Unit setButtonsTextColor(final int color, final Button... buttons) {
    Intrinsics.checkNotNullParameter(buttons, "buttons");
    final Button[] views = buttons.length == 0 ? null : buttons;
    if (views != null) {
      for (Button b : views) {
        if (b != null) b.setTextColor(color);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * Text color comes from AppConfig's primary color, read once per button.
   */
  public static Unit setButtonsDefaultTextColor(final Button... buttons) {
    Intrinsics.checkNotNullParameter(buttons, "buttons");
    final Button[] views = buttons.length == 0 ? null : buttons;
    if (views != null) {
      for (Button b : views) {
        if (b != null) b.setTextColor(AppConfig.getInstance().getPrimaryColor());
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  public static Unit setTextTints(final int color, final TextView... textViews) {
    Intrinsics.checkNotNullParameter(textViews, "textViews");
    final TextView[] views = textViews.length == 0 ? null : textViews;
    if (views != null) {
      for (TextView t : views) {
        if (t != null) ViewExtensionsKt.tintCompoundDrawables(t, color);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * Passes the color as a tint to ViewExtensionsKt.tintRelativeCompoundDrawablesSrcIn for each
   * view; no size is set here.
   */
  public static Unit setTextSizes(final int color, final TextView... textViews) {
    Intrinsics.checkNotNullParameter(textViews, "textViews");
    final TextView[] views = textViews.length == 0 ? null : textViews;
    if (views != null) {
      for (TextView t : views) {
        if (t != null) ViewExtensionsKt.tintRelativeCompoundDrawablesSrcIn(t, color);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * Tints layer 0 with primaryColor and layer 1 with secondaryColor, each through a single-color
   * ColorStateList. A null drawable, or one with fewer than two layers, is left untouched, and
   * layers past index 1 are ignored: a three-layer drawable gets layers 0 and 1 tinted and keeps
   * layer 2 as it was.
   */
  public static void setLayerTints(
          final int primaryColor,
          final int secondaryColor,
          final LayerDrawable layerDrawable) {
    LayerDrawable drawable = layerDrawable;
    if (drawable != null) {
      drawable = layerDrawable.getNumberOfLayers() >= 2 ? layerDrawable : null;
      if (drawable != null) {
        final Drawable background = drawable.getDrawable(0);
        if (background != null) {
          background.setTintList(ColorStateList.valueOf(primaryColor));
        }
        final Drawable text = drawable.getDrawable(1);
        if (text != null) {
          text.setTintList(ColorStateList.valueOf(secondaryColor));
        }
      }
    }
  }

  /**
   * ColorStateList.valueOf holds one color for all states, so each field's background is tinted
   * the same whether it is focused, pressed or idle.
   */
  public static Unit setEditTextTints(final int color, final EditText... editTexts) {
    Intrinsics.checkNotNullParameter(editTexts, "editTexts");
    final EditText[] views = editTexts.length == 0 ? null : editTexts;
    if (views != null) {
      for (EditText e : views) {
        if (e != null) e.setBackgroundTintList(ColorStateList.valueOf(color));
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * Hands each field to ViewExtensionsKt.setHintColorAdaptive, with the color, Color.WHITE and
   * 0.7f as the remaining arguments.
   */
  public static Unit setEditTextFocusAlpha(final int color, final EditText... editTexts) {
    Intrinsics.checkNotNullParameter(editTexts, "editTexts");
    final EditText[] views = editTexts.length == 0 ? null : editTexts;
    if (views != null) {
      for (EditText e : views) {
        if (e != null) ViewExtensionsKt.setHintColorAdaptive(e, color, android.graphics.Color.WHITE, 0.7f);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * A null view is ignored. Otherwise the image tint becomes the state list built by
   * ColorUtilsKt.toggleColorStates, replacing any earlier image tint.
   */
  public static void setImageTintDefault(final ImageView imageView) {
    if (imageView != null) {
      imageView.setImageTintList(ColorUtilsKt.toggleColorStates());
    }
  }

  /**
   * Null entries are passed on and dropped by setImageTintDefault's own null check.
   */
  public static Unit setImageTintsDefault(final ImageView... imageViews) {
    Intrinsics.checkNotNullParameter(imageViews, "imageViews");
    final ImageView[] views = imageViews.length == 0 ? null : imageViews;
    if (views != null) {
      for (ImageView v : views) {
        INSTANCE.setImageTintDefault(v);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * Tints the drawable each view holds at call time through ViewExtensionsKt.tintDrawable. Null
   * views and views with no drawable are skipped, and a drawable set later is not tinted.
   */
  public static Unit setImageTints(final int color, final ImageView... imageViews) {
    Intrinsics.checkNotNullParameter(imageViews, "imageViews");
    final ImageView[] views = imageViews.length == 0 ? null : imageViews;
    if (views != null) {
      for (ImageView v : views) {
        final Drawable d = v != null ? v.getDrawable() : null;
        if (d != null) {
          ViewExtensionsKt.tintDrawable(d, color);
        }
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  public static Unit setTextColors(final int sourceText, final TextView... textViews) {
    Intrinsics.checkNotNullParameter(textViews, "textViews");
    final TextView[] views = textViews.length == 0 ? null : textViews;
    if (views != null) {
      for (TextView t : views) {
        if (t != null) t.setTextColor(sourceText);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * Instance method, unlike the methods around it, so callers reach it through INSTANCE. It paints
   * each view with the AppConfig primary color and returns null for an empty array.
   */
  public Unit setBackgroundDefault(final View... views) {
    Intrinsics.checkNotNullParameter(views, "views");
    final View[] view = views.length == 0 ? null : views;
    if (view != null) {
      for (View v : view) {
        if (v != null) v.setBackgroundColor(AppConfig.getInstance().getPrimaryColor());
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  /** Tints the compound drawables (start, top, end, bottom) of each text view. */
  public static Unit setCompoundDrawableTints(final int color, final TextView... textViews) {
    for (TextView textView : textViews) {
      for (android.graphics.drawable.Drawable drawable : textView.getCompoundDrawablesRelative()) {
        if (drawable != null) {
          // mutate() gives the drawable its own state before tinting, so other users of the same
          // resource keep their color.
          drawable.mutate().setTint(color);
        }
      }
    }
    // Returns Unit.INSTANCE even for an empty array, unlike the other batch methods.
    return Unit.INSTANCE;
  }
}
