/*
 * Builds the navigation requests that leave the password creation screen: an argument-free move to
 * the login success screen, and a move to a web view with an optional url and title. The shared
 * Companion returns a stock action-only request for the first case and a private NavDirections
 * type for the second. That type keeps its own action id and bases equality and hashing on url and
 * title.
 */
package com.zenredor.ui.login.badge;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import events.grip.lbr1036.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginCreatePasswordFragmentDirections {
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Leaves the title out when bit 2 of the mask is set.
        public static NavDirections actionToWebView$default(Companion companion, String str, String str2, int mask, Object obj) {
            // With mask bit 2 set, for example mask 2 or 3, any title passed in is replaced by
            // null before delegating.
            if ((mask & 2) != 0) {
                str2 = null;
            }
            return companion.actionToWebView(str, str2);
        }

        /**
         * No arguments travel with this action, so the target receives an empty argument Bundle.
         */
        public final NavDirections actionToLoginSuccessScreen() {
            return new ActionOnlyNavDirections(R.id.action_loginCreatePasswordFragment_to_loginSuccessScreen);
        }

        public final NavDirections actionToWebView(String str, String str2) {
            return new ActionToWebView(str, str2);
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Differs from the badge screen's web view request only in its action id and toString label;
     * the two types never compare equal, because equals checks for this exact class.
     */
    private static final class ActionToWebView implements NavDirections {
        private final int actionId;
        private final String title;
        private final String url;

        public ActionToWebView(String str, String str2) {
            this.url = str;
            this.title = str2;
            this.actionId = R.id.action_loginCreatePasswordFragment_to_webViewFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionToWebView)) {
                return false;
            }
            ActionToWebView actionToWebView = (ActionToWebView) obj;
            if (!Intrinsics.areEqual(this.url, actionToWebView.url)) {
                return false;
            }
            return Intrinsics.areEqual(this.title, actionToWebView.title);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("url", this.url);
            bundle.putString("title", this.title);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public int hashCode() {
            // Nulls hash to 0, so url "a" with a null title gives 97*31+0 = 3007.
            String str = this.url;
            int titleHash = 0;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.title;
            if (str2 != null) {
                titleHash = str2.hashCode();
            }
            return hashCode + titleHash;
        }

        @Override
        public String toString() {
            return "ActionLoginCreatePasswordFragmentToWebViewFragment(url=" + this.url + ", title=" + this.title + ")";
        }
    }
}
