/*
 * Stores twenty values for one call. When invoked with a composer and an Integer, it passes them
 * to FiltersListContentKt.filtersContent in the constructor's parameter order, adds the composer
 * and Integer, and returns that method's result. Fields are set only in the constructor.
 */
package app.filters;

import B2.b_2;

import I0.i_2;

import Lc.l_2;
import Lc.p_2;

import v0.m_2;

// Restart callback that calls filtersContent again with the captured arguments.
public final class EmptySearchFilterScreenLambda implements p_2 {
    /**
     * $$changed is passed sixth, and $$changed1 and $$changed2 nineteenth and twentieth. Their
     * positions must match filtersContent's parameter list.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    /**
     * $$default and $$default1 go seventh and eighth.
     */
    public final int $$default;
    public final int $$default1;
    /**
     * These three booleans go as arguments nine to eleven. Since all share one type, swapping two
     * would still compile but hand filtersContent the wrong flag.
     */
    public final boolean $changeable;
    public final boolean $changeable1;
    public final boolean $changeable2;
    public final String $description;
    public final int $descriptionColor;
    public final l_2 $descriptionContent;
    public final i_2 $modifier;
    public final l_2 $subtitleContent;
    public final b_2 $iconPainter;
    public final int $iconColor;
    public final boolean $showIcon;
    public final String $title;
    public final String $subtitle;
    public final int $titleColor;
    public final l_2 $titleContent;

    /**
     * Field declaration order differs from this parameter order, and invoke follows the parameter
     * order. A new value must go at the matching position in both places.
     */
    public EmptySearchFilterScreenLambda(
            i_2 modifier,
            String title,
            int titleColor,
            int iconColor,
            int descriptionColor,
            int changed,
            int defaultFlags,
            int defaultFlags1,
            boolean changeable,
            boolean changeable1,
            boolean changeable2,
            String description,
            String subtitle,
            b_2 iconPainter,
            l_2 titleContent,
            l_2 descriptionContent,
            l_2 subtitleContent,
            boolean showIcon,
            int changed1,
            int changed2
    ) {
        this.$modifier = modifier;
        this.$title = title;
        this.$titleColor = titleColor;
        this.$iconColor = iconColor;
        this.$descriptionColor = descriptionColor;
        this.$$changed = changed;
        this.$$default = defaultFlags;
        this.$$default1 = defaultFlags1;
        this.$changeable = changeable;
        this.$changeable1 = changeable1;
        this.$changeable2 = changeable2;
        this.$description = description;
        this.$subtitle = subtitle;
        this.$iconPainter = iconPainter;
        this.$titleContent = titleContent;
        this.$descriptionContent = descriptionContent;
        this.$subtitleContent = subtitleContent;
        this.$showIcon = showIcon;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return FiltersListContentKt.filtersContent(
            this.$modifier,
            this.$title,
            this.$titleColor,
            this.$iconColor,
            this.$descriptionColor,
            this.$$changed,
            this.$$default,
            this.$$default1,
            this.$changeable,
            this.$changeable1,
            this.$changeable2,
                this.$description,
                this.$subtitle,
                this.$iconPainter,
            this.$titleContent,
            this.$descriptionContent,
            this.$subtitleContent,
            this.$showIcon,
            this.$$changed1,
            this.$$changed2,
            (m_2) composer,
                (Integer) force);
    }
}
