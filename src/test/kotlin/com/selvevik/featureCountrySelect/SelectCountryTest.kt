/*
 * Tests SelectCountryViewModel with real modules and no screen. A search narrows the country list,
 * and a pick stores the country and sends the caller a back command carrying it. setUp installs
 * the core and navigation modules in the app scope and records navigation commands. It then opens
 * the scope chain the country screen uses and observes states through an owner held in RESUMED.
 * Toothpick.reset after each test drops every scope, so the next setUp starts fresh.
 */
package com.selvevik.featureCountrySelect

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.selvevik.common.ResultHelper
import com.selvevik.core.di.CoreModule
import com.selvevik.core.di.navigationModule
import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.navigation.commands.BackWithResult
import com.selvevik.core.navigation.commands.ResultCode
import com.selvevik.featureCountrySelect.presentation.SelectCountryViewModel
import com.selvevik.featureCountrySelect.presentation.VmAction
import com.selvevik.featureCountrySelect.presentation.VmState
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureDataCountry.data.RepositoryCountry
import com.selvevik.featureDataCountry.data.model.CountryCodeData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.commands.Command
import toothpick.Scope
import toothpick.Toothpick
import toothpick.ktp.KTP

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectCountryTest {

    private val commands = mutableListOf<Command>()
    private lateinit var countryScope: Scope
    private lateinit var viewModel: SelectCountryViewModel
    private val states = mutableListOf<VmState>()

    private val owner = object : LifecycleOwner {
        // The registry starts in RESUMED, so an observer tied to this owner counts as active from
        // the start.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before
    fun setUp() {
        KTP.openScope("APP_SCOPE").installModules(CoreModule(RuntimeEnvironment.getApplication()), navigationModule)
        val router = KTP.openScope("APP_SCOPE").getInstance(CommonRouter::class.java)
        Cicerone.create(router).navigatorHolder.setNavigator { commands += it }
        // The scopes the country screen opens for itself
        countryScope = KTP.openScopes("APP_SCOPE", "ACCOUNT_SCOPE", "data_country_scope")
            .installModules(CountryDataModule())
        // The view model comes from its own sub-scope under the country data scope, so it gets the
        // RepositoryCountry that the test reads later.
        viewModel = countryScope.openSubScope(SELECT_COUNTRY_VIEW_MODEL_SCOPE).installModules(SelectCountryModule())
            .getInstance(SelectCountryViewModel::class.java)
        viewModel.observeState(owner) { states += it }
    }

    @After
    fun tearDown() = Toothpick.reset()

    /**
     * Polls done every 10 ms, idling the main looper after each sleep so that posted work runs. It
     * fails with timed out after 10 seconds, and a condition that is already true returns at once
     * without idling.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Throws ClassCastException if the last state is not a country list.
     */
    private fun lastList() = (states.last() as VmState.RenderCountryCodes).countryCodes

    @Test
    fun searchingAndPickingACountryReturnsItsCallingCodeToTheCaller() {
        // The query is lowercase and partial, and exactly one match is expected.
        viewModel.forward(VmAction.LoadCountryCodes("norw"))
        awaitMain { states.isNotEmpty() }
        val norway = lastList().single()
        assertEquals("+47", norway.countryCode)
        assertEquals("Norway", norway.countryName)

        val stored = mutableListOf<CountryCodeData>()
        // The subscription is made before the pick, so the last value collected at the end
        // reflects the stored choice.
        countryScope.getInstance(RepositoryCountry::class.java).loadCountryCode().subscribe { stored += it }
        viewModel.forward(
            VmAction.SelectedCountryCode(norway.countryCode, norway.regionCode, norway.countryName, norway.countryFlag)
        )
        awaitMain { commands.isNotEmpty() }

        val back = commands.single() as BackWithResult
        assertEquals(ResultCode.ResultOk, back.resultCode)
        // The result drops the plus sign, so +47 becomes 47, followed by the name and the region
        // code.
        assertEquals(listOf("47", "Norway", "NO"), ResultHelper.extract<String>(back.result))
        // CountryCodeData takes code, region and name, in a different order from the result list.
        assertEquals(CountryCodeData("47", "NO", "Norway"), stored.last())
    }

    @Test
    fun aSearchMatchesNamesWithoutCaseAndCallingCodesByDigits() {
        viewModel.forward(VmAction.LoadCountryCodes("SWED"))
        awaitMain { states.isNotEmpty() }
        assertEquals(listOf("Sweden"), lastList().map { it.countryName })

        viewModel.forward(VmAction.LoadCountryCodes("44"))
        // Each search adds one state, so the second search's list is the second state.
        awaitMain { states.size == 2 }
        val names = lastList().map { it.countryName }
        assertTrue(names.contains("United Kingdom"))
        // Every row must hold 44 in its code or its name, and the names must already come back
        // sorted.
        assertTrue(lastList().all { it.countryCode.contains("44") || it.countryName.contains("44") })
        assertEquals(names.sorted(), names)
    }
}
