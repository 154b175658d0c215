/*
 * Builds the navigation actions out of the guest email screen: to the login success screen with no
 * arguments, or to the web view screen with a url and title. The shared Companion creates them,
 * and a static bridge method fills in a null title depending on a bit mask. The private
 * ToWebViewAction holds the arguments and builds a new Bundle on each request. Equality and
 * hashing depend on those two values.
 */
package com.zenredor.ui.login.regular;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import events.grip.lbr1036.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginGuestEmailFragmentDirections {
  /**
   * The single factory instance used by callers and by the bridge method.
   */
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    // Default-argument bridge: bit 2 of the mask leaves the title unset.
    public static NavDirections actionToWebViewFragment$default(Companion factory, String url, String title, int mask, Object marker) {
      // Mask 2 sends a null title whatever was passed; mask 0 forwards the given title. url always
      // passes through unchanged.
      return factory.actionToWebViewFragment(url, (mask & 2) != 0 ? null : title);
    }

    public final NavDirections actionToLoginSuccessScreen() {
      // ActionOnlyNavDirections carries the action id alone, with empty arguments.
      return new ActionOnlyNavDirections(R.id.action_loginGuestEmailFragment_to_loginSuccessScreen);
    }

    public final NavDirections actionToWebViewFragment(String url, String title) {
      return new ToWebViewAction(url, title);
    }
  }

  private static final class ToWebViewAction implements NavDirections {
    private final String url;

    private final String title;

    private final int actionId;

    /**
     * Accepts null for url and title; they go into the Bundle and the equality checks as they are.
     */
    public ToWebViewAction(String url, String title) {
      this.url = url;
      this.title = title;
      this.actionId = R.id.action_loginGuestEmailFragment_to_webViewFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("url", this.url);
      result.putString("title", this.title);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      // Compares class, url and title; two actions with the same url but different titles are not
      // equal.
      if (!(other instanceof ToWebViewAction)) return false;

      ToWebViewAction that = (ToWebViewAction) other;
      if (!Intrinsics.areEqual(this.url, that.url)) return  false;
      if (!Intrinsics.areEqual(this.title, that.title)) return  false;

      return true;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public int hashCode() {
      // Example: url "u" and title "t" give 31 * "u".hashCode() + "t".hashCode(); a null field
      // contributes 0.
      int result = (url != null ? url.hashCode() : 0);

      result = 31 * result + (title != null ? title.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginGuestEmailFragmentToWebViewFragment(url=" + url + ", title=" + title + ")";
    }
  }
}
