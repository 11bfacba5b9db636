/*
 * Checks that the foreground repository's stream follows activity starts and stops. It subscribes
 * before any activity starts, starts two activities and stops them in order. The stream should
 * report false at first, true once something is started, and false only after the last activity
 * stops.
 */
package com.selvevik.featureForeground

import android.app.Activity
import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.selvevik.featureForeground.data.ForegroundRepository
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForegroundModuleTest {

    @After
    fun tearDown() = Toothpick.closeScope(this)

    @Test
    fun foregroundFollowsTheLastStartedActivity() {
        val scope = Toothpick.openScope(this)
        scope.installModules(ForegroundModule(RuntimeEnvironment.getApplication()))
        // Subscribing before the first start means the first recorded value is the state with no
        // started activity.
        val states = scope.getInstance(ForegroundRepository::class.java).getForeground().test()

        val first = Robolectric.buildActivity(Activity::class.java).create().start()
        val second = Robolectric.buildActivity(Activity::class.java).create().start()
        first.stop()
        second.stop()

        // Only three values are expected. The second start and the first stop do not emit
        // anything, because some activity is still started.
        states.assertValues(false, true, false)
    }
}
