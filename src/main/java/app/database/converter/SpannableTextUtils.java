/*
 * Copies styled text into a SpannableStringBuilder and removes the newline characters at its end,
 * keeping the spans on the remaining text.
 */
package app.database.converter;

import kotlin.jvm.internal.Intrinsics;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public abstract class SpannableTextUtils
{
    public static final Spannable trimTrailingNewlines(final Spanned spanned) {
        Intrinsics.checkNotNullParameter(spanned, "<this>");
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((CharSequence)spanned);
        // Walks back from the end one character at a time: for "ab\n\n" it deletes index 3, then
        // index 2, and stops at 'b'. Empty input skips the loop.
        for (int end = spanned.length(); end > 0 && spannableStringBuilder.charAt(end - 1) == '\n'; --end) {
            spannableStringBuilder.delete(end - 1, end);
        }
        return (Spannable)spannableStringBuilder;
    }
}
