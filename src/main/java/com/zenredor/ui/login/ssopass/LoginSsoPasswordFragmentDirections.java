/*
 * Builds the navigation action from the SSO password screen to the web view screen. The shared
 * actions factory creates an ActionToWebViewFragment that holds a fixed action id plus url and
 * title. Those values are turned into a Bundle when navigation asks for arguments. Equality and
 * hashing use only url and title.
 */
package com.zenredor.ui.login.ssopass;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import events.grip.lbr1036.R;

import androidx.navigation.NavDirections;

public abstract class LoginSsoPasswordFragmentDirections {
    public static final ActionsFactory actions = new ActionsFactory(null);

    private static final class ActionToWebViewFragment implements NavDirections {
        private final int actionId;
        private final String title;
        private final String url;

        public ActionToWebViewFragment(String url, String title) {
            this.url = url;
            this.title = title;
            // The action id is the same for every instance, so equals and hashCode leave it out.
            this.actionId = R.id.action_loginSsoPassFragment_to_webViewFragment;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // These keys are the argument names the destination receives. A null url or title is
            // stored as a null entry.
            bundle.putString("url", this.url);
            bundle.putString("title", this.title);
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionToWebViewFragment)) {
                return false;
            }
            ActionToWebViewFragment actionToWebViewFragment = (ActionToWebViewFragment) object;
            if (!Intrinsics.areEqual(this.url, actionToWebViewFragment.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, actionToWebViewFragment.title)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String url = this.url;
            int titleHash = 0;
            // Null parts count as 0. For example, url "a" (hash 97) with a null title gives 97 *
            // 31 + 0 = 3007.
            int hashCode = (url != null ? url.hashCode() : 0) * 31;
            String title = this.title;
            if (title != null) {
                titleHash = title.hashCode();
            }
            return hashCode + titleHash;
        }

        @Override
        public String toString() {
            return "ActionLoginSsoPassFragmentToWebViewFragment(url=" + this.url + ", title=" + this.title + ")";
        }
    }

    public static final class ActionsFactory {

        public ActionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private ActionsFactory() {
        }

        public static NavDirections actionToWebView$default(ActionsFactory actionsFactory, String url, String title, int mask, Object unused) {
            // Bit 2 of the mask means no title was supplied, so the title is reset to null. Mask 2
            // with title "Help" yields null, while mask 0 keeps "Help". The last parameter is not
            // read.
            if ((mask & 2) != 0) {
                title = null;
            }
            return actionsFactory.actionToWebView(url, title);
        }

        public final NavDirections actionToWebView(String url, String title) {
            return new ActionToWebViewFragment(url, title);
        }
    }
}
