/*
 * Base fragment for screens hosted by BaseVoIPActivity. It injects a ViewModel through a Toothpick
 * subscope of the activity's scope and creates one PermHelper. It also wraps each screen's layout
 * in the shared themed fragment_base frame. Subclasses supply the layout id and three hooks, which
 * onViewCreated runs in a fixed order. The PermHelper made in onCreate acts both as the permission
 * requester and as the disposable that is cleared when the view is destroyed and released when the
 * fragment is destroyed.
 */
package com.selvevik.core.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.selvevik.core.R
import com.selvevik.core.di.createViewModel
import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.core.permissions.PermDisposable
import com.selvevik.core.permissions.PermHelper
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.utils.ThemeHelper

import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

abstract class BaseVoIPFragment : Fragment(), IOnBackPressed {

    /**
     * This is the same PermHelper object as permDisposable. It is only assigned in onCreate, so
     * reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var permRequest: IAppPermissions
    private lateinit var permDisposable: PermDisposable

    /**
     * The cast throws if the fragment is detached (activity is null) or hosted by a different
     * activity type.
     */
    protected fun getBaseActivity() = activity as BaseVoIPActivity
    protected fun updateToolbarState(toolbarState: ToolbarState) =
        getBaseActivity().updateToolbarState(toolbarState)


    /**
     * Lets the window shrink above the keyboard, so the screen's inputs and buttons stay in view.
     */
    protected fun Activity?.setupResizableKeyboard() {
        this?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Resolves the string resource, then delegates to the String overload, which shows a long
     * toast.
     */
    protected fun showToast(strRes: Int) {
        showToast(getString(strRes))
    }

    protected fun showToast(str: String) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show()
    }

    /**
     * Opens a subscope named subScopeName under the activity's base scope and installs the given
     * modules. It then binds T to a ViewModel for this fragment and injects this fragment's fields
     * from that subscope. The function is reified so that T::class.java can be read at the call
     * site.
     */
    protected inline fun <reified T : ViewModel> injectViewModel(subScopeName: String, vararg modules: Module) {
        with(getBaseActivity().baseScope()) {
            openSubScope(subScopeName, object : Scope.ScopeConfig {
                override fun configure(scope: Scope) {
                    val injScope: Scope = scope.installModules(*modules)

                    // T in the subscope resolves to a ViewModel tied to this fragment, built by
                    // createViewModel using the same subscope.
                    ViewModelUtil.installViewModelBinding(
                        injScope,
                        this@BaseVoIPFragment,
                        T::class.java,
                        injScope.createViewModel()
                    )

                    // The subscope is closed when that ViewModel is cleared, so it lives as long
                    // as the ViewModel and not just the view.
                    injScope.closeOnViewModelCleared(this@BaseVoIPFragment)
                }
            })
        }.inject(this)
    }


    /** [ViewModel] providing
     * */

    protected abstract fun createViewModel(savedInstanceState: Bundle?)


    /** [Fragment] lifecycle
     * */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The ViewModel is created on attach, before onCreate, and this call always passes null
        // saved state.
        createViewModel(null)
    }

    private fun setupPermissionsProvider() {
        PermHelper(this).apply {
            permDisposable = this
            permRequest = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before any view exists, so permRequest is ready by the time initViews runs;
        // onDestroyView and onDestroy both depend on it being set here.
        setupPermissionsProvider()
    }


    /**
     * Does nothing by default. Subclasses override it, typically to call updateToolbarState.
     */
    open fun updateToolbar(savedInstanceState: Bundle?) {
    }

    /**
     * Layout resource that onCreateView inflates into the fl_content frame of fragment_base.
     */
    protected abstract val resIdLayout: Int

    protected abstract fun initViews(savedInstanceState: Bundle?)

    protected abstract fun setupObservable(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // apply theme
        val contextThemeWrapper = ContextThemeWrapper(getBaseActivity(), ThemeHelper.themeStyleResId())
        // The cloned inflater resolves fragment_base's theme attributes against the style from
        // ThemeHelper.
        val inflaterWithThemeWrapper = inflater.cloneInContext(contextThemeWrapper)

        // attachToRoot is false because the fragment manager itself adds the returned view to the
        // container.
        val view = inflaterWithThemeWrapper.inflate(R.layout.fragment_base, container, false)
        with(view.findViewById(R.id.fl_content) as FrameLayout) {
            // Drops any children declared in the frame so that only the screen's own layout
            // remains inside it.
            removeAllViews()
            addView(inflater.inflate(resIdLayout, container, false))
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set first, then views, then observers, so that observers bind to views
        // that already exist.
        updateToolbar(savedInstanceState)
        initViews(savedInstanceState)
        setupObservable(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Here the helper is only cleared; its objects are fully released later, in onDestroy.
        permDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        permDisposable.destroyObjects()
    }

    /**
     * Returns true for every back press unless a subclass overrides this.
     */
    override fun onBackPressed() = true
}
