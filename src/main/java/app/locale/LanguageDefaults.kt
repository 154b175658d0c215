/*
 * Both values are read on each call; on an English device both return "en".
 */
package app.locale

import java.util.Locale

/** The app's two languages: English, and the device's own as the second. */
object LanguageDefaults {
    @JvmStatic
    fun primaryLanguage(): String = Locale.ENGLISH.language

    @JvmStatic
    fun secondaryLanguage(): String = Locale.getDefault().language
}
