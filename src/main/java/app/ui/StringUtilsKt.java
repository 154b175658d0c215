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
        Intrinsics.f(str, "<this>");
        Intrinsics.f(clickableSpan, "clickableSpan");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Splits on single spaces, so repeated spaces yield empty words.
        Object[] array = StringsKt.t0(str, new String[]{" "}, false, 0, 6, null).toArray(new String[0]);
        for (String str2 : (String[]) array) {
            // Case-insensitive containment, so "Settings." is also linked.
            if (StringsKt.s(str2, "settings", true)) {
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; the span covers only the word just
                // appended.
                spannableStringBuilder.append(str2).setSpan(clickableSpan, spannableStringBuilder.length() - str2.length(), spannableStringBuilder.length(), 33);
            } else {
                spannableStringBuilder.append(str2);
            }
            // A space follows every word, so the result ends with a trailing space.
            spannableStringBuilder.append(" ");
        }
        return spannableStringBuilder;
    }

    public static final String base64Encode(String str) {
        Intrinsics.f(str, "<this>");
        Charset charsetForName = Charset.forName("UTF-8");
        Intrinsics.e(charsetForName, "forName(...)");
        byte[] bytes = str.getBytes(charsetForName);
        Intrinsics.e(bytes, "getBytes(...)");
        // Flags 10 are NO_WRAP and URL_SAFE: a single line using '-' and '_'.
        String string = Base64.encodeToString(bytes, 10);
        Intrinsics.e(string, "encodeToString(...)");
        return string;
    }

    public static final Spanned htmlToSpanned(String str) {
        String strZ;
        String strZ2 = str;
        if (strZ2 == null || StringsKt.W(strZ2)) {
            strZ2 = null;
        }
        // Newlines become <br /> because HTML collapses them; null or blank input yields an empty
        // Spanned.
        if (strZ2 == null || (strZ = StringsKt.z(strZ2, "\n", "<br />", false, 4, null)) == null) {
            strZ = "";
        }
        Spanned spannedA = HtmlCompat.fromHtml(strZ, 0);
        Intrinsics.e(spannedA, "fromHtml(...)");
        return spannedA;
    }

    public static final boolean isMailto(String str) {
        boolean z = false;
        if (str != null && !StringsKt.W(str)) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.e(lowerCase, "toLowerCase(...)");
            // Case-insensitive prefix check via Locale.ROOT, so it does not vary with the device
            // locale.
            if (StringsKt.F(lowerCase, "mailto:", false, 2, null)) {
                z = true;
            }
        }
        return z;
    }

    public static final boolean isHttpUrl(String str) {
        boolean z = false;
        // Any space disqualifies the string before the scheme is checked.
        if (str != null && !StringsKt.W(str) && !StringsKt.K(str, " ", false, 2, null)) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.e(lowerCase, "toLowerCase(...)");
            if (!StringsKt.F(lowerCase, "http:", false, 2, null)) {
                String lowerCase2 = str.toLowerCase(Locale.ROOT);
                Intrinsics.e(lowerCase2, "toLowerCase(...)");
                if (!StringsKt.F(lowerCase2, "https:", false, 2, null)) {
                    return z;
                }
            }
            z = true;
        }
        return z;
    }

    public static final String removeWhitespace(String str) {
        Intrinsics.f(str, "<this>");
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            // Drops every char the Kotlin whitespace test matches, not just ASCII spaces.
            if (!CharsKt.c(cCharAt)) {
                sb.append(cCharAt);
            }
        }
        String string = sb.toString();
        Intrinsics.e(string, "toString(...)");
        return string;
    }

    public static final int parseColorOrDefault(String str) {
        try {
            return Color.parseColor(str);
        } catch (Throwable unused) {
            return AppConfig.getInstance().getPrimaryColor();
        }
    }

    public static final Editable toEditable(String str) {
        Intrinsics.f(str, "<this>");
        Editable editableNewEditable = Editable.Factory.getInstance().newEditable(str);
        Intrinsics.e(editableNewEditable, "newEditable(...)");
        return editableNewEditable;
    }
}
