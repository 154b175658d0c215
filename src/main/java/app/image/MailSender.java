/*
 * Opens a chooser for sending mail from a mailto URL. The address is the text before "?subject=",
 * with "mailto:" stripped, and the subject is the text after it.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Collection;

public final class MailSender {
    public static final MailSender INSTANCE = new MailSender();

    private MailSender() {
    }

    // Splits a mailto URL into address and subject and opens a mail app chooser
    public static final void sendMail(Context context, String url) {
        String subject = "";
        Intrinsics.checkNotNullParameter(url, "url");
        // A null context opens nothing.
        if (context != null) {
            String[] parts = (String[]) ((Collection) kotlin.text.StringsKt.split(url, new String[]{"?subject="}, false, 0)).toArray(new String[0]);
            String email = "";
            try {
                email = parts.length != 0 ? parts[0] : "";
                if (parts.length > 1) {
                    subject = parts[1];
                }
                email = kotlin.text.StringsKt.replace(email, "mailto:", "", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            Intent intent2 = new Intent("android.intent.action.SEND");
            intent2.putExtra("android.intent.extra.EMAIL", new String[]{email});
            intent2.putExtra("android.intent.extra.SUBJECT", subject);
            // The SENDTO mailto: selector decides which apps are offered. The SEND intent carries
            // the address and subject extras.
            intent2.setSelector(intent);
            context.startActivity(Intent.createChooser(intent2, "Send mail..."));
        }
    }
}
