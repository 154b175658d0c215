/*
 * Declares how a program view builder receives insets and spacing, the program's dates, and builds
 * one view per event item.
 */
package app.eventprogram.adapter;

import at.intros.api.models.EventProgramItem;

import java.util.List;

import kotlin.Unit;

public interface EventItemFactory {
    void setInsets(int left, int top, int right, int bottom, int horizontalSpacing, int verticalSpacing);
    void submitDates(List dates, boolean saveScrollPosition);
    Unit buildEventView(EventProgramItem event, int sessionIndex);
}
