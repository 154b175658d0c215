/*
 * Offers one navigation action from the email link screen back to the login screen. The shared
 * Companion returns an ActionOnlyNavDirections that carries only a fixed action id and no
 * arguments.
 */
package com.zenredor.ui.login.regular;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import events.grip.lbr1036.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoginEmailLinkFragmentDirections {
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

    public final NavDirections actionToLoginFragment() {
      return new ActionOnlyNavDirections(R.id.action_loginEmailLinkFragment_to_loginFragment);
    }
  }
}
