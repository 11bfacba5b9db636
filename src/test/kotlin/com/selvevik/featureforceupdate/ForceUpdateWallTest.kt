/*
 * Checks that the force-update screen's update button opens the store listing of the running app.
 * It hosts ForceUpdateFragment in AppFrame inside a scope set from SignInScopes, clicks the
 * button, and reads the intent Robolectric recorded as started.
 */
package com.selvevik.featureforceupdate

import android.app.Application
import android.content.Intent
import com.google.android.material.button.MaterialButton
import com.selvevik.featureauthworkspace.AppFrame
import com.selvevik.featureauthworkspace.SignInScopes
import com.selvevik.featureforceupdate.presentation.ForceUpdateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForceUpdateWallTest {

    /**
     * Opens the scopes the host activity needs; they are closed after each test.
     */
    private val app = SignInScopes()

    @After
    fun tearDown() = app.close()

    @Test
    fun theWallSendsToThisAppsStoreListing() {
        val host = Robolectric.buildActivity(AppFrame::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its button exists when it is looked up
        // on the next line.
        host.supportFragmentManager.beginTransaction().replace(R.id.main_container, ForceUpdateFragment()).commitNow()

        host.findViewById<MaterialButton>(R.id.btnUpdateApp).performClick()

        val opened = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The listing URI carries the host's own package name, so it always follows the
        // application id under test.
        assertEquals("market://details?id=${host.packageName}", opened.dataString)
    }
}
