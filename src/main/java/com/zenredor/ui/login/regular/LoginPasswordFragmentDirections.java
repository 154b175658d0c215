/*
 * Builds the navigation actions out of the login password screen: to the success screen with no
 * arguments, to the email link screen carrying the email, and to the web view screen carrying a
 * url and title. Callers use the shared Companion instance. Its methods return either
 * ActionOnlyNavDirections or one of two private NavDirections classes, each fixed to one action
 * id. Those classes build a new argument Bundle on each call and base equality and hashing on
 * their argument values.
 */
package com.zenredor.ui.login.regular;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import events.grip.lbr1036.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginPasswordFragmentDirections {
  /**
   * The single factory instance; the marker constructor just forwards to the private one.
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
      // If mask has its value-2 bit set, the title becomes null. For example, mask 2 with title
      // "Terms" yields a null title, and mask 0 keeps "Terms". url is passed on as given.
      return factory.actionToWebViewFragment(url, (mask & 2) != 0 ? null : title);
    }

    public final NavDirections actionToLoginSuccessScreen() {
      return new ActionOnlyNavDirections(R.id.action_loginPasswordFragment_to_loginSuccessScreen);
    }

    public final NavDirections actionToEmailLinkFragment(String email) {
      // A null email throws in the action's constructor, before any navigation happens.
      return new ToEmailLinkAction(email);
    }

    public final NavDirections actionToWebViewFragment(String url, String title) {
      return new ToWebViewAction(url, title);
    }
  }

  private static final class ToEmailLinkAction implements NavDirections {
    private final String email;

    private final int actionId;

    public ToEmailLinkAction(String email) {
      // A null email throws here. That guarantee is what lets hashCode call email.hashCode()
      // directly.
      Intrinsics.checkNotNullParameter(email, "email");
      this.email = email;
      this.actionId = R.id.action_loginPasswordFragment_to_loginEmailLinkFragment;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle per call, holding the single "email" entry.
      Bundle result = new Bundle();
      result.putString("email", this.email);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      // Only the class and email decide equality; actionId is constant within this class.
      if (!(other instanceof ToEmailLinkAction)) return false;

      ToEmailLinkAction that = (ToEmailLinkAction) other;
      if (!Intrinsics.areEqual(this.email, that.email)) return  false;

      return true;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public int hashCode() {
      // Consistent with equals: equal emails give equal hashes.
      return email.hashCode();
    }

    @Override
    public String toString() {
      return "ActionLoginPasswordFragmentToLoginEmailLinkFragment(email=" + email + ")";
    }
  }

  private static final class ToWebViewAction implements NavDirections {
    private final String url;

    private final String title;

    private final int actionId;

    /**
     * No null checks: url and title may be null, and they are stored, bundled and compared as they
     * are.
     */
    public ToWebViewAction(String url, String title) {
      this.url = url;
      this.title = title;
      this.actionId = R.id.action_loginPasswordFragment_to_webViewFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("url", this.url);
      // The "title" key is written even when title is null, so the Bundle always holds both keys.
      result.putString("title", this.title);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ToWebViewAction)) return false;

      ToWebViewAction that = (ToWebViewAction) other;
      if (!Intrinsics.areEqual(this.url, that.url)) return  false;
      // Both fields must match; a differing title alone makes the actions unequal.
      if (!Intrinsics.areEqual(this.title, that.title)) return  false;

      return true;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public int hashCode() {
      // Both null gives 0. url "x" with title null gives 31 * "x".hashCode().
      int result = (url != null ? url.hashCode() : 0);

      result = 31 * result + (title != null ? title.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginPasswordFragmentToWebViewFragment(url=" + url + ", title=" + title + ")";
    }
  }
}
