/*
 * Appends an otp query parameter to a URL when a non-blank one-time code is given, and returns the
 * URL unchanged otherwise.
 */
package com.zenredor.ui.main.other.webvew;

import kotlin.text.StringsKt;

public abstract class OtpUrlKt {
   public static final String getAppendOtp(String url, String otp) {
      return appendOtpIfPresent(url, otp);
   }

   private static final String appendOtpIfPresent(String url, String otp) {
      // A blank OTP counts as absent and leaves the URL unchanged.
      String presentOtp;
      if (otp != null && !StringsKt.isBlank((CharSequence)otp)) {
         presentOtp = otp;
      } else {
         presentOtp = null;
      }

      if (presentOtp != null) {
         String withOtp = appendOtpQuery(url, presentOtp);
         if (withOtp != null) {
            url = withOtp;
         }
      }

      return url;
   }

   private static final String appendOtpQuery(String $this$appendOtpIfPresent, String otp) {
      StringBuilder builder;
      String separator;
      if (StringsKt.contains((CharSequence)$this$appendOtpIfPresent, (CharSequence)"?", false)) {
         builder = new StringBuilder();
         separator = "&otp=";
      } else {
         builder = new StringBuilder();
         separator = "?otp=";
      }

      return $this$appendOtpIfPresent + builder.append(separator).append(otp).toString();
   }
}
