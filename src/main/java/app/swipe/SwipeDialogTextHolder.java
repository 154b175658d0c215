/*
 * Immutable value holder for a swipe dialog's title, message, two button labels and a flag saying
 * whether the left card is selected. It has value-based equals, hashCode and toString.
 */
package app.swipe;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeDialogTextHolder {
    private final String leftButtonText;
    private final String message;
    private final String rightButtonText;
    private final boolean selectLeftCard;
    private final String title;

    /**
     * All four strings are checked for null here, which lets hashCode call hashCode on them
     * without guards.
     */
    public SwipeDialogTextHolder(String title, String message, String leftButtonText, String rightButtonText, boolean selectLeftCard) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(leftButtonText, "leftButtonText");
        Intrinsics.checkNotNullParameter(rightButtonText, "rightButtonText");
        this.title = title;
        this.message = message;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
        this.selectLeftCard = selectLeftCard;
    }

    public final String getLeftButtonText() {
        return this.leftButtonText;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getRightButtonText() {
        return this.rightButtonText;
    }

    public final boolean getSelectLeftCard() {
        return this.selectLeftCard;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Two holders are equal only when all five fields match; strings compare by content.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwipeDialogTextHolder)) {
            return false;
        }
        SwipeDialogTextHolder swipeDialogTextHolder = (SwipeDialogTextHolder) other;
        return Intrinsics.areEqual(this.title, swipeDialogTextHolder.title) && Intrinsics.areEqual(this.message, swipeDialogTextHolder.message) && Intrinsics.areEqual(this.leftButtonText, swipeDialogTextHolder.leftButtonText) && Intrinsics.areEqual(this.rightButtonText, swipeDialogTextHolder.rightButtonText) && this.selectLeftCard == swipeDialogTextHolder.selectLeftCard;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, then adds Boolean.hashCode, which
     * is 1231 for true and 1237 for false. Overflow wraps. Example: if every string hashed to 0
     * and the flag were true, the result would be 1231.
     */
    public int hashCode() {
        return (((((((this.title.hashCode() * 31) + this.message.hashCode()) * 31) + this.leftButtonText.hashCode()) * 31) + this.rightButtonText.hashCode()) * 31) + Boolean.hashCode(this.selectLeftCard);
    }

    /**
     * Yields, for example, SwipeDialogTextHolder(title=Hi, message=Ok, leftButtonText=No,
     * rightButtonText=Yes, selectLeftCard=true).
     */
    public String toString() {
        String str = this.title;
        String str2 = this.message;
        String str3 = this.leftButtonText;
        String str4 = this.rightButtonText;
        boolean z = this.selectLeftCard;
        return "SwipeDialogTextHolder(title=" + str + ", message=" + str2 + ", leftButtonText=" + str3 + ", rightButtonText=" + str4 + ", selectLeftCard=" + z + ")";
    }
}
