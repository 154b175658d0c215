/*
 * Shows a dialog that lets a user rate a meeting as good, bad or didn't happen, pick extra
 * feedback items that match that rating, and then submit or skip. The constructor inflates the
 * layout, reads the stored rating and colors, styles the views, and wires the list and buttons. It
 * then calls the loader callback while a progress view is shown. The owner hands the items back
 * through onFeedbackItemsLoaded, which preselects the items already saved on the meeting for this
 * user. selectedRating and selectedItems are the shared state: rating clicks, item taps and loaded
 * results each end in refreshAdapter, which redraws the rating labels and refilters the list.
 * Submit sends the meeting id, the rating and the chosen item ids to the submitter callback and
 * closes the dialog.
 */
package app.feedback;

import app.ui.binding.ExtendedFeedbackDialogBinding;
import app.ui.binding.RatingButtonsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.ExtendedFeedbackItem;
import at.intros.api.models.meeting.Meeting;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;

import kotlin.collections.CollectionsKt;

public final class FeedbackDialog extends Dialog {
    private final Context context;
    private final int accentColor;
    private final int backgroundColor;
    private final int highlightColor;
    private final int textColor;
    private final Meeting meeting;
    private final int defaultRating;
    private final String userId;
    private final String titleText;
    private final String descriptionText;
    private final String goodButtonText;
    private final String didntHappenButtonText;
    private final String badButtonText;
    private final String submitButtonText;
    private final String skipButtonText;
    /**
     * Called by submitRating with the meeting id as a string, the rating as an Integer, the list
     * of chosen item ids and the selected items themselves; its return value is ignored.
     */
    private final Function4 ratingSubmitter;
    /**
     * Called once, from the constructor, with otherPartyTypeIds; its return value is ignored, and
     * results come in through onFeedbackItemsLoaded.
     */
    private final Function1 feedbackItemsLoader;
    /**
     * Holds -1 until loadInitialState sets it from the meeting or defaultRating; rating clicks
     * then set it to 0, 1 or 2.
     */
    private int selectedRating;
    /**
     * Starts empty and is replaced from the meeting in loadInitialState, before the loader reads
     * it.
     */
    private Collection otherPartyTypeIds;
    private int darkTextColor;
    /**
     * Tint and text color of the rating labels that are not the current rating; it is set in
     * loadInitialState before setupViews first reads it.
     */
    private int lightTextColor;
    /**
     * Last non-empty item list received; refreshAdapter always filters from here, not from what
     * the adapter currently shows.
     */
    private ArrayList allItems;
    /**
     * Items the user has chosen, matched through equals by contains and remove; it is cleared
     * whenever the rating changes.
     */
    private final ArrayList selectedItems;
    private ExtendedFeedbackDialogBinding binding;

    public FeedbackDialog(Context context, int accentColor, int backgroundColor, int highlightColor, int textColor, Meeting meeting, int defaultRating, String userId, String titleText, String descriptionText, String ratingButtonsGoodText, String ratingButtonsDidntHappenText, String ratingButtonsBadText, String buttonSubmitText, String buttonSkipText, Function4 sendMeetingRating, Function1 loadFeedbackItems) {
        super(context);
        this.context = context;
        this.accentColor = accentColor;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
        this.textColor = textColor;
        this.meeting = meeting;
        this.defaultRating = defaultRating;
        this.userId = userId;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.goodButtonText = ratingButtonsGoodText;
        this.didntHappenButtonText = ratingButtonsDidntHappenText;
        this.badButtonText = ratingButtonsBadText;
        this.submitButtonText = buttonSubmitText;
        this.skipButtonText = buttonSkipText;
        this.ratingSubmitter = sendMeetingRating;
        this.feedbackItemsLoader = loadFeedbackItems;
        this.selectedRating = -1;
        this.otherPartyTypeIds = CollectionsKt.emptyList();
        this.darkTextColor = -1;
        this.lightTextColor = -1;
        this.allItems = new ArrayList();
        this.selectedItems = new ArrayList();
        ExtendedFeedbackDialogBinding inflatedBinding = ExtendedFeedbackDialogBinding.inflate(LayoutInflater.from(context));
        this.binding = inflatedBinding;
        setContentView(this.binding.getRoot());
        // loadInitialState must come before setupViews, whose updateRatingSelection reads
        // selectedRating and lightTextColor, and before startLoadingFeedbackItems, which passes
        // otherPartyTypeIds to the loader.
        loadInitialState();
        configureWindow();
        setupViews();
        // The loader is called last, once the adapter is attached, so an onFeedbackItemsLoaded
        // call made straight from it already finds the list ready to fill.
        startLoadingFeedbackItems();
    }

    /**
     * Routes each rating label to its select method, the skip button to dismiss and the submit
     * button to submitRating.
     */
    private final ExtendedFeedbackDialogBinding bindClickListeners() {
        final ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        RatingButtonsBinding ratingButtons = extendedFeedbackDialogBinding.ratingButtons;
        ratingButtons.good.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeedbackDialog.onGoodClicked(FeedbackDialog.this, view);
            }
        });
        RatingButtonsBinding ratingButtons2 = extendedFeedbackDialogBinding.ratingButtons;
        ratingButtons2.didntHappen.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeedbackDialog.onDidntHappenClicked(FeedbackDialog.this, view);
            }
        });
        RatingButtonsBinding ratingButtons3 = extendedFeedbackDialogBinding.ratingButtons;
        ratingButtons3.bad.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeedbackDialog.onBadClicked(FeedbackDialog.this, view);
            }
        });
        extendedFeedbackDialogBinding.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeedbackDialog.onSkipClicked(FeedbackDialog.this, view);
            }
        });
        extendedFeedbackDialogBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeedbackDialog.onSubmitClicked(FeedbackDialog.this, view);
            }
        });
        return extendedFeedbackDialogBinding;
    }

    private static final void onBadClicked(FeedbackDialog this$0, View view) {
        this$0.selectBadRating();
    }

    private static final void onGoodClicked(FeedbackDialog this$0, View view) {
        this$0.selectGoodRating();
    }

    private static final void onDidntHappenClicked(FeedbackDialog this$0, View view) {
        this$0.selectDidntHappenRating();
    }

    /**
     * Closes the dialog without calling ratingSubmitter, so nothing is sent for the meeting.
     */
    private static final void onSkipClicked(FeedbackDialog this$0, View view) {
        this$0.dismiss();
    }

    private static final void onSubmitClicked(FeedbackDialog this$0, View view) {
        this$0.submitRating();
    }

    /**
     * Cards and the list get the highlight tint; both buttons get the accent tint with
     * backgroundColor text, and the title and description use textColor.
     */
    private final ExtendedFeedbackDialogBinding applyColors() {
        ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        ViewColors.setViewTints(this.highlightColor, extendedFeedbackDialogBinding.cardView, extendedFeedbackDialogBinding.container, extendedFeedbackDialogBinding.extendedFeedbackOptions);
        extendedFeedbackDialogBinding.buttonsSeparator.setBackgroundColor(this.backgroundColor);
        extendedFeedbackDialogBinding.title.setTextColor(this.textColor);
        extendedFeedbackDialogBinding.description.setTextColor(this.textColor);
        ViewColors.setViewTints(this.accentColor, extendedFeedbackDialogBinding.skipButton, extendedFeedbackDialogBinding.submitButton);
        int i = this.backgroundColor;
        Button skipButton = extendedFeedbackDialogBinding.skipButton;
        Button submitButton = extendedFeedbackDialogBinding.submitButton;
        ViewColors.setButtonsTextColor(i, skipButton, submitButton);
        extendedFeedbackDialogBinding.title.setTextColor(this.textColor);
        return extendedFeedbackDialogBinding;
    }

    /**
     * Bold font for the title, both buttons and the three rating labels; regular font only for the
     * description.
     */
    private final ExtendedFeedbackDialogBinding applyFonts() {
        ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        Typeface latoBold = App.Companion.getInstance().getLatoBold();
        TextView title = extendedFeedbackDialogBinding.title;
        Button skipButton = extendedFeedbackDialogBinding.skipButton;
        Button submitButton = extendedFeedbackDialogBinding.submitButton;
        RatingButtonsBinding ratingButtons = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView = ratingButtons.bad;
        RatingButtonsBinding ratingButtons2 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView2 = ratingButtons2.didntHappen;
        RatingButtonsBinding ratingButtons3 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView3 = ratingButtons3.good;
        TypefaceApplier.applyTypeface(latoBold, title, skipButton, submitButton, textView, textView2, textView3);
        Typeface latoRegular = App.Companion.getInstance().getLatoRegular();
        TextView description = extendedFeedbackDialogBinding.description;
        TypefaceApplier.applyTypeface(latoRegular, description);
        return extendedFeedbackDialogBinding;
    }

    private final ExtendedFeedbackDialogBinding bindTexts() {
        ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        extendedFeedbackDialogBinding.title.setText(this.titleText);
        extendedFeedbackDialogBinding.description.setText(this.descriptionText);
        RatingButtonsBinding ratingButtons = extendedFeedbackDialogBinding.ratingButtons;
        ratingButtons.good.setText(this.goodButtonText);
        RatingButtonsBinding ratingButtons2 = extendedFeedbackDialogBinding.ratingButtons;
        ratingButtons2.didntHappen.setText(this.didntHappenButtonText);
        RatingButtonsBinding ratingButtons3 = extendedFeedbackDialogBinding.ratingButtons;
        ratingButtons3.bad.setText(this.badButtonText);
        extendedFeedbackDialogBinding.submitButton.setText(this.submitButtonText);
        extendedFeedbackDialogBinding.skipButton.setText(this.skipButtonText);
        return extendedFeedbackDialogBinding;
    }

    /**
     * The adapter gets accentColor as its selected color and backgroundColor as its row text
     * color. Its callbacks are bound to this dialog, so every row bind reads the live
     * selectedItems. The list stays empty until refreshAdapter first fills it.
     */
    private final RecyclerView setupRecyclerView() {
        ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        RecyclerView recyclerView = extendedFeedbackDialogBinding.extendedFeedbackOptions;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new FeedbackAdapter(this.accentColor, this.backgroundColor, new FeedbackItemClickRef(this), new FeedbackItemSelectedRef(this)));
        return recyclerView;
    }

    /**
     * Labels are drawn with updateRatingSelection rather than refreshAdapter, because no items
     * have been loaded yet at this point.
     */
    private final void setupViews() {
        applyFonts();
        bindTexts();
        applyColors();
        setupRecyclerView();
        bindClickListeners();
        updateRatingSelection();
    }

    // 0 = didn't happen, 1 = bad, anything else (2 or no rating yet) = good
    private final void updateRatingSelection() {
        switch (this.selectedRating) {
            case 0:
                showDidntHappenState();
                return;
            case 1:
                showBadRatingState();
                return;
            default:
                showGoodRatingState();
                return;
        }
    }

    /**
     * The current rating's label is the one deactivated, back to textColor with its filters
     * cleared, while the other two labels are tinted with lightTextColor; so the chosen rating
     * stands out from the rest.
     */
    private final void showBadRatingState() {
        deactivateBadLabel();
        activateGoodLabel();
        activateDidntHappenLabel();
    }

    private final void showDidntHappenState() {
        deactivateDidntHappenLabel();
        activateGoodLabel();
        activateBadLabel();
    }

    private final void showGoodRatingState() {
        deactivateGoodLabel();
        activateDidntHappenLabel();
        activateBadLabel();
    }

    /**
     * Public static bridge for FeedbackItemSelectedRef, since the instance method it calls is
     * private.
     */
    public static final boolean isFeedbackItemSelected(FeedbackDialog dialog, ExtendedFeedbackItem p1) {
        return dialog.isExtendedFeedbackItemSelected(p1);
    }

    /**
     * Public static bridge for FeedbackItemClickRef, since toggleItemSelection is private.
     */
    public static final void onExtendedFeedbackItemClicked(FeedbackDialog dialog, ExtendedFeedbackItem p1) {
        dialog.toggleItemSelection(p1);
    }

    /**
     * Tints the label's drawables and sets its text to lightTextColor, and returns the label.
     */
    private final TextView activateBadLabel() {
        ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        RatingButtonsBinding ratingButtons = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView = ratingButtons.bad;
        int i = this.lightTextColor;
        RatingButtonsBinding ratingButtons2 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView2 = ratingButtons2.bad;
        ViewColors.setTextTints(i, textView2);
        int i2 = this.lightTextColor;
        RatingButtonsBinding ratingButtons3 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView3 = ratingButtons3.bad;
        textView3.setTextColor(i2);
        return textView;
    }

    private final TextView activateDidntHappenLabel() {
        ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        RatingButtonsBinding ratingButtons = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView = ratingButtons.didntHappen;
        int i = this.lightTextColor;
        RatingButtonsBinding ratingButtons2 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView2 = ratingButtons2.didntHappen;
        ViewColors.setTextTints(i, textView2);
        int i2 = this.lightTextColor;
        RatingButtonsBinding ratingButtons3 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView3 = ratingButtons3.didntHappen;
        textView3.setTextColor(i2);
        return textView;
    }

    private final TextView activateGoodLabel() {
        ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        RatingButtonsBinding ratingButtons = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView = ratingButtons.good;
        int i = this.lightTextColor;
        RatingButtonsBinding ratingButtons2 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView2 = ratingButtons2.good;
        ViewColors.setTextTints(i, textView2);
        int i2 = this.lightTextColor;
        RatingButtonsBinding ratingButtons3 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView3 = ratingButtons3.good;
        textView3.setTextColor(i2);
        return textView;
    }

    /**
     * Reads this user's stored rating and related ids from the meeting and loads the label colors
     * from resources.
     */
    private final void loadInitialState() {
        Integer i = this.meeting.getFeedback(this.userId);
        // A stored -1 means no rating yet, so defaultRating is used instead. For example, stored
        // -1 with defaultRating 2 gives 2, while a stored 0 gives 0 whatever the default is.
        if (i.intValue() == -1) {
            i = null;
        }
        this.selectedRating = i != null ? i.intValue() : this.defaultRating;
        this.otherPartyTypeIds = this.meeting.getOtherPartyTypeIds(this.userId);
        this.darkTextColor = ContextCompat.getColor(this.context, R.color.charcoal_grey);
        this.lightTextColor = ContextCompat.getColor(this.context, R.color.pale_grey);
    }

    /**
     * Called for every row bind through FeedbackItemSelectedRef; membership is checked with the
     * item's equals.
     */
    private final boolean isExtendedFeedbackItemSelected(ExtendedFeedbackItem item) {
        return this.selectedItems.contains(item);
    }

    /**
     * Visibility 0 is VISIBLE and 8 is GONE, so the spinner shows while the content container
     * stays hidden until onFeedbackItemsLoaded swaps them.
     */
    private final ExtendedFeedbackDialogBinding startLoadingFeedbackItems() {
        ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        extendedFeedbackDialogBinding.progress.setVisibility(0);
        extendedFeedbackDialogBinding.container.setVisibility(8);
        this.feedbackItemsLoader.invoke(this.otherPartyTypeIds);
        return extendedFeedbackDialogBinding;
    }

    /**
     * Flips membership; remove drops the first equal entry. refreshAdapter then rebinds the rows,
     * so the tapped row's tint follows at once.
     */
    private final void toggleItemSelection(ExtendedFeedbackItem item) {
        if (this.selectedItems.contains(item)) {
            this.selectedItems.remove(item);
        } else {
            this.selectedItems.add(item);
        }
        refreshAdapter();
    }

    /**
     * Only a real change clears the selections, because the list then shows only score-1 items and
     * any earlier picks would be sent without being visible. Tapping the current rating again
     * keeps the selections and skips the redraw.
     */
    private final void selectBadRating() {
        if (this.selectedRating != 1) {
            this.selectedItems.clear();
            this.selectedRating = 1;
            refreshAdapter();
        }
    }

    private final void selectDidntHappenRating() {
        if (this.selectedRating != 0) {
            this.selectedItems.clear();
            this.selectedRating = 0;
            refreshAdapter();
        }
    }

    /**
     * Going from unrated (-1) to 2 also counts as a change, so items picked while unrated are
     * cleared even though the same good-rating items stay on screen.
     */
    private final void selectGoodRating() {
        if (this.selectedRating != 2) {
            this.selectedItems.clear();
            this.selectedRating = 2;
            refreshAdapter();
        }
    }

    /**
     * A meeting without an id is sent with an empty string id. The rating is sent as stored, so it
     * may be -1 if the user submits without choosing a rating or any item.
     */
    private final void submitRating() {
        Function4 ratingSender = this.ratingSubmitter;
        Integer meetingId = this.meeting.getMeetingId();
        // For example, meeting id 42 is sent as "42".
        String valueOf = meetingId != null ? String.valueOf(meetingId.intValue()) : "";
        int i = this.selectedRating;
        // items chosen while unrated were the good-rating items shown, so they go with rating 2
        if (i == -1 && !this.selectedItems.isEmpty()) {
            i = 2;
        }
        Iterable iterable = this.selectedItems;
        // The capacity hint is the size of selectedItems, and each selected item contributes its
        // id in selection order.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((ExtendedFeedbackItem) it.next()).getExtendedFeedbackId()));
        }
        // The fourth argument is the dialog's own selectedItems list, not a copy. The dialog
        // closes only after the submitter returns.
        ratingSender.invoke(valueOf, Integer.valueOf(i), arrayList, this.selectedItems);
        dismiss();
    }

    /**
     * Redraws the rating labels first, then gives the adapter the active items whose feedbackScore
     * equals the current rating. For example, with active items scored 2, 1 and 2 and rating 1,
     * only the middle item is shown. Inactive items are never shown. If the attached adapter is
     * not a FeedbackAdapter, only the labels change.
     */
    private final ExtendedFeedbackDialogBinding refreshAdapter() {
        ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        updateRatingSelection();
        RecyclerView extendedFeedbackOptions = extendedFeedbackDialogBinding.extendedFeedbackOptions;
        RecyclerView.Adapter adapter = extendedFeedbackOptions.getAdapter();
        FeedbackAdapter feedbackAdapter = adapter instanceof FeedbackAdapter ? (FeedbackAdapter) adapter : null;
        if (feedbackAdapter != null) {
            Iterable iterable = this.allItems;
            Collection arrayList = new ArrayList();
            for (Object obj : iterable) {
                ExtendedFeedbackItem extendedFeedbackItem = (ExtendedFeedbackItem) obj;
                if (extendedFeedbackItem.isActive()) {
                    int feedbackScore = extendedFeedbackItem.getFeedbackScore();
                    int i = this.selectedRating;
                    // without a rating the items of the good rating are shown
                    if (i == -1) {
                        i = 2;
                    }
                    if (feedbackScore == i) {
                        arrayList.add(obj);
                    }
                }
            }
            feedbackAdapter.setItems((List) arrayList);
        }
        return extendedFeedbackDialogBinding;
    }

    /**
     * Clears the label's drawable color filters and restores textColor, marking it as the current
     * rating; returns the label.
     */
    private final TextView deactivateBadLabel() {
        ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        RatingButtonsBinding ratingButtons = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView = ratingButtons.bad;
        RatingButtonsBinding ratingButtons2 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView2 = ratingButtons2.bad;
        ViewColors.clearDrawableColorFilters(textView2);
        int i = this.textColor;
        RatingButtonsBinding ratingButtons3 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView3 = ratingButtons3.bad;
        textView3.setTextColor(i);
        return textView;
    }

    private final TextView deactivateDidntHappenLabel() {
        ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        RatingButtonsBinding ratingButtons = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView = ratingButtons.didntHappen;
        RatingButtonsBinding ratingButtons2 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView2 = ratingButtons2.didntHappen;
        ViewColors.clearDrawableColorFilters(textView2);
        int i = this.textColor;
        RatingButtonsBinding ratingButtons3 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView3 = ratingButtons3.didntHappen;
        textView3.setTextColor(i);
        return textView;
    }

    private final TextView deactivateGoodLabel() {
        ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        RatingButtonsBinding ratingButtons = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView = ratingButtons.good;
        RatingButtonsBinding ratingButtons2 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView2 = ratingButtons2.good;
        ViewColors.clearDrawableColorFilters(textView2);
        int i = this.textColor;
        RatingButtonsBinding ratingButtons3 = extendedFeedbackDialogBinding.ratingButtons;
        TextView textView3 = ratingButtons3.good;
        textView3.setTextColor(i);
        return textView;
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the width and fits its
     * content in height. Gravity 17 is Gravity.CENTER. Returns null when the dialog has no window.
     */
    private final Window configureWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        } else {
            window = null;
        }
        if (window != null) {
            Window window2 = getWindow();
            WindowManager.LayoutParams attributes = window2 != null ? window2.getAttributes() : null;
            if (attributes != null) {
                attributes.gravity = 17;
            }
            window.setAttributes(attributes);
        }
        return window;
    }

    /**
     * Swaps the spinner for the content even when the list is empty. An empty list leaves allItems
     * and the selections as they were and skips preselection, but the list is still refreshed.
     */
    public final ExtendedFeedbackDialogBinding onFeedbackItemsLoaded(List items) {
        ExtendedFeedbackDialogBinding extendedFeedbackDialogBinding = this.binding;
        extendedFeedbackDialogBinding.container.setVisibility(0);
        extendedFeedbackDialogBinding.progress.setVisibility(8);
        Collection collection = items;
        if (!collection.isEmpty()) {
            this.allItems.clear();
            this.allItems.addAll(collection);
            // Ids this user saved for the meeting earlier; the matching items are appended to
            // selectedItems without clearing, so choices already made are kept.
            List<Integer> extendedFeedbackIds = this.meeting.getExtendedFeedbackIds(this.userId);
            ArrayList arrayList = this.selectedItems;
            Iterable iterable = items;
            Collection arrayList2 = new ArrayList();
            for (Object obj : iterable) {
                ExtendedFeedbackItem extendedFeedbackItem = (ExtendedFeedbackItem) obj;
                // Only active items are preselected, matching what refreshAdapter can show. For
                // example, saved ids [3, 7] with item 3 active and item 7 inactive selects just
                // item 3.
                if (extendedFeedbackIds.contains(Integer.valueOf(extendedFeedbackItem.getExtendedFeedbackId())) && extendedFeedbackItem.isActive()) {
                    arrayList2.add(obj);
                }
            }
            arrayList.addAll((List) arrayList2);
        }
        refreshAdapter();
        return extendedFeedbackDialogBinding;
    }
}
