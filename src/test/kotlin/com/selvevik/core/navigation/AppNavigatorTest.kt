package com.selvevik.core.navigation

import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selvevik.core.navigation.commands.OnCiceroneResult
import com.selvevik.core.navigation.commands.ResultCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.android.support.SupportAppScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppNavigatorTest {

    /**
     * Keeps every result delivered to it, in order, so a test can compare the exact request code,
     * result code and bundle.
     */
    class ResultFragment : Fragment(), OnCiceroneResult {
        val results = mutableListOf<Triple<Int, ResultCode, Bundle>>()
        override fun onCiceroneResult(requestCode: Int, resultCode: ResultCode, result: Bundle) {
            results += Triple(requestCode, resultCode, result)
        }
    }

    /**
     * The key becomes the back-stack entry name, and each screen opens a fresh ResultFragment.
     */
    private class TestScreen(key: String) : SupportAppScreen() {
        init {
            screenKey = key
        }

        override fun getFragment(): Fragment = ResultFragment()
    }

    private lateinit var activity: FragmentActivity
    private lateinit var router: CommonRouter

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container gets id CONTAINER so that the navigator's transactions find it in the
        // content view.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        router = CommonRouter()
        // Setting the navigator on the holder makes router commands apply from now on; every test
        // gets its own router and navigator.
        Cicerone.create(router).navigatorHolder.setNavigator(AppNavigator(activity, CONTAINER))
    }

    /**
     * Back-stack entry names from bottom to top, which the tests compare with screen keys.
     */
    private fun stack(): List<String?> {
        val manager = activity.supportFragmentManager
        // Commits run asynchronously, so without this the count and names would lag behind the
        // latest command.
        manager.executePendingTransactions()
        return (0 until manager.backStackEntryCount).map { manager.getBackStackEntryAt(it).name }
    }

    /**
     * The fragment now shown in the container, whether or not it has a back-stack entry.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(CONTAINER)

    @Test
    fun forwardBackToAndReplaceKeepTheStackInStep() {
        router.navigateTo(TestScreen("A"))
        router.navigateTo(TestScreen("B"))
        router.navigateTo(TestScreen("C"))
        assertEquals(listOf("A", "B", "C"), stack())

        // Popping to A removes C and B and keeps A.
        router.backTo(TestScreen("A"))
        assertEquals(listOf("A"), stack())

        // Replace swaps the top entry A for D, so the stack depth stays the same.
        router.replaceScreen(TestScreen("D"))
        assertEquals(listOf("D"), stack())

        // A key that is not on the stack clears the whole back stack.
        router.backTo(TestScreen("missing"))
        assertEquals(emptyList<String>(), stack())
    }

    @Test
    fun backToMarkedStopsAtTheNearestMarkedScreen() {
        router.navigateTo(TestScreen("A"))
        // MARKED_PREFIX makes the key "marked_B", as the assertion below expects.
        router.navigateTo(TestScreen("${AppNavigator.MARKED_PREFIX}B"))
        router.navigateTo(TestScreen("${AppNavigator.MARKED_PREFIX}C"))
        router.navigateTo(TestScreen("D"))
        router.navigateTo(TestScreen("E"))

        // The nearest marked screen from the top is C, so E and D are popped and both marked
        // screens stay.
        router.backToMarked()

        assertEquals(listOf("A", "marked_B", "marked_C"), stack())
    }

    @Test
    fun forwardOrBackToExistingReturnsToAnOpenScreenAndOpensANewOne() {
        router.navigateTo(TestScreen("A"))
        router.navigateTo(TestScreen("B"))
        // A is already open, so the stack falls back to it instead of growing.
        router.forwardOrBackToExisting(TestScreen("A"))
        assertEquals(listOf("A"), stack())

        // Z is not open, so it is pushed like a plain forward.
        router.forwardOrBackToExisting(TestScreen("Z"))
        assertEquals(listOf("A", "Z"), stack())
    }

    @Test
    fun resultGoesBackToTheScreenThatAskedForIt() {
        router.navigateTo(TestScreen("A"))
        // Running pending transactions here lets current() see A's fragment before B replaces it.
        stack()
        val asking = current() as ResultFragment
        // Request code 7 travels with B and comes back to A with the result.
        router.forwardForResult(TestScreen("B"), 7)
        stack()

        val result = Bundle().apply { putString("value", "x") }
        // Pops B and hands 7, ResultOk and this same bundle to the fragment below.
        router.backWithResult(ResultCode.ResultOk, result)

        assertEquals(listOf("A"), stack())
        // The same instance must come back, which shows that A's fragment is kept and not
        // recreated.
        assertSame(asking, current())
        assertEquals(listOf(Triple(7, ResultCode.ResultOk as ResultCode, result)), asking.results)
    }

    @Test
    fun exitFromTheRootFinishesTheActivity() {
        // A new root clears the stack and shows A without a back-stack entry, so the stack is
        // empty while the container still holds a fragment.
        router.newRootScreen(TestScreen("A"))
        assertEquals(emptyList<String>(), stack())
        assertTrue(current() is ResultFragment)

        // exit with nothing to pop finishes the activity.
        router.exit()

        assertTrue(activity.isFinishing)
    }

    private companion object {
        /**
         * Any id works, as long as the container view and the navigator use the same one.
         */
        const val CONTAINER = 0x7f0a0001
    }
}
