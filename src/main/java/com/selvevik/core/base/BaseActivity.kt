/*
 * Every activity built on it goes through the same steps. onCreate applies the theme, inflates the
 * layout and finds the toolbar delegate. The app-scoped CommonRouter gets this activity's
 * navigator only from onResumeFragments to onPause. The router, holder and navigator are made
 * lazily on first use, so containerId must be set before the first resume. The toolbar and back
 * key both reach the fragment currently in containerId.
 */
package com.selvevik.core.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.selvevik.core.R
import com.selvevik.core.di.DI
import com.selvevik.core.navigation.AppNavigator
import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.utils.LocaleManager
import com.selvevik.shareui.toolbar.ToolbarDelegate
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.utils.ThemeHelper
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import toothpick.Scope
import toothpick.ktp.KTP

/**
 * Host of the MVVM fragments: shows contentViewResId, runs the router's commands in containerId
 * while resumed, and draws the toolbar state the fragments set.
 */
abstract class BaseActivity : AppCompatActivity() {

    @get:LayoutRes
    protected abstract val contentViewResId: Int

    @get:IdRes
    abstract var containerId: Int

    private val commonRouter: CommonRouter by lazy {
        // Taken from the app scope, so every activity shares one router and attaches its own
        // navigator only while it is resumed.
        KTP.openScope(DI.APP_SCOPE).getInstance(CommonRouter::class.java)
    }

    private val navigatorHolder: NavigatorHolder by lazy {
        // Cicerone.create wraps the shared router; the holder is what lets this activity attach
        // its navigator and detach it again.
        Cicerone.create(commonRouter).navigatorHolder
    }

    /**
     * Built on the first resume with containerId as it is then; a later change of containerId does
     * not reach it.
     */
    private val navigator by lazy { AppNavigator(this, containerId) }

    /**
     * Null before onCreate, and still null when the layout has no R.id.toolbarDelegate view;
     * updateToolbarState then does nothing.
     */
    private var toolbarDelegate: ToolbarDelegate? = null

    /**
     * The activity's scope, under the account scope; it is opened again after an account change
     * closed it.
     */
    open fun baseScope(): Scope = KTP.openScopes(DI.APP_SCOPE, DI.ACCOUNT_SCOPE, DI.ACTIVITY_SCOPE)

    /**
     * Every screen shows in the language stored in the settings (LocaleManager).
     */
    override fun attachBaseContext(newBase: Context) {
        @Suppress("DEPRECATION")
        val locale = KTP.openScope(DI.APP_SCOPE).getInstance(LocaleManager::class.java).setLocale()
            .resources.configuration.locale
        // The incoming configuration is copied before the locale is set, so newBase keeps its own.
        // The new context built from the copy becomes the base.
        val configuration = Configuration(newBase.resources.configuration).apply { setLocale(locale) }
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView so that the views inflated next take the
        // chosen theme.
        ThemeHelper.setTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(contentViewResId)
        toolbarDelegate = findViewById(R.id.toolbarDelegate)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attached in onResumeFragments, not onResume, so commands are run only once the fragments
        // have been resumed again after a restore.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detached before super.onPause, so no command from the router is carried out in this
        // activity while it is paused.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ThemeHelper.updateSystemTheme(newConfig)
    }

    /**
     * Draws the state; the toolbar's back arrow and menu then talk to the fragment in the
     * container.
     */
    fun updateToolbarState(state: ToolbarState) {
        val delegate = toolbarDelegate ?: return
        delegate.handleData(state)
        val toolbar = delegate.getToolbar() ?: return
        // The listeners are set again on every call, replacing the earlier ones. A menu click
        // always counts as handled, even when the current fragment does not listen.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.setOnMenuItemClickListener { item ->
            onToolbarMenuItemClick(toolbar.menu, item)
            true
        }
        (currentFragment() as? MenuListener)?.onMenuReady(toolbar.menu)
    }

    private fun onToolbarMenuItemClick(menu: Menu, item: MenuItem) {
        (currentFragment() as? MenuItemClickListener)?.onMenuItem(menu, item)
    }

    /**
     * The fragment in the container decides first: false from it means it took care of the back
     * press itself.
     */
    override fun onBackPressed() {
        val fragment = currentFragment()
        if (fragment is IOnBackPressed && !fragment.onBackPressed()) return
        // With no fragment in the container, or one that is not IOnBackPressed, exit() always
        // runs.
        commonRouter.exit()
    }

    /**
     * Looked up on every call, so it is the fragment in containerId right now, or null when the
     * container is empty.
     */
    private fun currentFragment() = supportFragmentManager.findFragmentById(containerId)
}
