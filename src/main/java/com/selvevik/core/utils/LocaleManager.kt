/*
 * Applies an app language to Android resources and keeps the choice in LanguageSettings.
 * setNewLocale stores a language, resetLocale clears it and setLocale reads it back. All three go
 * through updateResources, which also changes the process-wide default Locale. getLanguage falls
 * back to that default when nothing is stored. getSupportedLanguage builds a language list from
 * parallel string arrays, with names shown in English or Russian depending on the current
 * language.
 */
package com.selvevik.core.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import com.selvevik.core.R
import com.selvevik.core.preferences.LanguageSettings
import java.util.Locale

class LocaleManager(private val ctx: Context, private val settings: LanguageSettings) {

    private fun persistLanguage(language: String) {
        settings.globalLanguage = language
    }

    /**
     * Returns a context for the stored language, or ctx itself when the stored value is empty.
     */
    fun setLocale(): Context {
        return updateResources(settings.globalLanguage)
    }

    fun setNewLocale(language: String): Context {
        persistLanguage(language)
        return updateResources(language)
    }

    /**
     * Removes the stored choice and sets the default Locale to the system's first language; the
     * context built here is not returned.
     */
    fun resetLocale() {
        settings.removeGlobalLanguage()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(Resources.getSystem().configuration.locales[0].language)
        } else {
            @Suppress("DEPRECATION")
            updateResources(Resources.getSystem().configuration.locale.language)
        }
    }

    fun getLanguage(): String {
        val result = settings.globalLanguage
        if (TextUtils.isEmpty(result)) {
            return Locale.getDefault().language
        }
        return result
    }

    /**
     * Copies ctx's configuration before setting the locale, so ctx is left unchanged and a new
     * context is returned; an empty language skips everything, including the default Locale.
     */
    private fun updateResources(language: String): Context {
        if (language.isEmpty()) return ctx

        val locale = Locale(language)
        Locale.setDefault(locale)

        val resources: Resources = ctx.resources

        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)

        return ctx.createConfigurationContext(configuration)
    }

    fun getSupportedLanguage(): List<LangDbDataModel> {
        val res = ctx.resources
        val currentLang = getLanguage()
        val stringLangs = res.getStringArray(R.array.languages_support)
        val codeLangs = res.getStringArray(R.array.codes__of_languages)
        var lang = currentLang

        var codeLanguage = getSupportLanguage(currentLang)
        val langsBy = languagesByLang(res, codeLanguage)
        // The three arrays are matched by index, so each needs at least as many entries as the
        // codes array.
        return codeLangs.mapIndexed { index, code ->
            LangDbDataModel(
                    code,
                    langsBy[index],
                    stringLangs[index],
                    code.equals(lang, true))
        }
    }

    private fun languagesByLang(res: Resources, supportLanguage: SupportLanguages): Array<String> {
        return when (supportLanguage) {
            SupportLanguages.EN -> res.getStringArray(R.array.languages_by_lang_en)
            SupportLanguages.RU -> res.getStringArray(R.array.languages_by_lang_ru)
        }
    }

    private enum class SupportLanguages {
        EN,
        RU
    }

    /**
     * Any language other than en or ru, for example "de", makes valueOf throw and falls back to
     * EN.
     */
    private fun getSupportLanguage(lang: String): SupportLanguages {
        return try {
            SupportLanguages.valueOf(lang.toUpperCase(Locale.getDefault()))
        } catch (e: IllegalArgumentException) {
            SupportLanguages.EN
        }
    }

}
