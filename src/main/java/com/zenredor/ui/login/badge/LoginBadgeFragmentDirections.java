/*
 * Builds the navigation requests that leave the login badge screen: to password creation, to an
 * email link screen and to a web view. Callers go through the shared Companion instance, whose
 * methods wrap their arguments in private NavDirections types. Each type pairs one fixed action id
 * with a Bundle of its arguments, under the keys the target screens read. The password and email
 * actions reject null strings up front, while the web view action accepts null for both url and
 * title. Equality and hash codes follow the carried arguments, so two requests with the same
 * values compare equal.
 */
package com.zenredor.ui.login.badge;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import events.grip.lbr1036.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginBadgeFragmentDirections {
    public static final class Companion {
        /**
         * Public constructor taking a marker it ignores, used by the static field below; it
         * delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Leaves the title out when bit 2 of the mask is set.
        public static NavDirections actionToWebView$default(Companion companion, String str, String str2, int mask, Object obj) {
            // Mask 2 or 3 replaces any given title with null, so a call with url "u", title "x"
            // and mask 2 yields a request with url "u" and a null title; other mask bits change
            // nothing.
            if ((mask & 2) != 0) {
                str2 = null;
            }
            return companion.actionToWebView(str, str2);
        }

        /**
         * Both checks throw, naming the parameter, before any request object exists if email or
         * badgeId is null.
         */
        public final NavDirections actionToLoginCreatePassword(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "email");
            Intrinsics.checkNotNullParameter(str2, "badgeId");
            return new ActionToLoginCreatePassword(str, str2);
        }

        public final NavDirections actionToLoginEmailLink(String str) {
            Intrinsics.checkNotNullParameter(str, "email");
            return new ActionToLoginEmailLink(str);
        }

        /**
         * No null checks here: url and title pass through as given, and getArguments later stores
         * whatever they hold.
         */
        public final NavDirections actionToWebView(String str, String str2) {
            return new ActionToWebView(str, str2);
        }
    }

    /**
     * Single shared instance through which callers reach the factory methods.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Immutable request for the password screen; the action id is fixed at construction from the
     * resource id.
     */
    private static final class ActionToLoginCreatePassword implements NavDirections {
        private final int actionId;
        private final String badgeId;
        private final String email;

        public ActionToLoginCreatePassword(String str, String str2) {
            // The checks are repeated here so that direct construction also rejects null, which
            // lets hashCode skip null guards.
            Intrinsics.checkNotNullParameter(str, "email");
            Intrinsics.checkNotNullParameter(str2, "badgeId");
            this.email = str;
            this.badgeId = str2;
            this.actionId = R.id.action_loginBadgeFragment_to_loginCreatePasswordFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionToLoginCreatePassword)) {
                return false;
            }
            ActionToLoginCreatePassword actionToLoginCreatePassword = (ActionToLoginCreatePassword) obj;
            // Compares email first and returns false on a mismatch before looking at badgeId;
            // Intrinsics.areEqual tolerates null on either side.
            if (!Intrinsics.areEqual(this.email, actionToLoginCreatePassword.email)) {
                return false;
            }
            return Intrinsics.areEqual(this.badgeId, actionToLoginCreatePassword.badgeId);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // These keys must match the argument names the destination reads; renaming one here
            // breaks the handoff.
            bundle.putString("email", this.email);
            bundle.putString("badgeId", this.badgeId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public int hashCode() {
            // Both fields are non-null by construction, so no null guard is needed; for example,
            // email "a" (hash 97) and badgeId "b" (hash 98) give 97*31+98 = 3105.
            return (this.email.hashCode() * 31) + this.badgeId.hashCode();
        }

        @Override
        public String toString() {
            return "ActionLoginBadgeFragmentToLoginCreatePasswordFragment(email=" + this.email + ", badgeId=" + this.badgeId + ")";
        }
    }

    /**
     * Request for the email link screen, carrying only the email.
     */
    private static final class ActionToLoginEmailLink implements NavDirections {
        private final int actionId;
        private final String email;

        public ActionToLoginEmailLink(String str) {
            Intrinsics.checkNotNullParameter(str, "email");
            this.email = str;
            this.actionId = R.id.action_loginBadgeFragment_to_loginEmailLinkFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionToLoginEmailLink)) {
                return false;
            }
            return Intrinsics.areEqual(this.email, ((ActionToLoginEmailLink) obj).email);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("email", this.email);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, which compares email alone.
            return this.email.hashCode();
        }

        @Override
        public String toString() {
            return "ActionLoginBadgeFragmentToLoginEmailLinkFragment(email=" + this.email + ")";
        }
    }

    /**
     * Request for the web view; url and title may both be null.
     */
    private static final class ActionToWebView implements NavDirections {
        private final int actionId;
        private final String title;
        private final String url;

        public ActionToWebView(String str, String str2) {
            this.url = str;
            this.title = str2;
            this.actionId = R.id.action_loginBadgeFragment_to_webViewFragment;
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
            // A null url or title is stored as a null String under its key rather than being left
            // out.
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
            // Null fields count as 0, so a null url with title "b" gives 0*31+98 = 98, and two
            // nulls give 0, matching equals, which treats two nulls as equal.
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
            return "ActionLoginBadgeFragmentToWebViewFragment(url=" + this.url + ", title=" + this.title + ")";
        }
    }
}
