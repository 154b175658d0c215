/*
 * Stores fifteen values for one FilterList call. When invoked with a composer and an Integer, it
 * hands them to FilterListKt.FilterList in the constructor's order, adds the composer and Integer,
 * and returns FilterList's result. All fields are set only in the constructor.
 */
package app.filters;

import I0.i_2;

import Lc.l_2;
import Lc.p_2;

import java.util.List;

import v0.m_2;

// Restart callback that calls FilterList again with the captured arguments.
public final class FilterListLambda implements p_2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    public final int $$default;
    public final int $$default1;
    public final int $changed;
    public final String $description;
    /**
     * This is a raw List passed on as is, so no element type is checked here.
     */
    public final List $filters;
    public final l_2 $onClickLambda;
    /**
     * This is an int despite its name. It is received fourteenth and passed fourteenth.
     */
    public final int $onSelectLambda;
    public final boolean $selected;
    public final i_2 $modifier;
    public final l_2 $selectedFilter;
    public final String $title;

    /**
     * The last parameter, changedFlags, lands in $changed, separate from $$changed. FilterList
     * gets $$changed third and $changed fifteenth, so the two must not be swapped.
     */
    public FilterListLambda(
            i_2 modifier,
            String title,
            int changed,
            int changed1,
            int changed2,
            int changed3,
            int defaultFlags,
            int defaultFlags1,
            String description,
            l_2 onClickLambda,
            List filters,
            l_2 selectedFilter,
            boolean selected,
            int onSelectLambda,
            int changedFlags
    ) {
        this.$modifier = modifier;
        this.$title = title;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$changed3 = changed3;
        this.$$default = defaultFlags;
        this.$$default1 = defaultFlags1;
        this.$description = description;
        this.$onClickLambda = onClickLambda;
        this.$filters = filters;
        this.$selectedFilter = selectedFilter;
        this.$selected = selected;
        this.$onSelectLambda = onSelectLambda;
        this.$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return FilterListKt.FilterList(
                this.$modifier,
                this.$title,
                this.$$changed,
                this.$$changed1,
                this.$$changed2,
                this.$$changed3,
                this.$$default,
                this.$$default1,
                this.$description,
                this.$onClickLambda,
                this.$filters,
                this.$selectedFilter,
                this.$selected,
                this.$onSelectLambda,
                this.$changed,
                (m_2) composer,
                (Integer) force
        );
    }
}
