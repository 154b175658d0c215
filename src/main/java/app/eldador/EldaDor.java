/*
 * Holds mutable state for showing in-app messages: the id of the message now showing, the current
 * b_2 prompt, a paused flag and the time of the last dismissal. Every field starts as null or
 * false and is changed only through its setter.
 */
package app.eldador;

import com.onesignal.inAppMessages.internal.prompt.impl.b_2;

public final class EldaDor {
    public EldaDor() {
  }

    public final String getInAppMessageIdShowing() {
    return this.inAppMessageIdShowing;
  }

    public final void setInAppMessageIdShowing(String inAppMessageIdShowing) {
    this.inAppMessageIdShowing = inAppMessageIdShowing;
  }

    public final b_2 getCurrentPrompt() {
    return this.currentPrompt;
  }

    public final void setCurrentPrompt(b_2 currentPrompt) {
    this.currentPrompt = currentPrompt;
  }

    public final boolean getPaused() {
    return this.paused;
  }

    public final void setPaused(boolean paused) {
    this.paused = paused;
  }

    public final Long getLastTimeInAppDismissed() {
    return this.lastTimeInAppDismissed;
  }

    public final void setLastTimeInAppDismissed(Long lastTimeInAppDismissed) {
    this.lastTimeInAppDismissed = lastTimeInAppDismissed;
  }

    /**
     * Null when no message id has been set; the setter also accepts null to clear it.
     */
    private String inAppMessageIdShowing;

    private b_2 currentPrompt;

    private boolean paused;

    /**
     * A boxed Long, so null can mean that no dismissal time has been recorded.
     */
    private Long lastTimeInAppDismissed;
}
