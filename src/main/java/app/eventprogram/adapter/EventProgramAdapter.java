/*
 * A RecyclerView adapter that shows a list of event program sessions, optionally followed by one
 * banner ad row. submitDates replaces the session list, setInsets supplies the colors, and
 * buildEventView swaps in one updated session matched by id. SearchItemViewHolder draws each
 * session: dates and times come from TimeDateUseCase, the date is hidden when the session falls on
 * the same day as the row above, and speakers, sponsor, track and location are filled in from the
 * item. A row tap reaches onSessionClicked through a view tag. A tap on the calendar icon shows a
 * progress bar until the row is bound again, then calls onCalendarIconClicked.
 */
package app.eventprogram.adapter;

import app.ui.binding.CardIconBinding;
import app.ui.binding.EventSearchItemBinding;
import app.ui.binding.ItemGlobalSearchSessionBinding;
import app.ui.binding.SessionSponsorBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.BannerAdLocationView;
import app.banner.BannerAdRegistry;
import app.ui.ColorUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

import at.intros.api.models.AdLocation;
import at.intros.api.models.EventProgramItem;
import at.intros.api.models.SessionRole;
import at.intros.api.models.SessionSpecialSponsor;
import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.ui.main.other.bannerAd.BannerAdView;

import events.grip.lbr1036.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.image.AvatarSize;
import app.image.ImageLoader;

import app.datefmt.TimeDateUseCase;

public final class EventProgramAdapter extends RecyclerView.Adapter implements EventItemFactory {

    public static final Companion Companion = new Companion(null);

    /**
     * Each session holder gets the session, calendar and contributor callbacks when it is created.
     * The five ad callbacks go to each BannerAdView, and the adapter keeps them for its whole
     * life.
     */
    private final Function1 onSessionClicked;
    private final Function3 onCalendarIconClicked;
    private final Function1 isContributor;
    /**
     * Not null-checked. When it is null, a sponsored session shows an empty label next to the
     * sponsor name.
     */
    private final String sessionSponsorLabel;
    private final TimeDateUseCase timeDateUseCase;
    /**
     * Passed to formatEventRange on every bind, so a change needs a new adapter instance.
     */
    private final boolean isCompact;
    private final Function1 getNextAd;
    private final Function1 logAdClicked;
    private final Function1 openThingProfile;
    private final Function1 openSessionDetails;
    private final Function2 openLink;

    /**
     * Holds sessions only. The ad row is not stored, so positions 0 to size-1 map straight to
     * indices in this list.
     */
    private final ArrayList items = new ArrayList();

    /**
     * These colors stay 0 until setInsets runs. They are read when holders and ad views are
     * created, not when rows are bound.
     */
    private int adBackgroundColor;
    private int spareColor;
    private int backgroundColor;
    private int textIconColor;
    private int contentBackgroundColorHighContrast10;
    private int contentTextColorOpacity50;
    /**
     * When true, one extra row after the last session is reported as the ad row.
     */
    private boolean showAd;

    public static final int ITEM_SPACING = 8;

    /**
     * Every callback and timeDateUseCase is null-checked here; sessionSponsorLabel is not and may
     * be null.
     */
    public EventProgramAdapter(Function1 onSessionClicked, Function3 onCalendarIconClicked, Function1 isContributor, String sessionSponsorLabel, TimeDateUseCase timeDateUseCase, boolean isCompact, Function1 getNextAd, Function1 logAdClicked, Function1 openThingProfile, Function1 openSessionDetails, Function2 openLink) {
        Intrinsics.checkNotNullParameter(onSessionClicked, "onSessionClicked");
        Intrinsics.checkNotNullParameter(onCalendarIconClicked, "onCalendarIconClicked");
        Intrinsics.checkNotNullParameter(isContributor, "isContributor");
        Intrinsics.checkNotNullParameter(timeDateUseCase, "timeDateUseCase");
        Intrinsics.checkNotNullParameter(getNextAd, "getNextAd");
        Intrinsics.checkNotNullParameter(logAdClicked, "logAdClicked");
        Intrinsics.checkNotNullParameter(openThingProfile, "openThingProfile");
        Intrinsics.checkNotNullParameter(openSessionDetails, "openSessionDetails");
        Intrinsics.checkNotNullParameter(openLink, "openLink");
        this.onSessionClicked = onSessionClicked;
        this.onCalendarIconClicked = onCalendarIconClicked;
        this.isContributor = isContributor;
        this.sessionSponsorLabel = sessionSponsorLabel;
        this.timeDateUseCase = timeDateUseCase;
        this.isCompact = isCompact;
        this.getNextAd = getNextAd;
        this.logAdClicked = logAdClicked;
        this.openThingProfile = openThingProfile;
        this.openSessionDetails = openSessionDetails;
        this.openLink = openLink;
    }

    @Override
    public void setInsets(int adBackgroundColor, int spareColor, int backgroundColor, int textIconColor, int contentBackgroundColorHighContrast10, int contentTextColorOpacity50) {
        this.adBackgroundColor = adBackgroundColor;
        this.spareColor = spareColor;
        this.backgroundColor = backgroundColor;
        this.textIconColor = textIconColor;
        this.contentBackgroundColorHighContrast10 = contentBackgroundColorHighContrast10;
        this.contentTextColorOpacity50 = contentTextColorOpacity50;
        notifyDataSetChanged();
    }

    @Override
    public void submitDates(List eventProgramList, boolean showAd) {
        Intrinsics.checkNotNullParameter(eventProgramList, "eventProgramList");
        this.showAd = showAd;
        this.items.clear();
        this.items.addAll(eventProgramList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 5 sessions with showAd true gives 6 rows, with the ad at position 5. With
        // showAd false it gives 5 rows.
        return this.items.size() + (this.showAd ? 1 : 0);
    }

    // The optional ad row sits right after the last session row.
    @Override
    public int getItemViewType(int position) {
        // Example: with 4 sessions and the ad shown, positions 0 to 3 get type 0 and position 4
        // gets type 3. Without the ad, position 4 never exists, so every row is type 0.
        return position == this.items.size() ? 3 : 0;
    }

    @Override
    public EventProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 is a session row. Any other type, in practice 3 from getItemViewType, becomes the
        // ad row.
        if (viewType == 0) {
            EventSearchItemBinding binding = EventSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new EventProgramViewHolder.SearchItemViewHolder(binding, this.backgroundColor, this.textIconColor, this.contentBackgroundColorHighContrast10, this.contentTextColorOpacity50, this.sessionSponsorLabel, this.onCalendarIconClicked, this.onSessionClicked, this.isContributor);
        }
        Context context = parent.getContext();
        BannerAdView adView = new BannerAdView(this.getNextAd, this.logAdClicked, this.openThingProfile, this.openSessionDetails, this.openLink, context, null, 0, this.adBackgroundColor);
        // Registers the new ad view under EVENT_AGENDA with BannerAdRegistry before it is wrapped
        // for display.
        BannerAdRegistry.Companion.registerView(AdLocation.EVENT_AGENDA, adView);
        BannerAdLocationView holder = new BannerAdLocationView(adView, AdLocation.EVENT_AGENDA);
        holder.applyBackgroundResource(R.color.theme_background);
        return new EventProgramViewHolder.AdViewHolder(holder);
    }

    /**
     * Binds session rows only. An AdViewHolder gets nothing here, because its BannerAdView was set
     * up at creation.
     */
    public void bindHolder(EventProgramViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof EventProgramViewHolder.SearchItemViewHolder) {
            EventProgramViewHolder.SearchItemViewHolder searchHolder = (EventProgramViewHolder.SearchItemViewHolder) holder;
            EventProgramItem record = (EventProgramItem) this.items.get(position);
            Intrinsics.checkNotNull(record);
            // The date renders in English as day, line break, short month name, so 7 March shows
            // "7" above "Mar".
            String pattern = "d\nMMM";
            Locale locale = Locale.ENGLISH;
            // True when this session is on the same day as the one before it. The first row has no
            // predecessor, so it always shows its date.
            boolean isLater = (position > 0) ? this.timeDateUseCase.isSameDay(record, (EventProgramItem) this.items.get(position - 1)) : false;
            // The tag is set after bind and is read only when the row is clicked. A click
            // therefore reports the item bound most recently.
            searchHolder.bind(record, isLater, this.timeDateUseCase.formatEventRange(record, this.isCompact), this.timeDateUseCase.formatEventStart(record, new SimpleDateFormat(pattern, locale)));
            // The row click handler reads the item back from this tag.
            searchHolder.getBinding().getRoot().setTag(R.id.event_program_item_search_tag_id, record);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((EventProgramViewHolder) viewHolder, i);
    }

    @Override
    public Unit buildEventView(EventProgramItem item, int elementIndex) {
        Unit unit = null;
        Object obj = null;
        int index = -1;
        Intrinsics.checkNotNullParameter(item, "item");
        // index counts up before each comparison, so at the break it holds the position of the
        // matching entry.
        for (Object next : this.items) {
            index++;
            if (Intrinsics.areEqual(((EventProgramItem) next).getId(), item.getId())) {
                obj = next;
                break;
            }
        }
        if (((EventProgramItem) obj) != null) {
            // The session with the same id is replaced, wherever it now sits.
            this.items.set(index, item);
            notifyItemChanged(index);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            return null;
        }
        return unit;
    }

    /**
     * Base class for the two row kinds. Both subclasses call the public constructor with a marker
     * argument, and that constructor delegates to the private one.
     */
    public abstract static class EventProgramViewHolder extends RecyclerView.ViewHolder {

        public static final class AdViewHolder extends EventProgramViewHolder {

            /**
             * The wrapper around the registered BannerAdView. Its itemView is the row view handed
             * to RecyclerView.
             */
            private final BannerAdLocationView adViewHolder;

            public AdViewHolder(BannerAdLocationView adViewHolder) {
                super(adViewHolder.itemView, null);
                Intrinsics.checkNotNullParameter(adViewHolder, "adViewHolder");
                this.adViewHolder = adViewHolder;
            }

            /**
             * Two ad holders are equal when they wrap equal BannerAdLocationView instances.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AdViewHolder)) {
                    return false;
                }
                AdViewHolder copy = (AdViewHolder) other;
                if (!Intrinsics.areEqual(this.adViewHolder, copy.adViewHolder)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.adViewHolder.hashCode();
            }

            @Override
            public String toString() {
                return "EventProgramAdViewHolder(adViewHolder=" + this.adViewHolder + ")";
            }
        }

        /**
         * Binds one session row. The colors, sponsor label and callbacks are fixed at
         * construction, and the item-specific values come in through bind.
         */
        public static final class SearchItemViewHolder extends EventProgramViewHolder {

            private final EventSearchItemBinding binding;
            private final int backgroundColor;
            private final int textIconColor;
            private final int contentBackgroundColorHighContrast10;
            private final int contentTextColorOpacity50;
            private final String sessionSponsorLabel;
            private final Function3 onCalendarIconClicked;
            private final Function1 onSessionClicked;
            private final Function1 isContributor;

            /**
             * Wires the row click listener, the fonts and the base text colors once per holder.
             * These do not depend on the item, so binding does not repeat them.
             */
            public SearchItemViewHolder(EventSearchItemBinding binding, int backgroundColor, int textIconColor, int contentBackgroundColorHighContrast10, int contentTextColorOpacity50, String sessionSponsorLabel, Function3 onCalendarIconClicked, Function1 onSessionClicked, Function1 isContributor) {
                super(binding.getRoot(), null);
                Intrinsics.checkNotNullParameter(binding, "binding");
                Intrinsics.checkNotNullParameter(onCalendarIconClicked, "onCalendarIconClicked");
                Intrinsics.checkNotNullParameter(onSessionClicked, "onSessionClicked");
                Intrinsics.checkNotNullParameter(isContributor, "isContributor");
                this.binding = binding;
                this.backgroundColor = backgroundColor;
                this.textIconColor = textIconColor;
                this.contentBackgroundColorHighContrast10 = contentBackgroundColorHighContrast10;
                this.contentTextColorOpacity50 = contentTextColorOpacity50;
                this.sessionSponsorLabel = sessionSponsorLabel;
                this.onCalendarIconClicked = onCalendarIconClicked;
                this.onSessionClicked = onSessionClicked;
                this.isContributor = isContributor;
                SearchItemViewHolder holder = this;
                // The listener finds its item through the view tag at click time, so it follows
                // whatever item was bound most recently.
                binding.getRoot().setOnClickListener(view -> handleRootClick(holder, view));
                ItemGlobalSearchSessionBinding details = binding.sessionDetails;
                TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), details.title, details.sessionDate);
                TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), details.sessionLocation, details.sessionDescription, details.sessionTime, details.sessionTrack);
                applyTextColors();
            }

            public final EventSearchItemBinding getBinding() {
                return this.binding;
            }

            /**
             * Calls onSessionClicked only when the root view's tag holds an EventProgramItem. A
             * holder that has not yet been bound has no tag, so a tap on it does nothing.
             */
            private static final void handleRootClick(SearchItemViewHolder searchItemViewHolder, View view) {
                Object tag = view.getTag(R.id.event_program_item_search_tag_id);
                EventProgramItem eventProgramItem = null;
                if (tag instanceof EventProgramItem) {
                    eventProgramItem = (EventProgramItem) tag;
                }
                EventProgramItem it = eventProgramItem;
                if (it != null) {
                    searchItemViewHolder.onSessionClicked.invoke(it);
                }
            }

            /**
             * Acts only when the session has more than 0 places left. It then swaps the calendar
             * icon for the progress bar and passes the attending flag, the item and the holder's
             * current adapter position to onCalendarIconClicked. It returns null when no places
             * are left.
             */
            private final Unit updateAttendance(EventProgramItem sessionId) {
                EventProgramItem it = sessionId.getPlacesLeft() > 0 ? sessionId : null;
                if (it == null) {
                    return null;
                }
                EventProgramItem it2 = it;
                // The progress bar stays visible until the row is bound again.
                // setAttendingVisibility then hides it and shows the icon.
                getBinding().progressBar.setVisibility(0);
                getBinding().calendarIcon.setVisibility(8);
                // The adapter position lets the caller locate the row later, for example to redraw
                // it through buildEventView.
                this.onCalendarIconClicked.invoke(Boolean.valueOf(it2.isAttending()), it2, getBindingAdapterPosition());
                return Unit.INSTANCE;
            }

            /**
             * Listener body for the calendar icon. It ignores the clicked view and delegates to
             * updateAttendance with the item captured at bind time.
             */
            private static final void handleAddClick(SearchItemViewHolder searchItemViewHolder, EventProgramItem eventProgramItem, View view) {
                searchItemViewHolder.updateAttendance(eventProgramItem);
            }

            /**
             * bindItem passes the same-day flag here. A true value hides the date but keeps its
             * space, using INVISIBLE (4), so rows stay aligned. The calendar icon is shown and the
             * progress bar removed, which clears any pending attendance spinner.
             */
            private final EventSearchItemBinding setAttendingVisibility(boolean isAttending) {
                EventSearchItemBinding itemBinding = getBinding();
                itemBinding.sessionDetails.sessionDate.setVisibility(!isAttending ? 0 : 4);
                itemBinding.calendarIcon.setVisibility(0);
                itemBinding.progressBar.setVisibility(8);
                return itemBinding;
            }

            /**
             * Binds all item data in a fixed order. bindTitles sets the location text first, and
             * bindLocation then decides whether that field shows at all. The one event color
             * computed here is shared by the icon, divider, sponsor name, speaker separators and
             * track icon.
             */
            private final EventSearchItemBinding bindItem(EventProgramItem eventProgramItem, boolean isSameDay, String formattedTime, String formatDate) {
                EventSearchItemBinding itemBinding = getBinding();
                bindTitles(eventProgramItem, formattedTime, formatDate);
                setAttendingVisibility(isSameDay);
                setAddClickListener(eventProgramItem);
                EventProgramItem it = eventProgramItem;
                // The event color is derived from the item through ColorUtilsKt, using its default
                // second argument.
                int colorWithAlpha = ColorUtilsKt.eventColorOr$default(it, 0, 2, null);
                // The contributor check runs again on every bind, so its answer can change between
                // binds.
                styleAddButton(eventProgramItem.isAttending(), (Boolean) this.isContributor.invoke(eventProgramItem), colorWithAlpha);
                bindSponsor(it.getSessionSpecialSponsor(), colorWithAlpha);
                bindRoles(it.getRoles(), colorWithAlpha);
                bindTrack(it.getSessionTrackName(), colorWithAlpha);
                bindLocation(it.getSessionLocation());
                return itemBinding;
            }

            /**
             * Fills the title, location, date and time text. It does not change visibility; later
             * steps handle that.
             */
            private final ItemGlobalSearchSessionBinding bindTitles(EventProgramItem item, String formattedTime, String formatDate) {
                ItemGlobalSearchSessionBinding itemGlobalSearchSessionBinding = getBinding().sessionDetails;
                EventProgramItem eventProgramItem = item;
                itemGlobalSearchSessionBinding.title.setText(eventProgramItem.getName());
                itemGlobalSearchSessionBinding.sessionLocation.setText(eventProgramItem.getSessionLocation());
                itemGlobalSearchSessionBinding.sessionDate.setText(formatDate);
                itemGlobalSearchSessionBinding.sessionTime.setText(formattedTime);
                return itemGlobalSearchSessionBinding;
            }

            /**
             * A null or blank location removes the field with GONE, so it takes no space.
             * Otherwise the field is shown and filled.
             */
            private final ItemGlobalSearchSessionBinding bindLocation(String location) {
                ItemGlobalSearchSessionBinding itemGlobalSearchSessionBinding = getBinding().sessionDetails;
                if ((location == null || StringsKt.isBlank(location)) != false) {
                    itemGlobalSearchSessionBinding.sessionLocation.setVisibility(8);
                } else {
                    itemGlobalSearchSessionBinding.sessionLocation.setVisibility(0);
                    itemGlobalSearchSessionBinding.sessionLocation.setText(location);
                }
                return itemGlobalSearchSessionBinding;
            }

            /**
             * Without a sponsor, the whole sponsor block is GONE. With one, it shows the name in
             * the event color, the label, and the logo loaded into an icon-sized view.
             */
            private final EventSearchItemBinding bindSponsor(SessionSpecialSponsor sessionSpecialSponsor, int color) {
                EventSearchItemBinding itemBinding = getBinding();
                SessionSpecialSponsor it = sessionSpecialSponsor;
                if (it != null) {
                    itemBinding.sessionDetails.sessionSponsorContainer.getRoot().setVisibility(0);
                    itemBinding.sessionDetails.sessionSponsorContainer.sessionSponsorName.setText(it.getName());
                    itemBinding.sessionDetails.sessionSponsorContainer.sessionSponsorName.setTextColor(color);
                    itemBinding.sessionDetails.sessionSponsorContainer.sessionSponsorLabel.setText(this.sessionSponsorLabel != null ? this.sessionSponsorLabel : "");
                    ImageLoader imageLoader = ImageLoader.INSTANCE;
                    CardIconBinding sessionSponsorLogo = itemBinding.sessionDetails.sessionSponsorContainer.sessionSponsorLogo;
                    Intrinsics.checkNotNullExpressionValue(sessionSponsorLogo, "sessionSponsorLogo");
                    String pictureUrl = it.getPictureUrl();
                    // The logo loads at AvatarSize.Icon40, using the holder's 50 percent text
                    // color and high-contrast background color as the placeholder colors.
                    ImageLoader.bindIcon$default(imageLoader, sessionSponsorLogo, pictureUrl, AvatarSize.Icon40, this.contentTextColorOpacity50, this.contentBackgroundColorHighContrast10, null, null, null, null, 480, null);
                } else {
                    itemBinding.sessionDetails.sessionSponsorContainer.getRoot().setVisibility(8);
                }
                return itemBinding;
            }

            /**
             * Attending or contributor rows get the meeting variant of the add icon; other rows
             * get the plain one. Both the icon and the divider take the event color.
             */
            private final EventSearchItemBinding styleAddButton(boolean isAttending, boolean isContributor, int color) {
                EventSearchItemBinding itemBinding = getBinding();
                itemBinding.calendarIcon.setImageResource(isAttending || isContributor ? R.drawable.ic_add_active_meeting : R.drawable.ic_add_active);
                itemBinding.calendarIcon.setColorFilter(color);
                itemBinding.sessionDetails.colorDivider.setBackgroundColor(color);
                return itemBinding;
            }

            /**
             * Runs once from the constructor. It resets the spinner and icon state, sets the row
             * background, and applies textIconColor to the seven main text views.
             */
            private final EventSearchItemBinding applyTextColors() {
                EventSearchItemBinding itemBinding = getBinding();
                itemBinding.progressBar.setVisibility(8);
                itemBinding.calendarIcon.setVisibility(0);
                itemBinding.getRoot().setBackgroundColor(this.backgroundColor);
                ItemGlobalSearchSessionBinding it = itemBinding.sessionDetails;
                int color = this.textIconColor;
                // sessionTrack is not in this list; its compound drawables are tinted with the
                // event color in bindTrack.
                TextView[] textViewArr = new TextView[7];
                textViewArr[0] = it.title;
                textViewArr[1] = it.sessionLocation;
                SessionSponsorBinding sessionSponsorContainer = it.sessionSponsorContainer;
                textViewArr[2] = sessionSponsorContainer.sessionSponsorLabel;
                textViewArr[3] = sessionSponsorContainer.sessionSponsorName;
                textViewArr[4] = it.sessionDescription;
                textViewArr[5] = it.sessionDate;
                textViewArr[6] = it.sessionTime;
                ViewColors.setTextColors(color, textViewArr);
                return itemBinding;
            }

            /**
             * Gathers the users of every role that is not a sponsor, keeping role order. Null or
             * empty roles give an empty list, which clears the description text.
             */
            private final void bindRoles(List roles, int color) {
                ArrayList arrayList = new ArrayList();
                List it = roles;
                List it2 = !(it == null || it.isEmpty()) ? roles : null;
                if (it2 != null) {
                    ArrayList nonSponsorRoles = new ArrayList();
                    // Sponsor roles are left out here because the sponsor has its own block in
                    // bindSponsor.
                    for (Object element : it2) {
                        SessionRole role = (SessionRole) element;
                        if (!role.isSponsor()) {
                            nonSponsorRoles.add(element);
                        }
                    }
                    Iterator it3 = nonSponsorRoles.iterator();
                    while (it3.hasNext()) {
                        SessionRole it4 = (SessionRole) it3.next();
                        arrayList.addAll(it4.getThings());
                    }
                }
                bindUsers(arrayList, color);
            }

            // Joins the names with ", " and a final " and ", company names in brackets.
            private final TextView bindUsers(List users, int color) {
                // Rebuilds the description from scratch on each bind, so text from a recycled row
                // never carries over.
                TextView descriptionView = getBinding().sessionDetails.sessionDescription;
                SpannableStringBuilder sb = new SpannableStringBuilder("");
                if (users != null) {
                    int i = 0;
                    for (Object element : users) {
                        int index = i;
                        i++;
                        // Guards against the running index wrapping past Integer.MAX_VALUE on very
                        // long lists.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        User user = (User) element;
                        // Example: users A, B and C give "A, B and C". Two users give "A and B",
                        // and a single user gets no separator. The separators take the event
                        // color.
                        if (index > 0) {
                            int colorStart = sb.length();
                            if (index == users.size() - 1) {
                                sb.append(" and ");
                            } else {
                                sb.append(", ");
                            }
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the color covers
                            // exactly the appended characters.
                            sb.setSpan(new ForegroundColorSpan(color), colorStart, sb.length(), 33);
                        }
                        String name = user.getName();
                        // A user with a null name adds nothing here, but the separator before that
                        // user has already been appended.
                        if (name != null) {
                            sb.append(name);
                            String it = user.getCompanyName();
                            // A company that is null or blank is skipped. Otherwise, for example,
                            // company X after name A gives "A (X)", with the bracketed part in the
                            // event color.
                            String it2 = it != null ? StringsKt.isBlank(it) ^ true ? it : null : null;
                            if (it2 != null) {
                                int colorStart2 = sb.length();
                                sb.append(" (").append(it2).append(")");
                                sb.setSpan(new ForegroundColorSpan(color), colorStart2, sb.length(), 33);
                            }
                        }
                    }
                }
                descriptionView.setText(sb);
                Intrinsics.checkNotNullExpressionValue(descriptionView, "apply(...)");
                return descriptionView;
            }

            /**
             * A null or blank track is GONE. Otherwise the text is set and its side drawables are
             * tinted with the event color.
             */
            private final ItemGlobalSearchSessionBinding bindTrack(String trackName, int color) {
                ItemGlobalSearchSessionBinding details = getBinding().sessionDetails;
                String it = trackName;
                if ((it == null || StringsKt.isBlank(it)) != false) {
                    details.sessionTrack.setVisibility(8);
                } else {
                    TextView sessionTrack = details.sessionTrack;
                    sessionTrack.setVisibility(0);
                    sessionTrack.setText(trackName);
                    Intrinsics.checkNotNull(sessionTrack);
                    ViewExtensionsKt.tintRelativeCompoundDrawables(sessionTrack, color);
                }
                return details;
            }

            /**
             * Sets the listener again on each bind, so a tap acts on the item bound now and not on
             * one from an earlier recycle.
             */
            private final EventSearchItemBinding setAddClickListener(EventProgramItem eventProgramItem) {
                EventSearchItemBinding itemBinding = getBinding();
                SearchItemViewHolder holder = this;
                itemBinding.calendarIcon.setOnClickListener(view -> handleAddClick(holder, eventProgramItem, view));
                return itemBinding;
            }

            /**
             * Entry point from the adapter's bindHolder. It checks that all arguments are
             * non-null, then binds everything through bindItem.
             */
            public final void bind(EventProgramItem eventProgramItem, boolean isSameDay, String time, String date) {
                Intrinsics.checkNotNullParameter(eventProgramItem, "eventProgramItem");
                Intrinsics.checkNotNullParameter(time, "time");
                Intrinsics.checkNotNullParameter(date, "date");
                bindItem(eventProgramItem, isSameDay, time, date);
            }

            /**
             * Value-style equality over the binding, all four colors, the label and the three
             * callbacks.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SearchItemViewHolder)) {
                    return false;
                }
                SearchItemViewHolder copy = (SearchItemViewHolder) other;
                if (!Intrinsics.areEqual(this.binding, copy.binding)) {
                    return false;
                }
                if (this.backgroundColor != copy.backgroundColor) {
                    return false;
                }
                if (this.textIconColor != copy.textIconColor) {
                    return false;
                }
                if (this.contentBackgroundColorHighContrast10 != copy.contentBackgroundColorHighContrast10) {
                    return false;
                }
                if (this.contentTextColorOpacity50 != copy.contentTextColorOpacity50) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sessionSponsorLabel, copy.sessionSponsorLabel)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.onCalendarIconClicked, copy.onCalendarIconClicked)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.onSessionClicked, copy.onSessionClicked)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.isContributor, copy.isContributor)) {
                    return false;
                }
                return true;
            }

            /**
             * Combines the same fields as equals in the same order, multiplying by 31 at each
             * step. A null label adds 0.
             */
            @Override
            public int hashCode() {
                int result = this.binding.hashCode();
                int result2 = (((((((((result * 31) + Integer.hashCode(this.backgroundColor)) * 31) + Integer.hashCode(this.textIconColor)) * 31) + Integer.hashCode(this.contentBackgroundColorHighContrast10)) * 31) + Integer.hashCode(this.contentTextColorOpacity50)) * 31) + (this.sessionSponsorLabel == null ? 0 : this.sessionSponsorLabel.hashCode());
                return (((((result2 * 31) + this.onCalendarIconClicked.hashCode()) * 31) + this.onSessionClicked.hashCode()) * 31) + this.isContributor.hashCode();
            }

            @Override
            public String toString() {
                return "EventProgramSearchItemViewHolder(binding=" + this.binding + ", backgroundColor=" + this.backgroundColor + ", textIconColor=" + this.textIconColor + ", contentBackgroundColorHighContrast10=" + this.contentBackgroundColorHighContrast10 + ", contentTextColorOpacity50=" + this.contentTextColorOpacity50 + ", sessionSponsorLabel=" + this.sessionSponsorLabel + ", onCalendarIconClicked=" + this.onCalendarIconClicked + ", onSessionClicked=" + this.onSessionClicked + ", isContributor=" + this.isContributor + ")";
            }
        }

        private EventProgramViewHolder(View view) {
            super(view);
        }

        public EventProgramViewHolder(View view, DefaultConstructorMarker $constructor_marker) {
            this(view);
        }
    }

    /**
     * Has no members; the adapter exposes one shared instance as its static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
