/*
 * Supports typing @-mentions in text fields. One helper watches edits and reports the partial name
 * after the last '@'; the other replaces that partial name with a chosen tag. Both work off the
 * last '@' in the text, so they agree on which mention is being edited.
 */
package app.lead.profile;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public abstract class MentionTextUtils {
    public static final void insertMention(@NotNull EditText editText, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        String currentText = editText.getText().toString();
        // Keeps everything up to and including the last '@', so "Hi @jo" with tag "john" becomes
        // "Hi @john ". With no '@', lastIndexOf gives -1, the prefix is empty, and the whole text
        // becomes the tag plus a space.
        String currentTextSubstring = currentText.substring(0, currentText.lastIndexOf('@') + 1);
        Intrinsics.checkNotNullExpressionValue(currentTextSubstring, "substring(...)");
        String newText = currentTextSubstring + tag + " ";
        editText.setText(newText);
        // Caret moves to the end, after the trailing space.
        editText.setSelection(newText.length());
    }

    public static final void addMentionListener(@NotNull TextView textView, @NotNull final Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(callback, "callback");
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
                String text;
                Intrinsics.checkNotNullParameter(s, "s");
                String lastTag = s.toString();
                // Callback receives null when the text has no '@'. It receives an empty string
                // when the text after the last '@' is blank ("hi @"), and otherwise that text ("hi
                // @an" gives "an").
                if (StringsKt.contains(lastTag, '@', false)) {
                    String candidate = lastTag.substring(lastTag.lastIndexOf('@') + 1);
                    Intrinsics.checkNotNullExpressionValue(candidate, "substring(...)");
                    String it = StringsKt.isBlank(candidate) ? null : candidate;
                    text = it == null ? "" : it;
                } else {
                    text = null;
                }
                callback.invoke(text);
            }

            @Override
            public void afterTextChanged(@NotNull Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
    }
}
