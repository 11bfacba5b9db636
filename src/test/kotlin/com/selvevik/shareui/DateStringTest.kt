/*
 * Checks that getDateString formats a last message's time by the device's 12- or 24-hour setting.
 * The default time zone and locale are set to UTC and US before each test and restored afterwards.
 * This keeps the expected strings independent of the machine running them.
 */
package com.selvevik.shareui

import android.app.Application
import android.provider.Settings
import com.selvevik.shareui.views.counterview.LastMessageUiModel
import com.selvevik.shareui.views.counterview.getDateString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateStringTest {

    private val context = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    @Test
    fun lastMessageTimeFollowsTheDeviceClockFormat() {
        // 2021-03-04 13:05:00 UTC
        val model = LastMessageUiModel(null, null, 1614863100000L)

        // TIME_12_24 is read on each call, so rewriting it between calls changes the next result:
        // 13:05 in 24-hour form, 01:05 PM in 12-hour form with a leading zero.
        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, "24")
        assertEquals("13:05", getDateString(context, model))

        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, "12")
        assertEquals("01:05 PM", getDateString(context, model))

        // A model with no time gives an empty string.
        assertEquals("", getDateString(context, LastMessageUiModel(null, null, null)))
    }
}
