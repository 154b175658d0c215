/*
 * Builds the navigation actions out of the login screen, through the ActionFactory instance stored
 * in the static Companion field. Most targets take no arguments and return ActionOnlyNavDirections
 * holding just a fixed action id. Only the web view action carries data: a url and a title that
 * the private ToWebViewAction packs into a Bundle. Its equals and hashCode compare those two
 * values.
 */
package com.zenredor.ui.login.regular;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import events.grip.lbr1036.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginFragmentDirections {
  /**
   * The field is named Companion but typed ActionFactory; it is the one instance that callers use.
   */
  public static final ActionFactory Companion = new ActionFactory(null);

  public static final class ActionFactory {
    public ActionFactory(DefaultConstructorMarker marker) {
      // The marker argument is ignored; construction goes through the private constructor.
      this();
    }

    private ActionFactory() {
    }

    public final NavDirections actionToLoginEmailFragment() {
      return new ActionOnlyNavDirections(R.id.action_loginFragment_to_loginEmailFragment);
    }

    public final NavDirections actionToWebViewFragment(String url, String title) {
      return new ToWebViewAction(url, title);
    }

    public final NavDirections actionToLoginSsoPassFragment() {
      return new ActionOnlyNavDirections(R.id.action_loginFragment_to_loginSsoPassFragment);
    }

    public final NavDirections actionToLoginSsoErrorFragment() {
      return new ActionOnlyNavDirections(R.id.action_loginFragment_to_loginSsoErrorFragment);
    }

    public final NavDirections actionToEventPickerFragment() {
      return new ActionOnlyNavDirections(R.id.action_loginFragment_to_eventPickerFragment);
    }

    public final NavDirections actionToLoginGuestEmailFragment() {
      return new ActionOnlyNavDirections(R.id.action_loginFragment_to_loginGuestEmailFragment);
    }
  }

  private static final class ToWebViewAction implements NavDirections {
    private final String url;

    private final String title;

    private final int actionId;

    /**
     * url and title may each be null; nothing here checks them.
     */
    public ToWebViewAction(String url, String title) {
      this.url = url;
      this.title = title;
      this.actionId = R.id.action_loginFragment_to_webViewFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("url", this.url);
      // Both keys are always present in the Bundle, with a null value when the argument was null.
      result.putString("title", this.title);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      // Equality covers url and title only, since actionId is the same constant for every
      // instance.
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
      // url null and title null hash to 0; url "a" and title null give 31 * "a".hashCode().
      int result = (url != null ? url.hashCode() : 0);

      result = 31 * result + (title != null ? title.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToWebViewFragment(url=" + url + ", title=" + title + ")";
    }
  }
}
