/*
 * Lists a session's contributors as rows that show an avatar, a name and a headline, styled with
 * the colours and image size given to the constructor. Each bound row's root view carries its User
 * as a tag, and a tap reads that tag back and passes the user's id to the click callback. Every
 * row also gets content descriptions built from the session id and the contributor id. The
 * contributor list is stored by reference rather than copied, and its size is the item count.
 */
package app.eventprogram.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.User;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.List;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.binding.CardIconBinding;
import app.ui.binding.ItemSessionContributorBinding;

import app.image.AvatarSize;
import app.image.ImageLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContributorAdapter extends RecyclerView.Adapter<ContributorAdapter.ContributorViewHolder> {
    public static final Companion Companion = new Companion(null);
    public static final int defaultSpacing = 8;
    private final int accentColor;
    private final int backgroundColor;
    private final int imageWidth;
    private final int imageHeight;
    private final Function1 onContributorClicked;
    private final int selectedColor;
    private final String sessionId;
    private final List<User> contributors;

    /**
     * The parameter order differs from the field order: background colour, image height, accent
     * colour, image width, then selected colour, so callers must pass the width and the height in
     * exactly these positions.
     */
    public ContributorAdapter(String sessionId, int backgroundColor, int imageHeight, int accentColor, int imageWidth, int selectedColor, Function1 onContributorClicked, List contributors) {
        Intrinsics.checkNotNullParameter(onContributorClicked, "onContributorClicked");
        Intrinsics.checkNotNullParameter(contributors, "contributors");
        this.sessionId = sessionId;
        this.backgroundColor = backgroundColor;
        this.imageHeight = imageHeight;
        this.accentColor = accentColor;
        this.imageWidth = imageWidth;
        this.selectedColor = selectedColor;
        this.onContributorClicked = onContributorClicked;
        this.contributors = contributors;
    }

    @Override
    public ContributorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemSessionContributorBinding binding = ItemSessionContributorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ContributorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContributorViewHolder holder, int position) {
        User user;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<User> list = this.contributors;
        // A position at or past the end of the list yields no user, and the row is then left
        // unbound and untagged.
        if (position < list.size() && !list.isEmpty()) {
            user = this.contributors.get(position);
        } else {
            user = null;
        }
        User user2 = user;
        if (user2 != null) {
            holder.bind(user2);
            // The tag ties the root view to this user, so the click handler, which only receives
            // the view, can tell which contributor was tapped.
            holder.getBinding().getRoot().setTag(R.id.contributor_profile_tag_id, user2);
        }
    }

    @Override
    public int getItemCount() {
        return this.contributors.size();
    }

    public final class ContributorViewHolder extends RecyclerView.ViewHolder {
        private final ItemSessionContributorBinding binding;

        public ContributorViewHolder(ItemSessionContributorBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            App.Companion companion = App.Companion;
            TypefaceApplier.applyTypeface(companion.getInstance().getLatoBold(), binding.name);
            TypefaceApplier.applyTypeface(companion.getInstance().getLatoRegular(), binding.info);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ContributorAdapter.ContributorViewHolder.onRootClicked(ContributorAdapter.this, view);
                }
            });
        }

        // The clicked contributor is read back from the tag set in onBindViewHolder.
        private static final void onRootClicked(ContributorAdapter adapter, View view) {
            User user;
            // If the tag is missing or is not a User, user stays null and the tap is ignored.
            Object tag = view.getTag(R.id.contributor_profile_tag_id);
            if (tag instanceof User) {
                user = (User) tag;
            } else {
                user = null;
            }
            if (user == null) {
                return;
            }
            adapter.onContributorClicked.invoke(user.getId());
        }

        private final ItemSessionContributorBinding loadImage(String avatarUrl) {
            ItemSessionContributorBinding itemSessionContributorBinding = this.binding;
            ContributorAdapter contributorAdapter = ContributorAdapter.this;
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            CardIconBinding imageWrapper = itemSessionContributorBinding.imageWrapper;
            Intrinsics.checkNotNullExpressionValue(imageWrapper, "imageWrapper");
            // Loads the avatar into the icon card at LargeIcon size, bounded by the adapter's
            // image width and height; the remaining optional arguments are left null.
            ImageLoader.bindIcon$default(imageLoader, imageWrapper, avatarUrl, AvatarSize.LargeIcon, contributorAdapter.imageWidth, contributorAdapter.imageHeight, null, null, null, null, 480, null);
            return itemSessionContributorBinding;
        }

        private final ItemSessionContributorBinding applyColors() {
            ItemSessionContributorBinding itemSessionContributorBinding = this.binding;
            ContributorAdapter contributorAdapter = ContributorAdapter.this;
            // Every row gets the same adapter-wide colours: the background colour on the root, the
            // selected colour on the separator, and the accent colour on the arrow tint and on
            // both texts.
            itemSessionContributorBinding.getRoot().setBackgroundColor(contributorAdapter.backgroundColor);
            itemSessionContributorBinding.separator.setBackgroundColor(contributorAdapter.selectedColor);
            ViewColors.setImageTints(contributorAdapter.accentColor, itemSessionContributorBinding.arrowIcon);
            ViewColors.setTextColors(contributorAdapter.accentColor, itemSessionContributorBinding.name, itemSessionContributorBinding.info);
            return itemSessionContributorBinding;
        }

        private final ItemSessionContributorBinding bindText(User contributor) {
            ItemSessionContributorBinding itemSessionContributorBinding = this.binding;
            itemSessionContributorBinding.name.setText(contributor.getName());
            itemSessionContributorBinding.info.setText(contributor.getHeadline());
            return itemSessionContributorBinding;
        }

        private final ItemSessionContributorBinding applyAccessibilityLabels(User contributor) {
            ItemSessionContributorBinding itemSessionContributorBinding = this.binding;
            ContributorAdapter contributorAdapter = ContributorAdapter.this;
            // Each content description joins "sessionCustom", the session id, a part name and the
            // contributor id, e.g. session "s1" and contributor "42" give
            // "sessionCustoms1Container42"; the name view's label has no part name.
            itemSessionContributorBinding.getRoot().setContentDescription("sessionCustom" + contributorAdapter.sessionId + "Container" + contributor.getId());
            itemSessionContributorBinding.name.setContentDescription("sessionCustom" + contributorAdapter.sessionId + contributor.getId());
            itemSessionContributorBinding.info.setContentDescription("sessionCustom" + contributorAdapter.sessionId + "Headline" + contributor.getId());
            itemSessionContributorBinding.imageWrapper.getRoot().setContentDescription("sessionCustom" + contributorAdapter.sessionId + "ProfileImage" + contributor.getId());
            return itemSessionContributorBinding;
        }

        public final ItemSessionContributorBinding bind(User item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ItemSessionContributorBinding itemSessionContributorBinding = this.binding;
            // Every call rewrites the labels, the colours and the texts, so a recycled row shows
            // none of its previous contributor's text or descriptions.
            applyAccessibilityLabels(item);
            applyColors();
            bindText(item);
            loadImage(item.getPictureUrl());
            return itemSessionContributorBinding;
        }

        /**
         * Exposed so that onBindViewHolder can set the user tag on the row's root view.
         */
        public final ItemSessionContributorBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * The companion holds no members; the constructor that takes a marker only delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
