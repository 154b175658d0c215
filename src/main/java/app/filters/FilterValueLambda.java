/*
 * Stores sixteen values for one FilterItem call. When invoked with a composer and an Integer, it
 * passes them in constructor order to FilterItemKt.FilterItem, adds the composer and Integer, and
 * returns FilterItem's result. The fields are public and final and set only in the constructor.
 */
package app.filters;

import Lc.l_2;
import Lc.p_2;

import at.intros.api.models.FilterValue;

import v0.m_2;

// Restart callback that calls FilterItem again with the captured arguments.
public final class FilterValueLambda implements p_2 {
    /**
     * $$changed through $$changed5 go as arguments three to eight, while $changed goes sixteenth,
     * after $$default1.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    public final int $$changed4;
    public final int $$changed5;
    /**
     * $$default goes ninth and $$default1 fifteenth, apart from each other, following the
     * constructor order.
     */
    public final int $$default;
    public final int $$default1;
    public final int $changed;
    public final l_2 $contentContent;
    public final boolean $enabled;
    public final FilterValue $filterValue;
    public final String $filterName;
    public final l_2 $iconContent;
    public final boolean $selected;
    public final l_2 $titleContent;

    /**
     * filterValue and filterName come first and the flag words next. After $$default come
     * selected, contentContent, titleContent, iconContent and enabled in that order, which invoke
     * repeats.
     */
    public FilterValueLambda(
            FilterValue filterValue,
            String filterName,
            int changed,
            int changed1,
            int changed2,
            int changed3,
            int changed4,
            int changed5,
            int defaultFlags,
            boolean selected,
            l_2 contentContent,
            l_2 titleContent,
            l_2 iconContent,
            boolean enabled,
            int defaultFlags1,
            int changedFlags
    ) {
        this.$filterValue = filterValue;
        this.$filterName = filterName;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$changed3 = changed3;
        this.$$changed4 = changed4;
        this.$$changed5 = changed5;
        this.$$default = defaultFlags;
        this.$selected = selected;
        this.$contentContent = contentContent;
        this.$titleContent = titleContent;
        this.$iconContent = iconContent;
        this.$enabled = enabled;
        this.$$default1 = defaultFlags1;
        this.$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return FilterItemKt.FilterItem(
                this.$filterValue,
                this.$filterName,
                this.$$changed,
                this.$$changed1,
                this.$$changed2,
                this.$$changed3,
                this.$$changed4,
                this.$$changed5,
                this.$$default,
                this.$selected,
                this.$contentContent,
                this.$titleContent,
                this.$iconContent,
                this.$enabled,
                this.$$default1,
                this.$changed,
                (m_2) composer,
                (Integer) force
        );
    }
}
