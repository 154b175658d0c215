/*
 * Builds its row in code: a weighted search field followed by clear, cancel, filter, clear-filters
 * and sort buttons, all reporting to one SearchAndFilterListener. The searching flag ties them
 * together: focus raises it, text changes are reported only while it is up, and cancel lowers it.
 * Screens supply texts through setTexts or setLabels and colours through setColors; the filter
 * label is then rebuilt from the stored label and count.
 */
package com.zenredor.ui.main.menu.filter;

import at.intros.api.models.SortOption;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The search field and filter button above the event program, the meeting list and the lists: the
 * search field reports what is typed, its cancel and clear buttons end the search, and the filter
 * button (with the number of filters in use) opens the filter screen.
 */
public class SearchAndFilterView extends LinearLayout {

    /** Which screen the view serves; the lists also show a sort button. */
    public enum FilterType {
        /**
         * Only LISTS changes the view, since setFilterType shows the sort button for that type
         * alone.
         */
        EVENT_PROGRAM, SCHEDULE, LISTS
    }

    /** What the screen does on each action of the view. */
    public interface SearchAndFilterListener {
        void onSearchStarted();

        void onSearchCleared();

        void onSearchClosedByClear();

        void onSearchCancelled();

        void onQueryChanged(String query);

        void onFiltersOpened();

        void onSortClicked();
    }

    private final EditText searchField;
    private final TextView clearButton;
    private final TextView cancelButton;
    private final TextView filterButton;
    private final TextView clearFiltersButton;
    private final TextView sortButton;
    /**
     * May be null: every callback checks it, so actions taken before a listener is set are
     * dropped.
     */
    private SearchAndFilterListener listener;
    private FilterType filterType = FilterType.EVENT_PROGRAM;
    /**
     * Base text of the filter button; updateFilterCount appends the count to it.
     */
    private String filterLabel = "";
    /**
     * The last count given, kept so a later text change can rebuild the filter label with it.
     */
    private int filterCount;
    /**
     * True from the first focus until cancel; losing focus alone does not lower it, so refocusing
     * does not fire onSearchStarted again.
     */
    private boolean searching;

    public SearchAndFilterView(Context context) {
        this(context, null);
    }

    public SearchAndFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        searchField = new EditText(context);
        searchField.setSingleLine(true);
        // Width 0 with weight 1 gives the field all the width the buttons leave.
        addView(searchField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Only the clear button has fixed text; the others get theirs from setTexts or setLabels.
        clearButton = addButton(context, "\u2715");
        cancelButton = addButton(context, "");
        filterButton = addButton(context, "");
        clearFiltersButton = addButton(context, "");
        sortButton = addButton(context, "");
        // Everything except the field and the filter button starts hidden; focus, typed text, a
        // filter count or the LISTS type reveal them.
        clearButton.setVisibility(GONE);
        cancelButton.setVisibility(GONE);
        clearFiltersButton.setVisibility(GONE);
        sortButton.setVisibility(GONE);

        searchField.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !searching) {
                searching = true;
                cancelButton.setVisibility(VISIBLE);
                if (listener != null) listener.onSearchStarted();
            }
        });
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field holds text.
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                // Because setText("") in the cancel and clear handlers runs while the flag is
                // down, no empty query is reported.
                if (searching && listener != null) listener.onQueryChanged(s.toString());
            }
        });
        // Clearing the text keeps the field open; cancel closes the search.
        clearButton.setOnClickListener(v -> {
            // Lowering the flag around setText("") keeps the watcher from sending an empty query;
            // the field keeps its focus and the cancel button stays.
            searching = false;
            searchField.setText("");
            searching = true;
            if (listener != null) listener.onSearchClosedByClear();
        });
        cancelButton.setOnClickListener(v -> {
            // The flag stays down after cancel, so the next focus starts a fresh search and fires
            // onSearchStarted.
            searching = false;
            searchField.setText("");
            searchField.clearFocus();
            cancelButton.setVisibility(GONE);
            hideKeyboard();
            if (listener != null) listener.onSearchCancelled();
        });
        filterButton.setOnClickListener(v -> {
            if (listener != null) listener.onFiltersOpened();
        });
        clearFiltersButton.setOnClickListener(v -> {
            // Only reports the press; the count and this button's visibility change when the
            // screen calls updateFilterCount.
            if (listener != null) listener.onSearchCleared();
        });
        sortButton.setOnClickListener(v -> {
            if (listener != null) listener.onSortClicked();
        });
    }

    private TextView addButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        // 8 dp in pixels, truncated; at density 2.75 that is 22 px on each side.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses this view's window token, so it hides the keyboard for the window that holds the
        // row.
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public void setSearchAndFilterListener(SearchAndFilterListener listener) {
        this.listener = listener;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
        sortButton.setVisibility(filterType == FilterType.LISTS ? VISIBLE : GONE);
    }

    /** Shows the number of filters in use on the filter button; the clear-filters button shows while any is. */
    public void updateFilterCount(int count) {
        filterCount = count;
        // With the label "Filter" and a count of 3 the button reads "Filter (3)"; a count of 0 or
        // less shows the bare label and hides clear-filters.
        filterButton.setText(count > 0 ? filterLabel + " (" + count + ")" : filterLabel);
        clearFiltersButton.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void setIsFilterButtonEnabled(boolean enabled) {
        filterButton.setEnabled(enabled);
    }

    public void setFilterTextAndIconColor(int color) {
        filterButton.setTextColor(color);
    }

    /** The native list's sort button: the selected sort's name (none while the list is group-sorted). */
    public void updateSortButton(boolean groupSorted, SortOption selectedSort) {
        // Null text empties the button, so a group-sorted list or a missing sort shows no name.
        sortButton.setText(groupSorted || selectedSort == null ? null : selectedSort.getName());
    }

    public void setSortTextAndIconColor(int color) {
        sortButton.setTextColor(color);
    }

    /** Enables the sort button; onChanged runs once the state is set (the caller redraws its label). */
    public void setSortEnabled(boolean enabled, kotlin.jvm.functions.Function0<kotlin.Unit> onChanged) {
        sortButton.setEnabled(enabled);
        // onChanged runs synchronously right after the enabled state is set, on every call.
        onChanged.invoke();
    }

    /** Background, accent (buttons and the typed text) and the search field's line colours. */
    public void setColors(int backgroundColor, int accentColor, int lineColor) {
        setBackgroundColor(backgroundColor);
        cancelButton.setTextColor(accentColor);
        clearFiltersButton.setTextColor(accentColor);
        sortButton.setTextColor(accentColor);
        searchField.setTextColor(accentColor);
        // The EditText's background draws its underline, so tinting it recolours the line.
        searchField.setBackgroundTintList(ColorStateList.valueOf(lineColor));
    }

    public void applyTheme(int backgroundColor, int accentColor, int borderColor) {
        // The border colour is passed on as the search field's line colour.
        setColors(backgroundColor, accentColor, borderColor);
    }

    public void setTexts(String searchHint, String filterLabel, String cancelText, String clearLabel,
            String noResultsText, String applyText, String filtersTitle, String clearFiltersText) {
        searchField.setHint(searchHint);
        // A null label becomes "", so the filter button never reads "null".
        this.filterLabel = filterLabel != null ? filterLabel : "";
        cancelButton.setText(cancelText);
        clearFiltersButton.setText(clearFiltersText);
        // Rebuilds the filter label from the new text and the count already stored.
        updateFilterCount(filterCount);
    }

    public void setLabels(String searchHint, String filterTitle, String sortTitle, String clearAllText,
            String applyText, String cancelText, String noResultsText, String resultsText) {
        searchField.setHint(searchHint);
        this.filterLabel = filterTitle != null ? filterTitle : "";
        // The sort title set here stays until updateSortButton replaces it.
        sortButton.setText(sortTitle);
        clearFiltersButton.setText(clearAllText);
        cancelButton.setText(cancelText);
        updateFilterCount(filterCount);
    }
}
