package com.selvevik.featureSettings

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.selvevik.chat.MainActivity
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.accounts
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.server
import com.selvevik.featureSettings.presentation.SettingsFragment
import com.selvevik.featureSettingsAuthMethods.presentation.code.SettingsAuthMethodCodeFragment
import com.selvevik.featureSettingsAuthMethods.presentation.list.SettingsAuthMethodsFragment
import com.selvevik.featureSettingsAuthMethods.presentation.phone.SettingsPhoneAuthMethodFragment
import com.selvevik.featureSettingsChatUi.presentation.SettingsChatUiFragment
import com.selvevik.featureSettingsChatUi.presentation.radio.ChatUiRadioGroup
import com.selvevik.featureSettingsLang.presentation.SettingsLangFragment
import com.selvevik.featureSettingsProfile.presentation.SettingsProfileFragment
import com.selvevik.featureSettingsSecurity.presentation.SettingsSecurityFragment
import com.selvevik.featureSettingsSessions.presentation.SettingsSessionsFragment
import com.selvevik.featurereleasenotes.presentation.ReleaseNotesFragment
import com.selvevik.featureauthworkspace.presentation.entrance.WorkspaceEntranceFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.shareui.dialog.AlertDialog
import com.selvevik.shareui.utils.ThemeHelper
import com.selvevik.shareui.views.input.InputField
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The settings through MainActivity against the replacement server: from the chat list the user's
 * avatar opens the settings, and each item is reached from there as a user reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAppTest : PhoneTest() {

    private val systemLocale = Locale.getDefault()

    @After
    fun tearDown() {
        Phone.close()
        ThemeHelper.theme = ThemeHelper.LIGHT_MODE
        Locale.setDefault(systemLocale)
    }

    /** Alice signed in, on the settings opened from her avatar on the chat list. */
    private fun aliceOnTheSettings(): ActivityController<MainActivity> {
        val phone = Phone.launch()
        Phone.signIn(phone.get(), "alice@example.com")
        openSettings(phone.get())
        return phone
    }

    private fun openSettings(activity: FragmentActivity) {
        awaitScreen(activity, ChatsFragment::class.java)
        awaitMain { activity.findViewById<View>(R.id.avAccountNowSelected)?.isShown == true }
        activity.findViewById<View>(R.id.avAccountNowSelected).performClick()
        awaitScreen(activity, SettingsFragment::class.java)
    }

    private fun token() = accounts.getCurrentUserAccount()!!.token

    @Test
    fun notificationsTurnedOffReachTheServerAndLoggingOutLeadsToTheSignIn() {
        val activity = aliceOnTheSettings().get()
        val switch = activity.findViewById<SwitchCompat>(R.id.btnNotifications)
        awaitMain { switch.isChecked }
        val token = token()

        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false

        awaitMain { server.notification(token) == "OFF" }
        assertEquals(false, switch.isChecked)

        activity.findViewById<View>(R.id.btnLogout).performClick()
        awaitScreen(activity, WorkspaceEntranceFragment::class.java)
        assertNull(accounts.getCurrentUserAccount())
    }

    @Test
    fun aChangedProfileIsSavedOnTheServer() {
        val activity = aliceOnTheSettings().get()
        activity.findViewById<View>(R.id.btnEdit).performClick()
        awaitScreen(activity, SettingsProfileFragment::class.java)
        awaitMain { activity.findViewById<InputFieldWithAnimatedHint>(R.id.ifFirstName).editText?.text.toString() == "Alice" }

        activity.findViewById<InputFieldWithAnimatedHint>(R.id.ifJobTitle).editText!!.setText("Engineer")
        val save = activity.findViewById<View>(R.id.btnMenu)
        awaitMain { save.isEnabled }
        save.performClick()

        awaitMain { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.mobile_profile_info_snackbar_complete_update) }
        assertEquals("Engineer", server.profile("alice@example.com")["jobTitle"])
        assertEquals("Engineer", accounts.getCurrentUserAccount()!!.jobTitle)
    }

    @Test
    fun aChosenThemeAndTextSizeAreAppliedAndKept() {
        val phone = aliceOnTheSettings()
        phone.get().findViewById<View>(R.id.btnChatSettings).performClick()
        awaitScreen(phone.get(), SettingsChatUiFragment::class.java)

        phone.get().findViewById<RadioButton>(R.id.rBtn150).performClick()
        phone.get().findViewById<View>(R.id.rBtnNight).performClick()

        awaitMain { phone.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES }
        val screen = awaitScreen(phone.get(), SettingsChatUiFragment::class.java)
        awaitMain { screen.view != null }
        assertEquals(R.id.rBtnNight, phone.get().findViewById<ChatUiRadioGroup>(R.id.rGrTheme).checkedId)
        assertEquals(R.id.rBtn150, phone.get().findViewById<RadioGroup>(R.id.rGrMessageSize).checkedRadioButtonId)
        val stored = Phone.app.getSharedPreferences("pref", Context.MODE_PRIVATE)
        assertEquals("dark" to 27f, stored.getString("key_theme", null) to stored.getFloat("key_text_message_size", 0f))
    }

    @Test
    fun theSystemThemeFollowsThePhonesThemeWhenChosenAndWhenItChanges() {
        val phone = aliceOnTheSettings()
        fun screen() = (Phone.screenOf(phone.get()) as? SettingsChatUiFragment)?.view
        fun background() = TypedValue().also { screen()!!.context.theme.resolveAttribute(R.attr.colorBackgroundBase, it, true) }.data
        phone.get().findViewById<View>(R.id.btnChatSettings).performClick()
        awaitMain { screen() != null }

        // The app starts dark, on a phone whose own theme is light
        phone.get().findViewById<View>(R.id.rBtnSystem).performClick()
        awaitMain { screen() != null && background() == 0xFFFFFFFF.toInt() }

        // The phone's theme turns dark, and the system starts the screen again in it
        RuntimeEnvironment.setQualifiers("+night")
        phone.recreate()
        awaitMain { screen() != null }
        assertEquals(R.id.rBtnSystem, phone.get().findViewById<ChatUiRadioGroup>(R.id.rGrTheme).checkedId)
        assertEquals(0xFF121212.toInt(), background())
    }

    @Test
    fun aChosenLanguageIsSentToTheServerAndApplied() {
        val phone = aliceOnTheSettings()
        phone.get().findViewById<View>(R.id.btnLanguage).performClick()
        awaitScreen(phone.get(), SettingsLangFragment::class.java)
        val token = token()
        awaitMain { phone.get().findViewById<RecyclerView>(R.id.rvLang).childCount == 2 }

        phone.get().findViewById<RecyclerView>(R.id.rvLang).getChildAt(1).findViewById<View>(R.id.rbLang).performClick()

        awaitMain { ShadowToast.getTextOfLatestToast() == "The language has been changed" }
        assertEquals("ru", server.locale(token))
        assertEquals("ru", Locale.getDefault().language)
        awaitScreen(phone.get(), SettingsLangFragment::class.java)
    }

    @Test
    fun aPhoneIsAddedThenChangedWithTheCodesSentToItAndThenRemoved() {
        val activity = aliceOnTheSettings().get()
        activity.findViewById<View>(R.id.btnAuthMethods).performClick()
        awaitScreen(activity, SettingsAuthMethodsFragment::class.java)
        awaitMain { activity.findViewById<View>(R.id.flAddPhone)?.isShown == true }

        activity.findViewById<View>(R.id.flAddPhone).performClick()
        val code = confirmPhone(activity, "2025550147")
        assertEquals(listOf("alice@example.com", code + "2025550147"), server.signInWays("alice@example.com"))

        activity.findViewById<View>(R.id.llPhone).performClick()
        confirmPhone(activity, "2025550148")
        assertEquals(listOf("alice@example.com", code + "2025550148"), server.signInWays("alice@example.com"))

        activity.findViewById<View>(R.id.llPhone).performClick()
        awaitScreen(activity, SettingsPhoneAuthMethodFragment::class.java)
        awaitMain { activity.findViewById<View>(R.id.rvToolbarLabel)?.isShown == true }
        activity.findViewById<View>(R.id.rvToolbarLabel).performClick()
        okOnTheAlert(activity)

        awaitScreen(activity, SettingsAuthMethodsFragment::class.java)
        awaitMain { server.signInWays("alice@example.com") == listOf("alice@example.com") }
        awaitMain { activity.findViewById<View>(R.id.flAddPhone)?.isShown == true }
    }

    /** On the phone screen the number is typed in the shown country code and confirmed with the code sent to it; the list shows it. */
    private fun confirmPhone(activity: FragmentActivity, number: String): String {
        awaitScreen(activity, SettingsPhoneAuthMethodFragment::class.java)
        awaitMain { activity.findViewById<TextView>(R.id.tvCode).text.isNotEmpty() }
        val code = activity.findViewById<TextView>(R.id.tvCode).text.toString().substringAfter("+")
        activity.findViewById<InputField>(R.id.ifPhone).setText(number)
        activity.findViewById<View>(R.id.btnSendCode).performClick()
        okOnTheAlert(activity)
        awaitScreen(activity, SettingsAuthMethodCodeFragment::class.java)
        activity.findViewById<InputField>(R.id.etConfirmationCode).setText(server.lastCode(code + number))
        activity.findViewById<View>(R.id.btnSignIn).performClick()

        awaitScreen(activity, SettingsAuthMethodsFragment::class.java)
        awaitMain { activity.findViewById<TextView>(R.id.tvPhone)?.text.toString().filter(Char::isDigit) == code + number }
        return code
    }

    @Test
    fun anotherSessionIsEndedAndThenAllOthers() {
        server.signIn("alice@example.com", "Laptop")
        server.signIn("alice@example.com", "Tablet")
        val activity = aliceOnTheSettings().get()
        activity.findViewById<View>(R.id.btnSecurity).performClick()
        awaitScreen(activity, SettingsSecurityFragment::class.java)
        awaitMain { activity.findViewById<View>(R.id.rootItem)?.isShown == true }
        activity.findViewById<View>(R.id.rootItem).performClick()
        awaitScreen(activity, SettingsSessionsFragment::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rvSessionActive)
        fun shown() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvSessionInfo)?.text?.toString() }
        awaitMain { "Laptop" in shown() && "Tablet" in shown() }

        (0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView>(R.id.tvSessionInfo)?.text.toString() == "Laptop" }
            .findViewById<View>(R.id.rootItemSession).performClick()
        okOnTheAlert(activity)
        awaitMain { "Laptop" !in shown() && "Tablet" in shown() }
        assertEquals(false, "Laptop" in server.devices("alice@example.com"))

        activity.findViewById<View>(R.id.rootItemSessionReset).performClick()
        okOnTheAlert(activity)
        awaitMain { list.childCount == 0 }
        assertEquals(1, server.devices("alice@example.com").size)
    }

    @Test
    fun whatsNewListsTheReleasesFromTheServer() {
        val activity = aliceOnTheSettings().get()
        activity.findViewById<View>(R.id.llAppVersionBlock).performClick()
        awaitScreen(activity, ReleaseNotesFragment::class.java)

        val list = activity.findViewById<RecyclerView>(R.id.rvReleaseNotes)
        awaitMain { list.childCount == 2 }
        assertEquals(
            setOf("Version 1.12.0", "Version 1.12.3"),
            (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.tvReleaseName).text.toString() }.toSet()
        )
    }

    /** The confirmation the screen asks for, answered with its OK button. */
    private fun okOnTheAlert(activity: FragmentActivity) {
        awaitMain { activity.supportFragmentManager.fragments.any { it is AlertDialog && it.view != null } }
        activity.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
            .requireView().findViewById<View>(R.id.btnOk).performClick()
    }
}
