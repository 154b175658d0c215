package com.zenredor.ui.login.regular;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import events.grip.lbr1036.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation actions leaving the login success screen; the only route goes to the event picker
 * with no arguments.
 */
public abstract class LoginSuccessFragmentDirections {
  public static final ActionFactory actions = new ActionFactory(null);

  public static final class ActionFactory {
    public ActionFactory(DefaultConstructorMarker marker) {
      this();
    }

    private ActionFactory() {
    }

    public final NavDirections actionToEventPickerFragment() {
      return new ActionOnlyNavDirections(R.id.action_loginSuccessScreen_to_eventPickerFragment);
    }
  }
}
