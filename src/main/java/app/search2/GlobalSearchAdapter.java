/*
 * Displays a paged list of mixed search results, user profiles and sessions, in a RecyclerView.
 * Paging supplies the items, getItemViewType maps each to a view type, and onCreateViewHolder
 * inflates the matching layout into a user or session holder. bind copies the adapter's current
 * colors into the holder, fills its views and tags the root view with the item. Each holder's
 * click listener, set once at creation, reads that tag back and hands the item to the callback
 * given to the adapter. Colors are shared adapter state set through setColors, and the diff
 * callback decides which rows change when new paging data arrives.
 */
package app.search2;

import androidx.paging.PagingDataAdapter;

import app.ui.binding.GlobalSearchProfileItemBinding;
import app.ui.binding.ItemGlobalSearchSessionBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.SessionSearchItem;
import at.intros.api.models.SessionSearchRole;
import at.intros.api.models.SessionSpecialSponsor;
import at.intros.api.models.UserSearchItem;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.ColorUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

import app.image.AvatarSize;
import app.image.ImageLoader;

/**
 * Adapter for global search results, showing users and sessions.
 */
public final class GlobalSearchAdapter extends PagingDataAdapter {

    /**
     * Shared instance of the nested Constructor class, which holds no state.
     */
    public static final Constructor Companion = new Constructor(null);

    public static final int DEFAULT_PADDING = 8;

    /**
     * Receives the UserSearchItem of a tapped user row; handed to each user holder when it is
     * created.
     */
    private final Function1 onUserClicked;
    /**
     * Receives the SessionSearchItem of a tapped session row; handed to each session holder when
     * it is created.
     */
    private final Function1 onSessionClicked;
    /**
     * Map a SessionSearchItem to the time and date strings shown in a session row; bind casts each
     * result to String, so they must return a String or null.
     */
    private final Function1 formatTime;
    private final Function1 formatDate;

    /**
     * Current palette, all 0 until setColors is called; copied into each holder at creation and
     * again on every bind.
     */
    private int backgroundColor;
    private int contentHighContrast10BgColor;
    private int contentTextColorOpacity50;
    private int textColor;

    public GlobalSearchAdapter(
            Function1 onUserClicked,
            Function1 onSessionClicked,
            Function1 formatTime,
            Function1 formatDate) {
        // The diff callback decides item identity and content equality when new PagingData is
        // submitted.
        super(SearchItemDiffCallback.INSTANCE);
        this.onUserClicked = onUserClicked;
        this.onSessionClicked = onSessionClicked;
        this.formatTime = formatTime;
        this.formatDate = formatDate;
    }

    /**
     * Returns 1 for users, 0 for sessions and -1 for anything else, including a null placeholder
     * for an item still loading; onCreateViewHolder checks only for 1.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof UserSearchItem) return 1;
        if (item instanceof SessionSearchItem) return 0;
        return -1;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1, including -1, gets a session holder; a placeholder row then
        // stays unbound because bind returns early on a null item.
        if (viewType == 1) {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            GlobalSearchProfileItemBinding binding = GlobalSearchProfileItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new SearchViewHolder.UserViewHolder(
                    binding, backgroundColor, contentHighContrast10BgColor, contentTextColorOpacity50,
                    textColor, onUserClicked);
        } else {
            ItemGlobalSearchSessionBinding binding = ItemGlobalSearchSessionBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new SearchViewHolder.SessionViewHolder(
                    binding, backgroundColor, contentHighContrast10BgColor, contentTextColorOpacity50,
                    textColor, onSessionClicked);
        }
    }

    /**
     * Looks up the item for the position and fills the holder with it. A null item, which is a
     * paging placeholder, leaves the holder as it is, so a recycled holder keeps showing whatever
     * it last showed.
     */
    public void bind(SearchViewHolder holder, int position) {
        Object item = getItem(position);
        if (item == null) return;

        if (holder instanceof SearchViewHolder.UserViewHolder) {
            SearchViewHolder.UserViewHolder uh = (SearchViewHolder.UserViewHolder) holder;
            Object obj = item;
            // If the item is not a user, because holder and item kinds disagree, obj becomes null
            // and the holder is left untouched.
            if (!(obj instanceof UserSearchItem)) obj = null;
            UserSearchItem user = (UserSearchItem) obj;
            if (user != null) {
                // Colors are pushed on every bind so that holders created before setColors still
                // pick up the latest values.
                uh.backgroundColor = backgroundColor;
                uh.contentHighContrast10BgColor = contentHighContrast10BgColor;
                uh.contentTextColorOpacity50 = contentTextColorOpacity50;
                uh.textColor = textColor;
                uh.bind(user);
                // The click listener in the holder reads this tag, so it is set after each
                // successful bind to follow the holder as it is recycled.
                uh.getBinding().getRoot().setTag(R.id.global_search_user_tag_id, user);
            }
        } else if (holder instanceof SearchViewHolder.SessionViewHolder) {
            SearchViewHolder.SessionViewHolder sh = (SearchViewHolder.SessionViewHolder) holder;
            Object obj = item;
            if (!(obj instanceof SessionSearchItem)) obj = null;
            SessionSearchItem session = (SessionSearchItem) obj;
            if (session != null) {
                // Both formatters run before any view changes; their results are cast to String,
                // so a result of any other type throws here.
                Object time = formatTime.invoke(session);
                Object date = formatDate.invoke(session);
                sh.contentBgColor = backgroundColor;
                sh.contentBgColorHighContrast10 = contentHighContrast10BgColor;
                sh.contentTextColorOpacity50 = contentTextColorOpacity50;
                sh.textColor = textColor;
                // Passing false for useSameAvatarColor makes bindSponsor hide the sponsor block
                // for every row bound here, and the null last argument would only ever fill that
                // block's label.
                sh.bind(false, session, (String) time, (String) date, /* avatarColor= */ null);
                sh.getBinding().getRoot().setTag(R.id.global_search_session_tag_id, session);
            }
        } else {
            // Reached only for a holder outside the two nested classes, which onCreateViewHolder
            // never creates.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is a SearchViewHolder, so the cast holds.
        bind((SearchViewHolder) holder, position);
    }

    /**
     * Takes effect for all rows at once; each value is a color int passed straight to the views.
     */
    public void setColors(int backgroundColor, int contentHighContrast10BgColor, int contentTextColorOpacity50, int textColor) {
        this.backgroundColor = backgroundColor;
        this.contentHighContrast10BgColor = contentHighContrast10BgColor;
        this.contentTextColorOpacity50 = contentTextColorOpacity50;
        this.textColor = textColor;
        // Holders take the current colors on each bind, so this full rebind applies them to
        // already-created holders too.
        notifyDataSetChanged();
    }

    /**
     * Decides row identity and content for PagingData diffs; the single shared instance has no
     * state.
     */
    private static final class SearchItemDiffCallback extends DiffUtil.ItemCallback<Object> {
        public static final SearchItemDiffCallback INSTANCE = new SearchItemDiffCallback();

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Two items are the same row only when both are the same kind and equal by equals, so
            // a user and a session are never the same row, even with matching ids.
            if (oldItem instanceof UserSearchItem && newItem instanceof UserSearchItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            if (oldItem instanceof SessionSearchItem && newItem instanceof SessionSearchItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            return false;
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted, so both items are of
         * one kind here. Only id and name are compared, so a change to any other field, such as
         * location or roles, counts as no change and the row is not rebound.
         */
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Each value is read first as a user field and then, if still null, as a session
            // field; a user with a null id skips the session branch because it is not a session,
            // so its id stays null.
            Object oldId = null;
            if (oldItem instanceof UserSearchItem) {
                Object obj = oldItem;
                if (!(obj instanceof UserSearchItem)) obj = null;
                UserSearchItem u = (UserSearchItem) obj;
                oldId = u != null ? u.getId() : null;
            }
            if (oldId == null && oldItem instanceof SessionSearchItem) {
                Object obj = oldItem;
                if (!(obj instanceof SessionSearchItem)) obj = null;
                SessionSearchItem s = (SessionSearchItem) obj;
                oldId = s != null ? s.getId() : null;
            }
            Object newId = null;
            if (newItem instanceof UserSearchItem) {
                Object obj = newItem;
                if (!(obj instanceof UserSearchItem)) obj = null;
                UserSearchItem u = (UserSearchItem) obj;
                newId = u != null ? u.getId() : null;
            }
            if (newId == null && newItem instanceof SessionSearchItem) {
                Object obj = newItem;
                if (!(obj instanceof SessionSearchItem)) obj = null;
                SessionSearchItem s = (SessionSearchItem) obj;
                newId = s != null ? s.getId() : null;
            }
            Object oldName = null;
            if (oldItem instanceof UserSearchItem) {
                Object obj = oldItem;
                if (!(obj instanceof UserSearchItem)) obj = null;
                UserSearchItem u = (UserSearchItem) obj;
                oldName = u != null ? u.getName() : null;
            }
            if (oldName == null && oldItem instanceof SessionSearchItem) {
                Object obj = oldItem;
                if (!(obj instanceof SessionSearchItem)) obj = null;
                SessionSearchItem s = (SessionSearchItem) obj;
                oldName = s != null ? s.getName() : null;
            }
            Object newName = null;
            if (newItem instanceof UserSearchItem) {
                Object obj = newItem;
                if (!(obj instanceof UserSearchItem)) obj = null;
                UserSearchItem u = (UserSearchItem) obj;
                newName = u != null ? u.getName() : null;
            }
            if (newName == null && newItem instanceof SessionSearchItem) {
                Object obj = newItem;
                if (!(obj instanceof SessionSearchItem)) obj = null;
                SessionSearchItem s = (SessionSearchItem) obj;
                newName = s != null ? s.getName() : null;
            }
            // Example: two sessions with id "42" named "Keynote" and "Keynote " differ, so the row
            // rebinds; two null ids compare equal.
            return Intrinsics.areEqual(oldId, newId) && Intrinsics.areEqual(oldName, newName);
        }
    }

    /**
     * Common base that lets the adapter hold either holder type; the two nested subclasses are its
     * only implementations here.
     */
    public abstract static class SearchViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        /**
         * The marker argument is ignored; subclasses pass null and the call just delegates to the
         * private constructor.
         */
        public SearchViewHolder(View view, DefaultConstructorMarker marker) {
            this(view);
        }

        private SearchViewHolder(View view) {
            super(view);
        }

        /**
         * Shows one session row. It keeps its own copy of the palette, which the adapter
         * overwrites before each bind, and the session click callback.
         */
        public static final class SessionViewHolder extends SearchViewHolder {
            private final ItemGlobalSearchSessionBinding binding;
            private int contentBgColor;
            private int contentBgColorHighContrast10;
            private int contentTextColorOpacity50;
            private int textColor;
            private final Function1 onSessionClicked;

            public SessionViewHolder(
                    ItemGlobalSearchSessionBinding binding,
                    int contentBgColor,
                    int contentBgColorHighContrast10,
                    int contentTextColorOpacity50,
                    int textColor,
                    Function1 onSessionClicked) {
                super(binding.getRoot(), null);
                this.binding = binding;
                this.contentBgColor = contentBgColor;
                this.contentBgColorHighContrast10 = contentBgColorHighContrast10;
                this.contentTextColorOpacity50 = contentTextColorOpacity50;
                this.textColor = textColor;
                this.onSessionClicked = onSessionClicked;
                // Typefaces are applied once per holder, not on each bind, because they do not
                // depend on the item.
                applyTypefaces();
                // One listener serves the holder for its whole life and reads the session from the
                // root's tag, so a click before the first bind, when no tag is set, does nothing.
                binding.getRoot().setOnClickListener(v -> {
                    Object tag = v.getTag(R.id.global_search_session_tag_id);
                    SessionSearchItem data = null;
                    if (tag instanceof SessionSearchItem) {
                        data = (SessionSearchItem) tag;
                    }
                    if (data != null) {
                        onSessionClicked.invoke(data);
                    }
                });
            }

            public final ItemGlobalSearchSessionBinding getBinding() { return binding; }

            /**
             * Fills every part of the row from session, time and date, then returns the binding.
             * The steps run in order: accessibility labels, text, speakers, track, location and
             * sponsor, with colors last so they reach views just made visible. useSameAvatarColor
             * gates the sponsor block, and avatarColor becomes the sponsor label text.
             */
            public final ItemGlobalSearchSessionBinding bind(
                    boolean useSameAvatarColor,
                    SessionSearchItem session,
                    String time,
                    String date,
                    String avatarColor) {
                ItemGlobalSearchSessionBinding b = binding;
                updateContentDescriptions(session.getId());
                bindSessionText(session, time, date);
                // This one session color drives the divider, the track icon tint and the sponsor
                // name.
                int sessionColor = ColorUtilsKt.sessionColorOr$default(session, 0, 2, null);
                List roles = session.getRoles();
                bindRoles(roles);
                // bindTrack and then bindTrackColored each set the track text and visibility; the
                // second also tints the track's compound drawables with the session color.
                bindTrack(session.getSessionTrackName());
                bindTrackColored(session.getSessionTrackName(), sessionColor);
                bindLocation(session.getSessionLocation());
                bindSponsor(useSameAvatarColor, session.getSessionSpecialSponsor(), sessionColor, avatarColor);
                applyBackground(sessionColor);
                return b;
            }

            /**
             * Each label is a string resource followed directly by the session id, for example the
             * resource text plus "42"; the root and the title share the same resource.
             */
            private ItemGlobalSearchSessionBinding updateContentDescriptions(String sessionId) {
                ItemGlobalSearchSessionBinding b = binding;
                b.getRoot().setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.globalSearchThingProfile) + sessionId);
                b.title.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.globalSearchThingProfile) + sessionId);
                b.sessionDate.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.globalSearchSessionDate) + sessionId);
                b.sessionTime.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.globalSearchSessionTime) + sessionId);
                b.sessionDescription.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.globalSearchSessionDescription) + sessionId);
                b.sessionLocation.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.globalSearchSessionLocation) + sessionId);
                b.sessionTrack.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.globalSearchSessionTrack) + sessionId);
                return b;
            }

            /**
             * The location text is set here and again in bindLocation, which also decides whether
             * it is visible.
             */
            private ItemGlobalSearchSessionBinding bindSessionText(SessionSearchItem item, String time, String date) {
                ItemGlobalSearchSessionBinding b = binding;
                b.title.setText(item.getName());
                b.sessionLocation.setText(item.getSessionLocation());
                b.sessionDate.setText(date);
                b.sessionTime.setText(time);
                return b;
            }

            /**
             * Joins speaker names into one line and hides the description when the result is
             * blank. Example: A with company Acme, then B, then C gives "A (Acme), B and C", and a
             * single speaker gets no separator. The separator depends only on position, so an
             * entry with a null name still adds its ", " or " and ". A null or blank company adds
             * no brackets. Every element must be a UserSearchItem, or the cast throws.
             */
            private TextView buildSpeakerNames(List roles) {
                TextView b = binding.sessionDescription;
                SpannableStringBuilder copiesBuilder = new SpannableStringBuilder("");
                if (roles != null) {
                    int i = 0;
                    for (Object thingObj : roles) {
                        int idx = i++;
                        UserSearchItem thing = (UserSearchItem) thingObj;
                        if (idx > 0) {
                            if (idx == roles.size() - 1) {
                                copiesBuilder.append(" and ");
                            } else {
                                copiesBuilder.append(", ");
                            }
                        }
                        String thingName = thing.getName();
                        if (thingName != null) {
                            copiesBuilder.append(thingName);
                            String companyName = thing.getCompanyName();
                            if (companyName != null) {
                                String s = StringsKt.isBlank(companyName) ? null : companyName;
                                if (s != null) {
                                    copiesBuilder.append(" (").append(s).append(")");
                                }
                            }
                        }
                    }
                }
                b.setText(copiesBuilder);
                // 8 is View.GONE and 0 is View.VISIBLE; an empty list gives blank text and so a
                // hidden view.
                b.setVisibility(StringsKt.isBlank(copiesBuilder) ? 8 : 0);
                return b;
            }

            /**
             * Collects the things of every non-sponsor role, in role order, and hands them to
             * buildSpeakerNames. Null or empty roles give an empty list, so the description is
             * cleared and hidden instead of keeping a recycled row's text.
             */
            private void bindRoles(List roles) {
                List speakersList = new ArrayList();
                List rolesList = (roles == null || roles.isEmpty()) ? null : roles;
                if (rolesList != null) {
                    List nonSponsorRoles = new ArrayList();
                    for (Object obj : (Iterable) rolesList) {
                        if (!((SessionSearchRole) obj).isSponsor()) {
                            nonSponsorRoles.add(obj);
                        }
                    }
                    for (Object roleObj : nonSponsorRoles) {
                        SessionSearchRole role = (SessionSearchRole) roleObj;
                        // getThings must not return null here, because ArrayList.addAll throws on
                        // a null collection.
                        speakersList.addAll(role.getThings());
                    }
                }
                buildSpeakerNames(speakersList);
            }

            /**
             * A null or blank track name hides the view; any other name is shown.
             */
            private ItemGlobalSearchSessionBinding bindTrack(String sessionTrackName) {
                ItemGlobalSearchSessionBinding b = binding;
                if (sessionTrackName != null) {
                    String track = StringsKt.isBlank(sessionTrackName) ? null : sessionTrackName;
                    if (track != null) {
                        b.sessionTrack.setText(track);
                        b.sessionTrack.setVisibility(0);
                        return b;
                    }
                }
                b.sessionTrack.setVisibility(8);
                return b;
            }

            /**
             * Uses the same visibility rule as bindTrack and also tints the compound drawables
             * with colorInt; a hidden track keeps its old tint.
             */
            private ItemGlobalSearchSessionBinding bindTrackColored(String sessionTrackName, int colorInt) {
                ItemGlobalSearchSessionBinding b = binding;
                if (sessionTrackName == null || StringsKt.isBlank(sessionTrackName)) {
                    b.sessionTrack.setVisibility(8);
                    return b;
                }
                TextView tv = b.sessionTrack;
                tv.setVisibility(0);
                tv.setText(sessionTrackName);
                ViewExtensionsKt.tintRelativeCompoundDrawables(tv, colorInt);
                return b;
            }

            /**
             * Visible only for a non-blank location, so text made only of whitespace is hidden.
             */
            private ItemGlobalSearchSessionBinding bindLocation(String sessionLocation) {
                ItemGlobalSearchSessionBinding b = binding;
                if (sessionLocation != null && !StringsKt.isBlank(sessionLocation)) {
                    b.sessionLocation.setVisibility(0);
                    b.sessionLocation.setText(sessionLocation);
                } else {
                    b.sessionLocation.setVisibility(8);
                }
                return b;
            }

            /**
             * Shows the sponsor block only when sponsor is non-null and useSameAvatarColor is
             * true; every other case hides it, so a recycled row never keeps an old sponsor. The
             * name takes the session color, and the label shows avatarColor or empty text.
             */
            private void bindSponsor(boolean useSameAvatarColor, SessionSpecialSponsor sponsor, int sessionColor, String avatarColor) {
                if (sponsor != null) {
                    SessionSpecialSponsor s = useSameAvatarColor ? sponsor : null;
                    if (s != null) {
                        binding.sessionSponsorContainer.getRoot().setVisibility(0);
                        TextView name = binding.sessionSponsorContainer.sessionSponsorName;
                        name.setText(sponsor.getName());
                        name.setTextColor(sessionColor);
                        binding.sessionSponsorContainer.sessionSponsorLabel.setText(avatarColor != null ? avatarColor : "");
                        ImageLoader.bindIcon$default(
                                ImageLoader.INSTANCE,
                                binding.sessionSponsorContainer.sessionSponsorLogo,
                                s.getPictureUrl(),
                                AvatarSize.Icon40,
                                contentTextColorOpacity50,
                                contentBgColorHighContrast10,
                                null, null, null, null,
                                480,
                                null);
                        return;
                    }
                }
                binding.sessionSponsorContainer.getRoot().setVisibility(8);
            }

            /**
             * Runs after the content steps so the current palette and the session color reach
             * every text view, the divider and the separator; the location icon is tinted with the
             * text color.
             */
            private ItemGlobalSearchSessionBinding applyBackground(int colorInt) {
                ItemGlobalSearchSessionBinding b = binding;
                b.colorDivider.setBackgroundColor(colorInt);
                ViewColors.setTextColors(textColor,
                        b.sessionDate, b.title, b.sessionDescription, b.sessionLocation, b.sessionTime, b.sessionTrack);
                b.separator.setBackgroundColor(contentBgColorHighContrast10);
                TextView loc = binding.sessionLocation;
                ViewExtensionsKt.tintCompoundDrawables(loc, textColor);
                return b;
            }

            /**
             * Reads typefaces from the App instance, which must therefore be available whenever a
             * holder is created.
             */
            private ItemGlobalSearchSessionBinding applyTypefaces() {
                ItemGlobalSearchSessionBinding b = binding;
                App.Companion companion = App.Companion;
                Typeface lato = companion.getInstance().getLatoRegular();
                TypefaceApplier.applyTypeface(lato, b.sessionLocation, b.sessionDescription, b.sessionTime, b.sessionTrack);
                Typeface latoBold = companion.getInstance().getLatoBold();
                TypefaceApplier.applyTypeface(latoBold, b.title, b.sessionDate);
                return b;
            }

            /**
             * Compares binding, palette and callback; the palette fields change on each bind, so a
             * holder's equality and hash can change over its life.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SessionViewHolder)) {
                    return false;
                }
                SessionViewHolder other = (SessionViewHolder) o;
                if (!Intrinsics.areEqual(binding, other.binding)) {
                    return false;
                }
                if (contentBgColor != other.contentBgColor) {
                    return false;
                }
                if (contentBgColorHighContrast10 != other.contentBgColorHighContrast10) {
                    return false;
                }
                if (contentTextColorOpacity50 != other.contentTextColorOpacity50) {
                    return false;
                }
                if (textColor != other.textColor) {
                    return false;
                }
                if (!Intrinsics.areEqual(onSessionClicked, other.onSessionClicked)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines the same fields as equals with the usual multiplier of 31, so equal
                // holders give equal hashes.
                return ((((binding.hashCode() * 31 + Integer.hashCode(contentBgColor)) * 31
                        + Integer.hashCode(contentBgColorHighContrast10)) * 31
                        + Integer.hashCode(contentTextColorOpacity50)) * 31 + Integer.hashCode(textColor)) * 31
                        + onSessionClicked.hashCode();
            }

            @Override
            public String toString() {
                return "GlobalSearchSessionViewHolder(binding=" + binding + ", contentBgColor=" + contentBgColor
                        + ", contentBgColorHighContrast10=" + contentBgColorHighContrast10 + ", contentTextColorOpacity50="
                        + contentTextColorOpacity50 + ", textColor=" + textColor + ", onSessionClicked=" + onSessionClicked
                        + ")";
            }
        }

        /**
         * Shows one user profile row, using the same palette fields and tag-based click handling
         * as the session holder but without custom typefaces.
         */
        public static final class UserViewHolder extends SearchViewHolder {
            private final GlobalSearchProfileItemBinding binding;
            private int backgroundColor;
            private int contentHighContrast10BgColor;
            private int contentTextColorOpacity50;
            private int textColor;
            private final Function1 onUserClicked;

            public UserViewHolder(
                    GlobalSearchProfileItemBinding binding,
                    int backgroundColor,
                    int contentHighContrast10BgColor,
                    int contentTextColorOpacity50,
                    int textColor,
                    Function1 onUserClicked) {
                super(binding.getRoot(), null);
                this.binding = binding;
                this.backgroundColor = backgroundColor;
                this.contentHighContrast10BgColor = contentHighContrast10BgColor;
                this.contentTextColorOpacity50 = contentTextColorOpacity50;
                this.textColor = textColor;
                this.onUserClicked = onUserClicked;
                // Reads the user from the root's tag, which the adapter sets after binding; with
                // no tag set, the click is ignored.
                binding.getRoot().setOnClickListener(v -> {
                    Object tag = v.getTag(R.id.global_search_user_tag_id);
                    UserSearchItem data = null;
                    if (tag instanceof UserSearchItem) {
                        data = (UserSearchItem) tag;
                    }
                    if (data != null) {
                        onUserClicked.invoke(data);
                    }
                });
            }

            public final GlobalSearchProfileItemBinding getBinding() { return binding; }

            /**
             * Fills name, headline, meeting location, avatar and location, then applies colors.
             * Content descriptions are set only when the id is non-null; otherwise they keep their
             * previous values.
             */
            public final GlobalSearchProfileItemBinding bind(UserSearchItem user) {
                GlobalSearchProfileItemBinding b = binding;
                b.name.setText(user.getName());
                TextView headline = b.headline;
                bindText(headline, user.getHeadlineOrJobTitle());
                TextView defaultMeetingLocation = b.defaultMeetingLocation;
                bindText(defaultMeetingLocation, user.getDefaultMeetingLocation());
                ImageLoader.bindIcon$default(
                        ImageLoader.INSTANCE,
                        b.profilePicture,
                        user.getPictureUrl(),
                        AvatarSize.Icon40,
                        contentTextColorOpacity50,
                        contentHighContrast10BgColor,
                        null, null, null, null,
                        480,
                        null);
                bindLocationFields(user.getLocation(), user.getDefaultMeetingLocation());
                applyColors();
                Number itemId = user.getId();
                // The 0 fallback is never used, because descriptions are skipped when the id is
                // null.
                long idLong = itemId != null ? itemId.longValue() : 0;
                if (itemId != null) {
                    setContentDescriptions(idLong);
                }
                return b;
            }

            /**
             * Null text clears and hides the view, while an empty string leaves it visible.
             */
            private void bindText(TextView textView, String text) {
                textView.setText(text != null ? text : "");
                textView.setVisibility(text == null ? 8 : 0);
            }

            /**
             * The container is visible for any non-null location, even an empty one; the dot
             * between the two fields appears only when both are non-empty. Example: location "Hall
             * A" with a null meeting location gives a visible container and a hidden dot.
             */
            private GlobalSearchProfileItemBinding bindLocationFields(String location, String meetingLocation) {
                GlobalSearchProfileItemBinding b = binding;
                b.location.setText(location != null ? location : "");
                b.locationContainer.setVisibility(location == null ? 8 : 0);
                b.locationDot.setVisibility(TextUtils.isEmpty(meetingLocation) || TextUtils.isEmpty(location) ? 8 : 0);
                return b;
            }

            /**
             * The root is tinted with backgroundColor, and the location dot uses that same color.
             */
            private GlobalSearchProfileItemBinding applyColors() {
                GlobalSearchProfileItemBinding b = binding;
                ViewColors.setViewTints(backgroundColor, b.getRoot());
                b.locationDot.setBackgroundColor(backgroundColor);
                b.separator.setBackgroundColor(contentHighContrast10BgColor);
                ViewColors.setTextColors(textColor, b.name, b.headline, b.defaultMeetingLocation, b.location);
                return b;
            }

            /**
             * Each label is a string resource followed by the numeric id, for example the name
             * label followed by 7.
             */
            private void setContentDescriptions(long id) {
                GlobalSearchProfileItemBinding b = binding;
                b.getRoot().setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.globalSearchThingProfile) + id);
                b.name.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.globalSearchThingNameText) + id);
                b.headline.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.globalSearchThingHeadlineText) + id);
                b.locationContainer.setContentDescription(ContextCompat.getString(binding.getRoot().getContext(), R.string.globalSearchThingLocationText) + id);
            }

            /**
             * Compares the same fields as the session holder's equals, so it shares that holder's
             * mutability caveat.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UserViewHolder)) {
                    return false;
                }
                UserViewHolder other = (UserViewHolder) o;
                if (!Intrinsics.areEqual(binding, other.binding)) {
                    return false;
                }
                if (backgroundColor != other.backgroundColor) {
                    return false;
                }
                if (contentHighContrast10BgColor != other.contentHighContrast10BgColor) {
                    return false;
                }
                if (contentTextColorOpacity50 != other.contentTextColorOpacity50) {
                    return false;
                }
                if (textColor != other.textColor) {
                    return false;
                }
                if (!Intrinsics.areEqual(onUserClicked, other.onUserClicked)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return ((((binding.hashCode() * 31 + Integer.hashCode(backgroundColor)) * 31
                        + Integer.hashCode(contentHighContrast10BgColor)) * 31
                        + Integer.hashCode(contentTextColorOpacity50)) * 31 + Integer.hashCode(textColor)) * 31
                        + onUserClicked.hashCode();
            }

            @Override
            public String toString() {
                return "GlobalSearchProfileViewHolder(binding=" + binding + ", backgroundColor=" + backgroundColor
                        + ", contentHighContrast10BgColor=" + contentHighContrast10BgColor + ", contentTextColorOpacity50="
                        + contentTextColorOpacity50 + ", textColor=" + textColor + ", onUserClicked=" + onUserClicked
                        + ")";
            }
        }
    }

    /**
     * Has no members besides its constructors; its only instance is Companion.
     */
    public static final class Constructor {
        public Constructor(DefaultConstructorMarker marker) {
            this();
        }

        private Constructor() {}
    }
}
