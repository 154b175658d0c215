/*
 * Builds the navigation actions that leave the login email screen: to the password screen and the
 * badge screen, both carrying the email, and to the web view screen, carrying a url and title.
 * Callers go through the shared Companion instance, whose methods wrap the arguments in private
 * NavDirections classes. Each class pairs a fixed R.id action with a Bundle built on each call.
 * Equality and hashing use only the argument values, so two actions of the same class with equal
 * arguments are equal.
 */
package com.zenredor.ui.login.regular;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import events.grip.lbr1036.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginEmailFragmentDirections {
  /**
   * The single factory instance; the marker constructor only delegates to the private one.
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
      // The value-2 bit of mask decides the title. Mask 2 with title "Help" yields a web view
      // action with a null title; mask 0 keeps "Help". url is always forwarded unchanged.
      return factory.actionToWebViewFragment(url, (mask & 2) != 0 ? null : title);
    }

    public final NavDirections actionToLoginPasswordFragment(String email) {
      // Throws if email is null; see the action's constructor.
      return new ToLoginPasswordAction(email);
    }

    public final NavDirections actionToLoginBadgeFragment(String email) {
      return new ToLoginBadgeAction(email);
    }

    public final NavDirections actionToWebViewFragment(String url, String title) {
      return new ToWebViewAction(url, title);
    }
  }

  private static final class ToLoginPasswordAction implements NavDirections {
    private final String email;

    private final int actionId;

    public ToLoginPasswordAction(String email) {
      // Rejects a null email up front, which is what lets hashCode call email.hashCode() without a
      // null check.
      Intrinsics.checkNotNullParameter(email, "email");
      this.email = email;
      this.actionId = R.id.action_loginEmailFragment_to_loginPasswordFragment;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a caller changing it does not alter this action.
      Bundle result = new Bundle();
      result.putString("email", this.email);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      // Only the class and email are compared; actionId is the same constant for every instance of
      // this class, so it needs no check.
      if (!(other instanceof ToLoginPasswordAction)) return false;

      ToLoginPasswordAction that = (ToLoginPasswordAction) other;
      if (!Intrinsics.areEqual(this.email, that.email)) return  false;

      return true;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public int hashCode() {
      return email.hashCode();
    }

    @Override
    public String toString() {
      return "ActionLoginEmailFragmentToLoginPasswordFragment(email=" + email + ")";
    }
  }

  private static final class ToLoginBadgeAction implements NavDirections {
    private final String email;

    private final int actionId;

    public ToLoginBadgeAction(String email) {
      // The same non-null rule as the password action: a null email throws here, and hashCode
      // relies on that.
      Intrinsics.checkNotNullParameter(email, "email");
      this.email = email;
      this.actionId = R.id.action_loginEmailFragment_to_loginBadgeFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("email", this.email);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      // Instances of the password action with the same email are not equal to this one, because
      // the class check fails first.
      if (!(other instanceof ToLoginBadgeAction)) return false;

      ToLoginBadgeAction that = (ToLoginBadgeAction) other;
      if (!Intrinsics.areEqual(this.email, that.email)) return  false;

      return true;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public int hashCode() {
      return email.hashCode();
    }

    @Override
    public String toString() {
      return "ActionLoginEmailFragmentToLoginBadgeFragment(email=" + email + ")";
    }
  }

  private static final class ToWebViewAction implements NavDirections {
    private final String url;

    private final String title;

    private final int actionId;

    public ToWebViewAction(String url, String title) {
      // Neither url nor title is null-checked. getArguments stores nulls as they are, and equals
      // and hashCode treat null as an ordinary value.
      this.url = url;
      this.title = title;
      this.actionId = R.id.action_loginEmailFragment_to_webViewFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("url", this.url);
      // Both keys are always put, even when their value is null.
      result.putString("title", this.title);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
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
      // Null-safe mix of both fields. url null and title null gives 0; url null and title "T"
      // gives 31*0 + "T".hashCode().
      int result = (url != null ? url.hashCode() : 0);

      result = 31 * result + (title != null ? title.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginEmailFragmentToWebViewFragment(url=" + url + ", title=" + title + ")";
    }
  }
}
