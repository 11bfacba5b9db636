/*
 * Checks, under Robolectric, that the chat-appearance settings screen shows the stored theme and
 * message size, and that picking the system option writes a theme and switches AppCompat's default
 * night mode. Each test gets a fresh scope set whose app scope holds the DeviceUtil that the
 * screen reads and writes. tearDown puts the static ThemeHelper.theme back to light mode and then
 * closes the scopes, so no test inherits another's theme. Two extension helpers read the checked
 * id of each radio group from the hosted fragment's view.
 */
package com.selvevik.featureSettingsChatUi

import android.app.Application
import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import com.selvevik.chat.Phone
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.featureSettingsChatUi.presentation.SettingsChatUiFragment
import com.selvevik.featureSettingsChatUi.presentation.radio.ChatUiRadioGroup
import com.selvevik.featureSettingsChatUi.presentation.radio.ChatUiRadioItem
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.host
import com.selvevik.shareui.utils.ThemeHelper
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsChatUiTest {

    private val scopes = SettingsScopes(StubServer(0))
    /**
     * A getter rather than a stored field, so every access asks the app scope again instead of
     * keeping an instance from before setUp.
     */
    private val deviceUtil: DeviceUtil get() = scopes.app.getInstance(DeviceUtil::class.java)

    @Before
    fun setUp() {
        // a night-mode change recreates every activity AppCompat knows, also those earlier tests left
        Phone.forgetEarlierActivities()
        // The value is thrown away; the read happens only for its effect on the scopes, before any
        // fragment is hosted.
        scopes.app
    }

    @After
    fun tearDown() {
        // ThemeHelper.theme is static, so a test that picks night or system would otherwise leak
        // its theme into the next test.
        ThemeHelper.theme = ThemeHelper.LIGHT_MODE
        scopes.close()
    }

    /**
     * Uses the plain RadioGroup id, which Android reports as -1 when no button is checked.
     */
    private fun SettingsChatUiFragment.size() = requireView().findViewById<RadioGroup>(R.id.rGrMessageSize).checkedRadioButtonId

    /**
     * The theme group is the custom ChatUiRadioGroup, so its own checkedId is read rather than
     * RadioGroup's.
     */
    private fun SettingsChatUiFragment.theme() = requireView().findViewById<ChatUiRadioGroup>(R.id.rGrTheme).checkedId

    @Test
    fun theScreenShowsTheStoredChoicesOneThemeAtATime() {
        ThemeHelper.theme = ThemeHelper.LIGHT_MODE
        deviceUtil.textMessageSize = DeviceUtil.INCREASED_TEXT_MESSAGE_SIZE
        // With LIGHT_MODE and INCREASED_TEXT_MESSAGE_SIZE stored, the screen must open with
        // rBtnDay and rBtn125 checked.
        val fragment = host(SettingsChatUiFragment.newInstance())
        assertEquals(R.id.rBtnDay, fragment.theme())
        assertEquals(R.id.rBtn125, fragment.size())

        val night = fragment.requireView().findViewById<ChatUiRadioItem>(R.id.rBtnNight)
        // Checking night on the group directly must clear day, which shows that the custom group
        // allows only one checked item; nothing stored is asserted for this step.
        fragment.requireView().findViewById<ChatUiRadioGroup>(R.id.rGrTheme).check(R.id.rBtnNight)
        assertTrue(night.isChecked)
        assertFalse(fragment.requireView().findViewById<ChatUiRadioItem>(R.id.rBtnDay).isChecked)

        ThemeHelper.theme = ThemeHelper.DEFAULT_DARK_MODE
        // A second fragment reads the new values: DEFAULT_DARK_MODE is shown as rBtnSystem, and a
        // size of 20f is shown as rBtn100.
        deviceUtil.textMessageSize = 20f
        val other = host(SettingsChatUiFragment.newInstance())
        assertEquals(R.id.rBtnSystem, other.theme())
        assertEquals(R.id.rBtn100, other.size())
    }

    @Test
    fun theSystemChoiceStoresWhatTheSystemShowsNow() {
        val fragment = host(SettingsChatUiFragment.newInstance())

        fragment.requireView().findViewById<ChatUiRadioItem>(R.id.rBtnSystem).performClick()

        // Under Robolectric the system currently shows light, so the system choice stores
        // DEFAULT_LIGHT_MODE, while the night mode itself is left to follow the system.
        assertEquals(ThemeHelper.DEFAULT_LIGHT_MODE, deviceUtil.selectedTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
