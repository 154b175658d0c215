/*
 * Carries the one required email argument of a navigation destination between a typed object and
 * an Android Bundle. toBundle writes it under the key "email" and Companion.fromBundle reads it
 * back from that same key, so the two strings must stay in step. A null email is rejected by the
 * constructor and by fromBundle.
 */
package com.zenredor.ui.login.badge;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of the LoginBadgeFragment destination, read under the keys its directions put them.
 */
public final class LoginBadgeFragmentArgs implements NavArgs {
   public static final Companion Companion = new Companion(null);
   private final String email;

   public LoginBadgeFragmentArgs(String email) {
      Intrinsics.checkNotNullParameter(email, "email");
      this.email = email;
   }

   public final String getEmail() {
      return this.email;
   }

   public final Bundle toBundle() {
      Bundle result = new Bundle();
      result.putString("email", this.email);
      return result;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final LoginBadgeFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Sets the class loader before any read, so values unparcelled from the bundle resolve
         // against this app's classes.
         bundle.setClassLoader(LoginBadgeFragmentArgs.class.getClassLoader());
         // A key that is present but mapped to null passes this check and is caught by the null
         // test below, so both checks are needed.
         if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
         }
         String email = bundle.getString("email");
         if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
         }
         return new LoginBadgeFragmentArgs(email);
      }
   }
}
