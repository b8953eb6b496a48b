package kz.pelnera.android.umag.base.tools.locale

import android.content.Context
import android.os.Build
import java.util.Locale

/**
 * systemLocale and systemLanguage read Locale.getDefault(), which AppLocaleController changes, so
 * after a switch they report the app language.
 */
object LocaleHelper {

    /**
     * It returns locale what is set to application context.
     */
    fun currentResourcesLocale(context: Context): Locale {
        // API 24 and above keep a locale list; its first entry is the primary locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
    }

    /**
     * It returns language what is currently used for UI by this application.
     */
    fun currentResourcesLanguage(context: Context): String {
        return currentResourcesLocale(context).language
    }


    /**
     * It returns the current default locale.
     */
    fun systemLocale(): Locale = Locale.getDefault()

    /**
     * It returns language of the current default locale.
     */
    fun systemLanguage(): String = systemLocale().language
}
