/*
 * Supplies RecyclerView view holders for a native list: a banner-ad row that reuses another view's
 * item view, a header row that shows a title, and a profile row that shows one user. The base
 * constructor is private, so only the three nested classes can extend it. Styling values come in
 * through the constructors and never change. bindTitle and bind write text, visibility,
 * accessibility descriptions and colors into the view binding each time a row is bound. A profile
 * click reads the user from the root view's tag at click time and passes it to the supplied
 * callback.
 */
package app.listing;

import app.ui.binding.ListItemNativeListProfileBinding;
import app.ui.binding.ItemHeaderTextBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.NativeListModel;

import app.banner.BannerAdLocationView;

import com.zenredor.App;

import events.grip.lbr1036.R;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

import app.image.AvatarSize;
import app.image.ImageLoader;
import app.image.ImageScaleType;

import model.AdInfoSource;

public abstract class NativeListItemHolder extends RecyclerView.ViewHolder {

  private NativeListItemHolder(View itemView) {
    super(itemView);
  }

  /**
   * Row that shows a banner ad. It takes its item view from the given BannerAdLocationView, so
   * both holders share one view.
   */
  public static final class BannerAdHolder extends NativeListItemHolder {
    private final BannerAdLocationView adViewHolder;

    public BannerAdHolder(@NonNull BannerAdLocationView adViewHolder) {
      super(adViewHolder.itemView);
      this.adViewHolder = adViewHolder;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof BannerAdHolder)) {
        return false;
      }
      BannerAdHolder other = (BannerAdHolder) o;
      // Two banner holders are equal when their wrapped location views are equal. hashCode uses
      // the same view, so the two stay consistent.
      return Intrinsics.areEqual(adViewHolder, other.adViewHolder);
    }

    @Override
    public int hashCode() {
      return adViewHolder.hashCode();
    }

    @Override
    public String toString() {
      return "BannerAdd(adViewHolder=" + adViewHolder + ")";
    }
  }

  /**
   * Row that shows a section title. Its background and text colors are fixed when the holder is
   * built.
   */
  public static final class HeaderHolder extends NativeListItemHolder {

    private final ItemHeaderTextBinding binding;
    private final int backgroundColor;
    private final int textColor;

    public HeaderHolder(
        @NonNull ItemHeaderTextBinding binding,
        int backgroundColor,
        int textColor
    ) {
      super(binding.getRoot());
      this.binding = binding;
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      // The bold typeface is applied once here and is not reapplied in bindTitle, so every later
      // bind keeps it.
      TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), binding.itemHeaderText);
    }

    /**
     * Writes the title, its accessibility description and both colors into the binding, then
     * returns the binding so the caller can chain further calls.
     */
    public final ItemHeaderTextBinding bindTitle(@NonNull String title) {
      ItemHeaderTextBinding binding = this.binding;

      // The description is the resource prefix followed directly by the raw title. A blank title
      // therefore adds nothing after the prefix, even though the visible text reads "None".
      binding.getRoot().setContentDescription(
          ContextCompat.getString(binding.getRoot().getContext(), R.string.nativeListItemHeader) + title
      );

      // A title that is empty or only whitespace shows the literal "None". Any other title is
      // shown unchanged.
      binding.itemHeaderText.setText(
          StringsKt.isBlank(title) ? "None" : title
      );

      TextView itemHeaderTextTv = binding.itemHeaderText;
      ViewExtensionsKt.tintBackground(itemHeaderTextTv, backgroundColor);
      binding.itemHeaderText.setTextColor(textColor);

      return binding;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof HeaderHolder)) {
        return false;
      }
      HeaderHolder other = (HeaderHolder) o;
      if (!Intrinsics.areEqual(binding, other.binding)) {
        return false;
      }
      if (backgroundColor != other.backgroundColor) {
        return false;
      }
      return textColor == other.textColor;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash over the binding and both colors, in the same fields that
      // equals compares.
      return (binding.hashCode() * 31 + Integer.hashCode(backgroundColor)) * 31 + Integer.hashCode(textColor);
    }

    @Override
    public String toString() {
      return "Header(binding=" + binding + ", backgroundColor=" + backgroundColor + ", textColor=" + textColor + ")";
    }

    public static final class Companion {
      private Companion() {}
    }

    /**
     * Single shared instance. The Companion constructor is private, so no other instance can be
     * made.
     */
    public static final Companion companion = new Companion();

    /**
     * Same value as View.GONE on Android.
     */
    public static final int GONE = 8;
  }

  /**
   * Row that shows one user: name, headline, meeting location, featured badge, avatar icon and a
   * separator. Every color and layout flag is fixed at construction, and only the bound user
   * changes between binds.
   */
  public static final class ProfileHolder extends NativeListItemHolder {

    //TODO: To consider to simplify by passing colors in a bundle instead of individually.
    public ProfileHolder(
        @NonNull final ListItemNativeListProfileBinding binding,
        final int backgroundColor,
        final int textColor,
        final int backgroundHighContrast10Color,
        final int textIconOpacity50Color,
        @Nullable AdInfoSource translation,
        final boolean isExhibitorLayout,
        final boolean shouldShowProfileIcon,
        @NonNull final Function1 onItemClicked
    ) {
      super(binding.getRoot());
      this.binding = binding;

      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.backgroundHighContrast10Color = backgroundHighContrast10Color;
      this.textIconOpacity50Color = textIconOpacity50Color;
      this.translation = translation;
      this.isExhibitorLayout = isExhibitorLayout;
      this.shouldShowProfileIcon = shouldShowProfileIcon;
      this.onItemClicked = onItemClicked;

      App.Companion app = App.Companion;
      // Typefaces are set once per holder: bold for the badge and name, regular for the meeting
      // location.
      TypefaceApplier.applyTypeface(app.getInstance().getLatoBold(), binding.featuredBadge, binding.userName);
      TypefaceApplier.applyTypeface(app.getInstance().getLatoRegular(), binding.userMeetingLocation);

      // The badge label comes from the translation source at construction. When translation is
      // null, the badge text is set to null.
      binding.featuredBadge.setText(
          translation != null ? translation.getLabel() : null
      );

      // The listener does not capture a bound item. The user is read from the root view's tag when
      // the click happens, so a recycled row reports the user it shows at that moment.
      binding.getRoot().setOnClickListener(view -> dispatchClick(this, view));
    }

    private static void dispatchClick(@NonNull ProfileHolder holder, @NonNull View view) {
      // If the tag is missing or is not a NativeListUser, the click is dropped and the callback is
      // not invoked.
      Object item = view.getTag(R.id.list_expanded_item_tag_id);
      NativeListModel.NativeListUser user = (item instanceof NativeListModel.NativeListUser) ? (NativeListModel.NativeListUser) item : null;
      if (user != null) {
        holder.onItemClicked.invoke(user);
      }
    }

    private final ListItemNativeListProfileBinding binding;

    private final int backgroundColor;
    private final int textColor;
    private final int backgroundHighContrast10Color;
    private final int textIconOpacity50Color;

    private final AdInfoSource translation;

    private final boolean isExhibitorLayout;
    private final boolean shouldShowProfileIcon;
    private final Function1 onItemClicked;

    public final ListItemNativeListProfileBinding getBinding() {
      return binding;
    }

    /**
     * Binds one user. Order: descriptions, then text and visibility per field, then the avatar,
     * then colors last. isLast hides the separator so the final row has no divider below it.
     */
    public final ListItemNativeListProfileBinding bind(
        @NonNull final NativeListModel.NativeListUser item,
        final boolean isLast
    ) {
      ListItemNativeListProfileBinding binding = this.binding;
      applyContentDescriptions(item);

      binding.featuredBadge.setVisibility(item.isPromoted() ? View.VISIBLE : View.GONE);

      binding.userName.setText(item.getName());
      String name = item.getName();
      // Null or blank names hide the name view. Otherwise the name is shown as set.
      binding.userName.setVisibility(name != null && !StringsKt.isBlank(name) ? View.VISIBLE : View.GONE);

      binding.userMeetingLocation.setText(item.getDefaultMeetingLocation());
      // The location text is set for every user, but it is only visible in the exhibitor layout.
      binding.userMeetingLocation.setVisibility(isExhibitorLayout ? View.VISIBLE : View.GONE);

      binding.userHeadline.setText(item.getHeadline());
      String headline = item.getHeadline();
      binding.userHeadline.setVisibility(headline != null && !StringsKt.isBlank(headline) ? View.VISIBLE : View.GONE);

      binding.profileIcon.getRoot().setVisibility(shouldShowProfileIcon ? View.VISIBLE : View.GONE);

      View separator = binding.separator;
      separator.setVisibility(isLast ? View.GONE : View.VISIBLE);

      ImageLoader imageLoader = ImageLoader.INSTANCE;
      // Loads the user's picture into the profile icon at the large icon size with
      // ImageScaleType.NONE, passing the opacity-50 and high-contrast colors this holder was built
      // with.
      imageLoader.bindIcon(
          binding.profileIcon,
          item.getPictureUrl(),
          AvatarSize.LargeIcon,
          textIconOpacity50Color,
          backgroundHighContrast10Color,
          ImageScaleType.NONE,
          Boolean.FALSE,
          null,
          null
      );

      // Colors come only from final fields, so running this on every bind gives the same styling
      // each time, whatever the view showed before.
      applyColors();
      return binding;
    }

    /**
     * Gives each child view a resource prefix followed by the user's id, so every view in a row
     * has a description unique to that user. For example, prefix P and id 42 give "P42".
     */
    private ListItemNativeListProfileBinding applyContentDescriptions(@NonNull NativeListModel.NativeListUser item) {
      ListItemNativeListProfileBinding binding = this.binding;
      binding.getRoot().setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.nativeListItemProfile) + item.getId());
      binding.profileIcon.cardView.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.nativeListItemProfileIconBackground) + item.getId());
      binding.profileIcon.iconImage.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.nativeListItemProfileImage) + item.getId());
      binding.userName.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.nativeListItemUserName) + item.getId());
      binding.featuredBadge.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.nativeListItemFeaturedBadge) + item.getId());
      binding.userMeetingLocation.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.nativeListItemMeetingLocation) + item.getId());
      binding.userHeadline.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.nativeListItemUserHeadline) + item.getId());
      binding.arrowIcon.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.nativeListItemArrowIcon) + item.getId());
      return binding;
    }

    /**
     * Applies the holder's colors: text color to the four text views, the arrow tint and the
     * badge's start drawable, and the high-contrast color to the separator background.
     */
    private ListItemNativeListProfileBinding applyColors() {
      ListItemNativeListProfileBinding binding = this.binding;

      binding.getRoot().setBackgroundColor(backgroundColor);

      ViewColors.setTextColors(
          textColor,
          binding.userName,
          binding.featuredBadge,
          binding.userMeetingLocation,
          binding.userHeadline
      );

      ViewColors.setImageTints(
          textColor,
          binding.arrowIcon
      );

      TextView featuredBadgeTv = binding.featuredBadge;
      ViewExtensionsKt.tintStartCompoundDrawable(featuredBadgeTv, textColor);

      ViewColors.setBackgroundColors(
          backgroundHighContrast10Color,
          binding.separator
      );

      return binding;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ProfileHolder)) {
        return false;
      }
      // Compares every constructor value, including the click callback, which is compared with its
      // own equals.
      ProfileHolder other = (ProfileHolder) o;
      if (!Intrinsics.areEqual(binding, other.binding)) {
        return false;
      }
      if (backgroundColor != other.backgroundColor) {
        return false;
      }
      if (textColor != other.textColor) {
        return false;
      }
      if (backgroundHighContrast10Color != other.backgroundHighContrast10Color) {
        return false;
      }
      if (textIconOpacity50Color != other.textIconOpacity50Color) {
        return false;
      }
      if (!Intrinsics.areEqual(translation, other.translation)) {
        return false;
      }
      if (isExhibitorLayout != other.isExhibitorLayout) {
        return false;
      }
      if (shouldShowProfileIcon != other.shouldShowProfileIcon) {
        return false;
      }
      return Intrinsics.areEqual(onItemClicked, other.onItemClicked);
    }

    @Override
    public int hashCode() {
      // 31-multiplier chain over the same fields that equals compares. A null translation
      // contributes 0 at its step.
      int result = ((((binding.hashCode() * 31 + Integer.hashCode(backgroundColor)) * 31 + Integer.hashCode(textColor)) * 31
          + Integer.hashCode(backgroundHighContrast10Color)) * 31 + Integer.hashCode(textIconOpacity50Color)) * 31;
      return (((result + (translation == null ? 0 : translation.hashCode())) * 31 + Boolean.hashCode(isExhibitorLayout)) * 31
          + Boolean.hashCode(shouldShowProfileIcon)) * 31 + onItemClicked.hashCode();
    }

    @Override
    public String toString() {
      return "Profile(binding=" + binding + ", backgroundColor=" + backgroundColor + ", textColor=" + textColor
          + ", backgroundHighContrast10Color=" + backgroundHighContrast10Color + ", textIconOpacity50Color="
          + textIconOpacity50Color + ", translation=" + translation + ", isExhibitorLayout=" + isExhibitorLayout
          + ", shouldShowProfileIcon=" + shouldShowProfileIcon + ", onItemClicked=" + onItemClicked + ")";
    }
  }
}
