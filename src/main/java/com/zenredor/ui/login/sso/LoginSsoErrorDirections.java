/*
 * Builds navigation actions from the login SSO error screen. A shared ActionFactory creates
 * ActionToWebView values, which carry a fixed action id and package the URL and title into a
 * Bundle for the destination.
 */
package com.zenredor.ui.login.sso;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import events.grip.lbr1036.R;

import androidx.navigation.NavDirections;

public abstract class LoginSsoErrorDirections {

    /**
     * The marker argument is ignored, so passing null just runs the private constructor.
     */
    public static final ActionFactory factory = new ActionFactory(null);

    private static final class ActionToWebView implements NavDirections {

        private final String url;
        private final String title;
        private final int actionId;

        public ActionToWebView(String url, String title) {
            this.url = url;
            this.title = title;
            // The same for every instance, which is why equals and hashCode ignore it.
            this.actionId = R.id.action_loginSsoErrorFragment_to_webViewFragment;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on each call under the keys "url" and "title". A null title is
            // stored as a null entry rather than left out.
            Bundle result = new Bundle();
            result.putString("url", this.url);
            result.putString("title", this.title);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // Only url and title are compared. Two actions built from the same URL and a null
            // title are therefore equal.
            if (this == other) {
                return true;
            } else if (!(other instanceof ActionToWebView)) {
                return false;
            } else {
                ActionToWebView that = (ActionToWebView) other;
                if (!Intrinsics.areEqual(this.url, that.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes with a factor of 31, counting a null field as 0. For
            // example, url hash h with a null title gives 31*h, and two null fields give 0.
            int emptyHash = 0;
            int result = this.url == null ? 0 : this.url.hashCode();
            return (result * 31 + (this.title == null ? emptyHash : this.title.hashCode()));
        }

        @Override
        public String toString() {
            return "ActionLoginSsoErrorFragmentToWebViewFragment(url=" + this.url + ", title=" + this.title + ")";
        }

    }

    public static final class ActionFactory {

        private ActionFactory() {
        }

        public ActionFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Bit 2 of the mask means the title was omitted and defaults to null
        public static NavDirections actionToWebView$default(ActionFactory factory, String url, String title, int mask, Object obj) {
            if ((mask & 2) != 0)
                title = null;

            // With mask 2, the title is null whatever the caller passed.
            return factory.actionToWebView(url, title);
        }

        public final NavDirections actionToWebView(String url, String title) {
            return new ActionToWebView(url, title);
        }

    }
}
