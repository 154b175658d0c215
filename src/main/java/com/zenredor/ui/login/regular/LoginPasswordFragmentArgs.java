/*
 * Carries the one required email argument of the login password destination between a Bundle and a
 * typed object. toBundle writes it under "email", and Companion.fromBundle reads it back,
 * rejecting a bundle that lacks the key or holds null there.
 */
package com.zenredor.ui.login.regular;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of the LoginPasswordFragment destination, read under the keys its directions put them.
 */
public final class LoginPasswordFragmentArgs implements NavArgs {
   public static final Companion Companion = new Companion(null);
   private final String email;

   public LoginPasswordFragmentArgs(String email) {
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

      public final LoginPasswordFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Setting the class loader before any read lets the bundle unparcel its values with this
         // app's classes.
         bundle.setClassLoader(LoginPasswordFragmentArgs.class.getClassLoader());
         // A missing key and a key mapped to null each raise their own exception, while an empty
         // string passes both checks.
         if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
         }
         String email = bundle.getString("email");
         if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
         }
         return new LoginPasswordFragmentArgs(email);
      }
   }
}
