/*
 * Provides string helpers for display and checks: turning matching words into clickable spans,
 * Base64 over UTF-8, HTML to styled text, link-type tests, whitespace removal, and color parsing
 * with a fallback. The link tests answer false for null or blank text. The helpers with non-null
 * receivers assert that first.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import com.zenredor.data.AppConfig;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;

import androidx.core.text.HtmlCompat;

import java.nio.charset.Charset;
import java.util.Locale;

public abstract class StringUtilsKt {
    public static final SpannableStringBuilder linkifySettingsWords(String str, ClickableSpan clickableSpan) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(clickableSpan, "clickableSpan");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Splitting on single spaces keeps empty tokens, so runs of spaces survive the rebuild.
        // Every token, the last one included, is followed by one space, so the result is one
        // character longer than the input.
        Object[] array = StringsKt.split(str, new String[]{" "}, false, 0).toArray(new String[0]);
        for (String str2 : (String[]) array) {
            // Only whole tokens equal to "settings", in any letter case, are linked, so
            // "Settings," with a trailing comma stays plain. For "Open Settings now" the span
            // covers offsets 5 to 13.
            if (StringsKt.equals(str2, "settings", true)) {
                spannableStringBuilder.append(str2).setSpan(clickableSpan, spannableStringBuilder.length() - str2.length(), spannableStringBuilder.length(), 33);
            } else {
                spannableStringBuilder.append(str2);
            }
            spannableStringBuilder.append(" ");
        }
        return spannableStringBuilder;
    }

    public static final String base64Encode(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Charset charsetForName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charsetForName, "forName(...)");
        // Encoding to UTF-8 bytes first makes non-ASCII text encode the same regardless of the
        // device's default charset.
        byte[] bytes = str.getBytes(charsetForName);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String string = Base64.encodeToString(bytes, 10);
        Intrinsics.checkNotNullExpressionValue(string, "encodeToString(...)");
        return string;
    }

    public static final Spanned htmlToSpanned(String str) {
        String strZ;
        String strZ2 = str;
        if (strZ2 == null || StringsKt.isBlank(strZ2)) {
            strZ2 = null;
        }
        // Null or blank input becomes an empty string and so an empty Spanned. Otherwise newlines
        // turn into <br />, because HTML parsing would fold them into plain spaces.
        if (strZ2 == null || (strZ = StringsKt.replace(strZ2, "\n", "<br />", false)) == null) {
            strZ = "";
        }
        Spanned spannedA = HtmlCompat.fromHtml(strZ, 0);
        Intrinsics.checkNotNullExpressionValue(spannedA, "fromHtml(...)");
        return spannedA;
    }

    public static final boolean isMailto(String str) {
        boolean z = false;
        if (str != null && !StringsKt.isBlank(str)) {
            // Lowercasing with Locale.ROOT keeps the check independent of the device language, so
            // "MAILTO:x" matches too.
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (StringsKt.startsWith(lowerCase, "mailto:", false)) {
                z = true;
            }
        }
        return z;
    }

    public static final boolean isHttpUrl(String str) {
        boolean z = false;
        if (str != null && !StringsKt.isBlank(str) && !StringsKt.contains(str, " ", false)) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (!StringsKt.startsWith(lowerCase, "http:", false)) {
                String lowerCase2 = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                if (!StringsKt.startsWith(lowerCase2, "https:", false)) {
                    return z;
                }
            }
            z = true;
        }
        return z;
    }

    public static final String removeWhitespace(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            // Drops every character that Kotlin counts as whitespace, including tabs and newlines,
            // anywhere in the string and not only at the ends.
            if (!CharsKt.isWhitespace(cCharAt)) {
                sb.append(cCharAt);
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static final int parseColorOrDefault(String str) {
        try {
            // Any exception from parsing yields the app's primary color instead of propagating.
            return Color.parseColor(str);
        } catch (Throwable unused) {
            return AppConfig.getInstance().getPrimaryColor();
        }
    }

    public static final Editable toEditable(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Builds the Editable through the shared default factory.
        Editable editableNewEditable = Editable.Factory.getInstance().newEditable(str);
        Intrinsics.checkNotNullExpressionValue(editableNewEditable, "newEditable(...)");
        return editableNewEditable;
    }

    /** The colour a "#RRGGBB" string names, or null when it is null or no colour. */
    public static final Integer toColorOrNull(String str) {
        try {
            return str != null ? Integer.valueOf(Color.parseColor(str)) : null;
        } catch (IllegalArgumentException | IndexOutOfBoundsException unused) {
            return null;
        }
    }
}
