/*
 * Picks an in-app message's text by checking the variant groups android, app and all in that
 * order. The first group present wins. Within it, the entry for the current language is used, or
 * the "default" entry if there is none.
 */
package inapp;

import Mc.t_2;

import java.util.List;
import java.util.Map;

import zc.r_2;

public final class VariantResolver {
    public static final VariantResolver INSTANCE = new VariantResolver();

    private static final List<String> PREFERRED_VARIANT_ORDER = r_2.n("android", "app", "all");

    private VariantResolver() {
    }

    public final String variantIdForMessage(com.onesignal.inAppMessages.internal.a_2 message, W9.a_2 languageContext) {
        t_2.f(message, "message");
        t_2.f(languageContext, "languageContext");

        String languageKey = languageContext.getLanguage();

        // The order is binding: if an "android" group exists, a language found only under "all" is
        // never reached.
        for (String variantKey : PREFERRED_VARIANT_ORDER) {
            if (message.getVariants().containsKey(variantKey)) {
                Map<String, String> languageVariants = message.getVariants().get(variantKey);
                t_2.c(languageVariants);
                if (!languageVariants.containsKey(languageKey)) {
                    // Example: language "fr" with an "all" group holding only "en" and "default"
                    // returns the "default" text. If "default" is also absent, get returns null.
                    languageKey = "default";
                }
                return languageVariants.get(languageKey);
            }
        }

        return null;
    }
}
