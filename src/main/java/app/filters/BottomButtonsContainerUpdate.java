/*
 * Holds every argument of one BottomButtonsContainerContent call so that call can be repeated.
 * BottomButtonsContainerContent registers an instance with the object returned by composer.y().
 * invoke then passes the stored values back through
 * BottomButtonsContainerKt.bottomButtonsContainer, together with the composer and flags it
 * receives.
 */
package app.filters;

import I0.i_2;

import Lc.a_2;
import Lc.p_2;

import v0.m_2;

public final class BottomButtonsContainerUpdate implements p_2 {
    public final i_2 modifier;
    public final int clearBackground;
    public final int doneBackground;
    public final int clearContent;
    public final int doneContent;
    public final int buttonShape;
    public final boolean enabledDone;
    public final boolean showClear;
    public final String doneLabel;
    public final String clearLabel;
    public final a_2 onClearClick;
    public final a_2 onDoneClick;
    /**
     * These are the caller's original change bits, not the ones computed inside the body, so each
     * replay recomputes them.
     */
    public final int changed;
    public final int changedRaw;

    public BottomButtonsContainerUpdate(i_2 modifier, int clearBackground, int doneBackground, int clearContent, int doneContent, int buttonShape, boolean enabledDone, boolean showClear, String doneLabel, String clearLabel, a_2 onClearClick, a_2 onDoneClick, int changed, int changedRaw) {
        this.modifier = modifier;
        this.clearBackground = clearBackground;
        this.doneBackground = doneBackground;
        this.clearContent = clearContent;
        this.doneContent = doneContent;
        this.buttonShape = buttonShape;
        this.enabledDone = enabledDone;
        this.showClear = showClear;
        this.doneLabel = doneLabel;
        this.clearLabel = clearLabel;
        this.onClearClick = onClearClick;
        this.onDoneClick = onDoneClick;
        this.changed = changed;
        this.changedRaw = changedRaw;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {

        return BottomButtonsContainerKt.bottomButtonsContainer(this.modifier, this.clearBackground, this.doneBackground, this.clearContent, this.doneContent, this.buttonShape, this.enabledDone, this.showClear, this.doneLabel, this.clearLabel, this.onClearClick, this.onDoneClick, this.changed, this.changedRaw, (m_2) composer, (Integer) flags);
    }
}
