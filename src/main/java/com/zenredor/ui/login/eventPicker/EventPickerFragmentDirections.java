/*
 * Holds the one navigation action leaving the event picker, to the login screen, as an
 * argument-free request reached through the shared Companion.
 */
package com.zenredor.ui.login.eventPicker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import events.grip.lbr1036.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EventPickerFragmentDirections {
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final NavDirections actionEventPickerToLogin() {
            // The fragment triggers this when a logout is observed.
            return new ActionOnlyNavDirections(R.id.action_eventPickerFragment_to_loginFragment);
        }
    }

    public static final Companion Companion = new Companion(null);
}
