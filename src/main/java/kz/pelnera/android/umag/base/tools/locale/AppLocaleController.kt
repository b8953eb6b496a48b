package kz.pelnera.android.umag.base.tools.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kz.pelnera.android.umag.extensions.setLanguageId
import kz.pelnera.android.umag.pojos.settings.Lang

/**
 * Provides functionality for handle user locale settings.
 */
interface AppLocaleController {

    /**
     * Applies the given locale, or the default one when it is null.
     * @param localeId that is should be set.
     * @see updateLocale
     */
    suspend fun checkLocale(localeId: String?)

    /**
     * Entry point for update user language settings.
     * Stores the new language, applies it and recreates the screen.
     * @param localeId language to be applied.
     */
    suspend fun updateLocale(localeId: String)

    /**
     * Entry point for update user language settings by [Lang] id.
     */
    suspend fun updateLocale(localeId: Long)

    /**
     * Default implementation that applies the locale to the resources of [context].
     * @param context of activity.
     * @param recreate function invoked after the locale has been changed.
     */
    class Base(
        private val context: Context,
        private val recreate: () -> Unit
    ) : AppLocaleController {

        private val delimiter = "-"

        override suspend fun updateLocale(localeId: Long) {
            // Ids unknown to Lang leave the locale unchanged.
            val lang = Lang.languageById(localeId) ?: return
            updateLocale(lang.stringId)
        }

        override suspend fun updateLocale(localeId: String) {
            // Compared against Locale.getDefault(), which changeLocale updates, so repeating the
            // same id stores nothing and does not recreate again.
            if (notSameLanguage(localeId)) {
                // Stored on the IO dispatcher and finished before the resources change and
                // recreate runs.
                setNewLanguageToDataStore(localeId)
                changeLocale(localeId)
                recreate.invoke()
            }
        }

        override suspend fun checkLocale(localeId: String?) {
            if (localeId == null) {
                updateLocaleByDefault()
                return
            }
            // Only the language part is applied, e.g. "ru-KZ" becomes "ru"; unlike updateLocale,
            // nothing is stored here.
            val language = localeId.substringBefore(delimiter)
            if (notSameLanguage(language)) {
                changeLocale(language)
                recreate.invoke()
            }
        }

        suspend fun updateLocaleByDefault() {
            val systemLanguage = LocaleHelper.systemLanguage()
            val storedLanguage = LocaleHelper.currentResourcesLanguage(context)

            // Substring check of the default locale's language against the one in the resources;
            // on a match nothing is stored or recreated.
            if (!systemLanguage.contains(storedLanguage)) {
                val newLanguage = systemLanguage.substringBefore(delimiter)
                setNewLanguageToDataStore(newLanguage)
                // Unlike changeLocale, Locale.setDefault is not called, so the resources take the
                // current default locale.
                setDefaultLocale()
                recreate.invoke()
            }
        }

        private suspend fun setNewLanguageToDataStore(localeId: String): Unit = withContext(Dispatchers.IO) {
            context.setLanguageId(localeId)
        }


        private fun changeLocale(localeId: String) {
            val newLocale = Locale(localeId)
            // Needed so sameLanguage sees the new language on the next check.
            Locale.setDefault(newLocale)
            setConfigsToResources(newLocale)
        }

        private fun setDefaultLocale() {
            val defaultLocale = Locale.getDefault()
            setConfigsToResources(defaultLocale)
        }

        private fun setConfigsToResources(locale: Locale) = context.run {
            val config = resources.configuration.apply {
                setLocale(locale)
            }
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        private fun notSameLanguage(language: String) = !sameLanguage(language)

        private fun sameLanguage(language: String) = LocaleHelper.systemLanguage().contains(language)
    }
}
