/*
 * Carries the two required arguments of a navigation destination, email and badgeId, between a
 * typed object and an Android Bundle. toBundle stores each under a key equal to its name, and
 * Companion.fromBundle reads them back from those keys, so both sides must keep the key strings in
 * step. fromBundle checks email fully before badgeId, so when both are bad the error names email.
 */
package com.zenredor.ui.login.badge;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of the LoginCreatePasswordFragment destination, read under the keys its directions put them.
 */
public final class LoginCreatePasswordFragmentArgs implements NavArgs {
   /**
    * Shared instance through which callers reach fromBundle; the marker constructor only forwards
    * to the private one.
    */
   public static final Companion Companion = new Companion(null);
   private final String email;
   private final String badgeId;

   public LoginCreatePasswordFragmentArgs(String email, String badgeId) {
      Intrinsics.checkNotNullParameter(email, "email");
      this.email = email;
      Intrinsics.checkNotNullParameter(badgeId, "badgeId");
      this.badgeId = badgeId;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getBadgeId() {
      return this.badgeId;
   }

   public final Bundle toBundle() {
      Bundle result = new Bundle();
      result.putString("email", this.email);
      result.putString("badgeId", this.badgeId);
      return result;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final LoginCreatePasswordFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Sets the class loader ahead of the reads, so unparcelled values resolve against this
         // app's classes.
         bundle.setClassLoader(LoginCreatePasswordFragmentArgs.class.getClassLoader());
         if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
         }
         String email = bundle.getString("email");
         if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
         }
         if (!bundle.containsKey("badgeId")) {
            throw new IllegalArgumentException("Required argument \"badgeId\" is missing and does not have an android:defaultValue");
         }
         // getString returns null for a key mapped to null and also for a non-String value under
         // the key, so either case ends in the exception below.
         String badgeId = bundle.getString("badgeId");
         if (badgeId == null) {
            throw new IllegalArgumentException("Argument \"badgeId\" is marked as non-null but was passed a null value.");
         }
         return new LoginCreatePasswordFragmentArgs(email, badgeId);
      }
   }
}
