/*
 * Checks that LocaleManager, taken from a Toothpick scope holding CoreModule over the Robolectric
 * application, keeps the chosen language so that a manager built later reads it back. It also
 * checks that the manager falls back to the JVM default when no choice is stored, and that a
 * BaseActivity opens in the stored language. tearDown resets Toothpick and the default Locale,
 * since both are process-wide and would carry over into other tests.
 */
package com.selvevik.core.utils

import android.app.Application
import com.selvevik.core.R
import com.selvevik.core.base.BaseActivity
import com.selvevik.core.di.CoreModule
import com.selvevik.core.di.DI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleManagerTest {

    /**
     * Captured when the test instance is built, before any test changes the default.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() {
        Toothpick.reset()
        Locale.setDefault(defaultLocale)
    }

    /**
     * A new Any() key opens a separate scope on every call, so a second manager shares nothing in
     * memory with the first; whatever it knows must come from storage.
     */
    private fun localeManager(): LocaleManager =
        Toothpick.openScope(Any())
            .installModules(CoreModule(RuntimeEnvironment.getApplication()))
            .getInstance(LocaleManager::class.java)

    @Test
    fun chosenLanguageIsKeptAndNamesTheSupportedLanguages() {
        // setNewLocale returns a context whose configuration already carries the new locale.
        val context = localeManager().setNewLocale("ru")
        assertEquals("ru", context.resources.configuration.locales[0].language)

        val later = localeManager()
        assertEquals("ru", later.getLanguage())
        // Both languages are listed, and only the ru entry is flagged true, matching the stored
        // choice.
        assertEquals(
            listOf(
                LangDbDataModel("en", "Английский", "English", false),
                LangDbDataModel("ru", "Русский", "Русский", true)
            ),
            later.getSupportedLanguage()
        )
    }

    @Test
    fun withoutAChoiceTheDefaultLanguageIsReportedAndNamesAreEnglish() {
        val manager = localeManager()
        manager.setNewLocale("de")
        // Resetting after a choice leaves no stored language, so the manager below follows the JVM
        // default.
        manager.resetLocale()
        Locale.setDefault(Locale("de"))

        assertEquals("de", localeManager().getLanguage())
        // German is not a supported language, so the display names come out in English.
        assertEquals(
            listOf("English", "Russian"),
            localeManager().getSupportedLanguage().map { it.displayByLang }
        )
    }

    @Test
    fun screensOpenInTheStoredLanguage() {
        // The choice is stored through DI.APP_SCOPE before the activity is built, so it is in
        // place when the activity sets up its context.
        Toothpick.openScope(DI.APP_SCOPE).installModules(CoreModule(RuntimeEnvironment.getApplication()))
            .getInstance(LocaleManager::class.java).setNewLocale("ru")

        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

        assertEquals("ru", screen.resources.configuration.locales[0].language)
    }

    /**
     * A minimal BaseActivity that gives only the core layout and its container id.
     */
    class Screen : BaseActivity() {
        override val contentViewResId = R.layout.activity_main
        override var containerId = R.id.main_container
    }
}
