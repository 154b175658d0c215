/*
 * Offers one navigation action, from the login success screen to the event picker screen. It
 * returns an ActionOnlyNavDirections with a fixed action id and no arguments.
 */
package com.zenredor.ui.login.regular;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import events.grip.lbr1036.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoginSuccessFragmentDirections {
  /**
   * The single factory instance; each call returns a new directions object.
   */
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final NavDirections actionToEventPickerFragment() {
      return new ActionOnlyNavDirections(R.id.action_loginSuccessScreen_to_eventPickerFragment);
    }
  }
}
