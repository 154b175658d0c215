/*
 * Carries a web-view screen's navigation arguments: a URL and an optional title. The companion's
 * fromBundle reads them from a Bundle. Equality, hashing and toString cover both fields and treat
 * null as an ordinary value.
 */
package com.zenredor.ui.main.other.webvew;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class WebViewFragmentArgs {
   public static final WebViewFragmentArgs.Companion Companion = new WebViewFragmentArgs.Companion((DefaultConstructorMarker)null);
   private final String url;
   private final String title;

   public WebViewFragmentArgs(String url, String title) {
      this.url = url;
      this.title = title;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getUrl() {
      return this.url;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebViewFragmentArgs)) {
         return false;
      } else {
         WebViewFragmentArgs args = (WebViewFragmentArgs)other;
         if (!Intrinsics.areEqual(this.url, args.url)) {
            return false;
         }
         return Intrinsics.areEqual(this.title, args.title);
      }
   }

   @Override
   public int hashCode() {
      String url = this.url;
      // The hash is 31 times the URL's hash plus the title's hash, with null counting as 0; for
      // example, both fields null gives 0.
      int result = (url == null ? 0 : url.hashCode()) * 31;
      String title = this.title;
      return result + (title != null ? title.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "WebViewFragmentArgs(url=" + this.url + ", title=" + this.title + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final WebViewFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // The class loader is set before any read, so the bundle unparcels its values with this
         // app's classes.
         bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
         // Only the url key's presence is required, so a url key mapped to null still yields args
         // with a null URL. A missing title key gives a null title.
         if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
         }

         String url = bundle.getString("url");
         String title = bundle.containsKey("title") ? bundle.getString("title") : null;
         return new WebViewFragmentArgs(url, title);
      }
   }
}
