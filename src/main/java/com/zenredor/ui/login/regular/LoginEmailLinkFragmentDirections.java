package com.zenredor.ui.login.regular;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import events.grip.lbr1036.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation actions leaving the email link screen; the only route goes back to the login screen
 * with no arguments.
 */
public abstract class LoginEmailLinkFragmentDirections {
  public static final ActionFactory actions = new ActionFactory(null);

  public static final class ActionFactory {
    public ActionFactory(DefaultConstructorMarker marker) {
      this();
    }

    private ActionFactory() {
    }

    public final NavDirections actionToLoginFragment() {
      return new ActionOnlyNavDirections(R.id.action_loginEmailLinkFragment_to_loginFragment);
    }
  }
}
