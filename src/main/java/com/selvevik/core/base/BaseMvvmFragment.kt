/*
 * Hosts each screen's layout inside a shared frame that holds a content area and a progress area,
 * and gives subclasses helpers for permissions, toolbar, toasts, child fragments and Toothpick
 * scopes that inject view models. The lifecycle sets the order of the hooks. onAttach calls
 * createViewModel, then onCreate installs the permission helper. onViewCreated runs updateToolbar,
 * initViews and setupObservable in that order. Those hooks are empty here, so subclasses supply
 * the behaviour. The permission helper is cleared when the view is destroyed and torn down in
 * onDestroy.
 */
package com.selvevik.core.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.selvevik.common.annotation.FragmentScope
import com.selvevik.core.R
import com.selvevik.core.di.createViewModel
import com.selvevik.core.navigation.commands.OnCiceroneResult
import com.selvevik.core.navigation.commands.ResultCode
import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.core.permissions.PermDisposable
import com.selvevik.core.permissions.PermHelper
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.getString
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.utils.ThemeHelper
import timber.log.Timber
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

@FragmentScope
abstract class BaseMvvmFragment : Fragment(),
    OnCiceroneResult,
    MenuItemClickListener,
    MenuListener, IOnBackPressed {

    /**
     * Holds the same PermHelper object as permDisposable, assigned in onCreate, so reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var permRequest: IAppPermissions
        protected set

    private lateinit var permDisposable: PermDisposable

    /**
     * Layout resource that onCreateView inflates into the fl_content frame of the shared base
     * layout.
     */
    protected abstract val resIdLayout: Int

    /**
     * The cast throws if the host activity is not a BaseActivity, or if the fragment is not
     * attached.
     */
    val baseActivity: BaseActivity
        get() = activity as BaseActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setupPermissionsProvider()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach has no saved bundle, so the hook always gets null. It runs before onCreate, so
        // anything it injects is ready before the views are set up.
        createViewModel(savedInstanceState = null)
    }

    private fun setupPermissionsProvider() {
        val helper = PermHelper(this)
        permDisposable = helper
        permRequest = helper
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the outer frame is inflated through the theme wrapper; the subclass layout on the
        // next lines uses the original inflater.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(baseActivity, ThemeHelper.themeStyleResId()))
        val view = themedInflater.inflate(R.layout.fragment_base, container, false)
        // The cast throws if fragment_base has no fl_content view.
        val flContent = view?.findViewById<View>(R.id.fl_content) as FrameLayout
        // Removes any children the base layout already put in fl_content, so the subclass layout
        // is the only content.
        flContent.removeAllViews()
        flContent.addView(inflater.inflate(resIdLayout, container, false))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateToolbar(savedInstanceState)
        initViews(savedInstanceState)
        setupObservable(savedInstanceState)
    }

    override fun onMenuReady(menu: Menu?) {
        menu ?: return
        for (i in 0 until menu.size()) {
            menu.getItem(i).apply {
                if (actionView != null) {
                    // Only items that have an action view get the listener, so collapsing such an
                    // item is handled by the listener below.
                    setOnActionExpandListener(onActionExpandListener)
                }
            }
        }
    }

    private val onActionExpandListener = object : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
            return true
        }

        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
            // Collapsing an expanded action view triggers the activity's back handling. Returning
            // false stops the item from collapsing by itself.
            requireActivity().onBackPressed()
            return false
        }
    }

    /**
     * Forwards to onMenuItemClick, which subclasses override; the default does nothing.
     */
    override fun onMenuItem(menu: Menu, item: MenuItem) {
        onMenuItemClick(menu, item)
    }

    open fun onMenuItemClick(menu: Menu, item: MenuItem) {

    }

    override fun onCiceroneResult(requestCode: Int, resultCode: ResultCode, result: Bundle) {
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    open fun updateToolbar(savedInstanceState: Bundle?) {
    }

    open fun initViews(savedInstanceState: Bundle?) {
    }

    open fun setupObservable(savedInstanceState: Bundle?) {
    }

    open fun createViewModel(savedInstanceState: Bundle?) {
    }

    /**
     * Lets the window shrink above the keyboard, so the screen's inputs and buttons stay in view.
     */
    protected fun Activity?.setupResizableKeyboard() {
        this?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Keeps the window at its size while the keyboard shows; the window pans to the focused view.
     */
    protected fun Activity?.setupStaticKeyboard() {
        this?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    fun updateToolbarState(state: ToolbarState) {
        baseActivity.updateToolbarState(state)
    }

    protected open fun showProgress() {
        // Hides the content frame and shows fl_progress. requireView throws if this is called
        // while the fragment has no view, for example after onDestroyView.
        requireView().findViewById<FrameLayout>(R.id.fl_content).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.fl_progress).visibility = View.VISIBLE
    }

    protected open fun hideProgress() {
        requireView().findViewById<FrameLayout>(R.id.fl_content).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.fl_progress).visibility = View.GONE
    }

    protected fun showToast(stringResources: StringResources) {
        showToast(getString(stringResources))
    }

    protected fun showToast(@StringRes strRes: Int) {
        showToast(getString(strRes))
    }

    protected fun showToast(string: String) {
        Toast.makeText(context, string, Toast.LENGTH_LONG).show()
    }

    // A fragment already in the container is kept in place of the new one
    fun <T : BaseMvvmFragment> replaceChildFragment(containerId: Int, fragment: T) {
        // If the container already holds fragment A, the replace is done with A again and the
        // passed fragment is never added, so only the first fragment placed in a container is
        // shown.
        childFragmentManager.beginTransaction()
            .replace(containerId, childFragmentManager.findFragmentById(containerId) ?: fragment)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only clear is called here when the view is destroyed; destroyObjects waits for
        // onDestroy.
        permDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        permDisposable.destroyObjects()
    }

    protected fun openSubScopeWithParent(parentScopeName: String, subScopeName: String, vararg modules: Module): Scope {
        return KTP.openScopes(parentScopeName)
            .openSubScope(subScopeName) { scope ->
                scope.installModules(*modules)
                // The new scope is closed when the fragment's view model is cleared.
                scope.closeOnViewModelCleared(this)
            }
    }

    protected fun openSubScope(subScopeName: String, vararg modules: Module): Scope {
        // Opens the sub-scope under the activity's base scope instead of a named parent.
        return baseActivity.baseScope().openSubScope(subScopeName) { scope ->
            scope.installModules(*modules)
            scope.closeOnViewModelCleared(this)
        }
    }

    protected inline fun <reified T : ViewModel> injectViewModel(subScopeName: String, vararg modules: Module) {
        val viewModelScope = baseActivity.baseScope().openSubScope(subScopeName) { scope ->
            scope.installModules(*modules)
            // Binds T in the new scope to a view model built by scope.createViewModel and tied to
            // this fragment. inject on the next step then fills the fragment's injected fields
            // from that scope.
            ViewModelUtil.installViewModelBinding(scope, this, T::class.java, scope.createViewModel())
            scope.closeOnViewModelCleared(this)
        }
        viewModelScope.inject(this)
    }

    protected inline fun <reified T : ViewModel> injectViewModel(parentScopeName: String, subScopeName: String, vararg modules: Module) {
        // Opens the parent scope chain by name through KTP, then adds the sub-scope under it.
        val viewModelScope = KTP.openScopes(parentScopeName)
            .openSubScope(subScopeName) { scope ->
                scope.installModules(*modules)
                ViewModelUtil.installViewModelBinding(scope, this, T::class.java, scope.createViewModel())
                scope.closeOnViewModelCleared(this)
            }
        viewModelScope.inject(this)
    }

    protected fun finalize() {
        // Logs the class name when the garbage collector finalizes this instance.
        Timber.d("Finalize ViewModel: ${this.javaClass.simpleName}")
    }
}
