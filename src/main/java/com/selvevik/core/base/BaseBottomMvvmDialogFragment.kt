/*
 * Gives bottom-sheet dialog fragments a fixed lifecycle template. onAttach calls the
 * createViewModel hook, onCreate builds one PermHelper that serves as both permission requester
 * and disposer, and onViewCreated calls setupObservable and then initViews. onStart then moves the
 * sheet into initState. Subclasses use injectViewModel or openSubScope to open a Toothpick child
 * scope whose closing is tied to this fragment's ViewModel being cleared. Small helpers toggle
 * progress frames, show long toasts and swap child fragments.
 */
package com.selvevik.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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

import timber.log.Timber

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

@FragmentScope
@Suppress("LeakingThis")
abstract class BaseBottomMvvmDialogFragment : BottomSheetDialogFragment(), OnCiceroneResult, IOnBackPressed {

    /**
     * Holds the same PermHelper as permRequest and is assigned in onCreate. It is cleared in
     * onDestroyView and destroyed in onDestroy, so both of those rely on onCreate having run.
     */
    private lateinit var permDisposable: PermDisposable

    lateinit var permRequest: IAppPermissions
        protected set

    @get:LayoutRes
    protected abstract val resIdLayout: Int

    /**
     * Applied on every onStart, so the sheet returns to this state each time the fragment becomes
     * visible again.
     */
    protected open val initState: Int = BottomSheetBehavior.STATE_EXPANDED

    private var viewDialog: View? = null

    protected fun baseActivity(): BaseActivity = (activity as BaseActivity)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach has no saved state, so the hook always receives null here, and injection
        // happens before onCreate and before any view exists.
        createViewModel(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupPermissionsProvider()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        return LayoutInflater.from(requireContext()).inflate(resIdLayout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The root view sits inside the sheet container, so its parent is the view that carries
        // BottomSheetBehavior. BottomSheetBehavior.from throws if that parent has no such
        // behavior.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = initState
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are wired before initViews runs, so anything emitted while the views are set
        // up already has subscribers.
        setupObservable(savedInstanceState)
        initViews(savedInstanceState)
    }

    override fun onDestroyView() {
        viewDialog = null
        super.onDestroyView()
        // clear runs on every view teardown, while destroyObjects waits until the fragment itself
        // is destroyed.
        permDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        permDisposable.destroyObjects()
    }

    open fun createViewModel(savedInstanceState: Bundle?) {

    }

    open fun setupObservable(savedInstanceState: Bundle?) {

    }

    open fun initViews(savedInstanceState: Bundle?) {

    }

    override fun onCiceroneResult(requestCode: Int, resultCode: ResultCode, result: Bundle) {

    }

    /**
     * One PermHelper fills both fields, so requests made through permRequest are released through
     * permDisposable.
     */
    private fun setupPermissionsProvider() {
        PermHelper(this).run {
            permDisposable = this
            permRequest = this
        }
    }

    /**
     * KTP.openScopes opens parentScopeName, creating it if absent. The child scope installs the
     * given modules and is closed when this fragment's ViewModel store is cleared.
     */
    protected fun openSubScopeWithParent(
        parentScopeName: String,
        subScopeName: String,
        vararg modules: Module
    ): Scope {
        return KTP.openScopes(parentScopeName)
            .openSubScope(subScopeName, object : Scope.ScopeConfig {
                override fun configure(scope: Scope) {
                    scope.installModules(*modules).run {
                        closeOnViewModelCleared(this@BaseBottomMvvmDialogFragment)
                    }
                }
            })
    }

    /**
     * Parents the child on the hosting BaseActivity's scope. The cast in baseActivity throws if
     * the host is any other activity.
     */
    protected fun openSubScope(
        subScopeName: String,
        vararg modules: Module
    ): Scope {
        return baseActivity()
            .baseScope()
            .openSubScope(subScopeName, object : Scope.ScopeConfig {
                override fun configure(scope: Scope) {
                    scope.installModules(*modules).run {
                        closeOnViewModelCleared(this@BaseBottomMvvmDialogFragment)
                    }
                }
            })
    }

    /**
     * Binds T to a ViewModel scoped to this fragment, built by the new scope's createViewModel,
     * and then injects this fragment's fields from that scope. The function is reified so that
     * T::class.java is available.
     */
    protected inline fun <reified T : ViewModel> injectViewModel(
        subScopeName: String,
        vararg modules: Module
    ) {
        baseActivity().baseScope()
            .openSubScope(subScopeName, object : Scope.ScopeConfig {
                override fun configure(scope: Scope) {
                    scope.installModules(*modules).run {
                        ViewModelUtil.installViewModelBinding<T>(
                            this,
                            this@BaseBottomMvvmDialogFragment,
                            T::class.java,
                            this.createViewModel()
                        )
                        closeOnViewModelCleared(this@BaseBottomMvvmDialogFragment)
                    }
                }
            })
            .inject(this)
    }

    /**
     * Same as the other injectViewModel, except the child scope is parented on the named scope
     * instead of the activity scope.
     */
    protected inline fun <reified T : ViewModel> injectViewModel(
        parentScopeName: String,
        subScopeName: String,
        vararg modules: Module
    ) {
        KTP.openScopes(parentScopeName)
            .openSubScope(subScopeName, object : Scope.ScopeConfig {
                override fun configure(scope: Scope) {
                    scope.installModules(*modules).run {
                        ViewModelUtil.installViewModelBinding<T>(
                            this,
                            this@BaseBottomMvvmDialogFragment,
                            T::class.java,
                            this.createViewModel()
                        )
                        closeOnViewModelCleared(this@BaseBottomMvvmDialogFragment)
                    }
                }
            })
            .inject(this)
    }

    /**
     * Returns true for every back press unless a subclass overrides it.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Needs a layout that contains both fl_content and fl_progress. view!! throws before
     * onCreateView or after onDestroyView.
     */
    protected fun showProgress() {
        view!!.findViewById<FrameLayout>(R.id.fl_content).visibility = View.GONE
        view!!.findViewById<FrameLayout>(R.id.fl_progress).visibility = View.VISIBLE
    }

    protected fun hideProgress() {
        view!!.findViewById<FrameLayout>(R.id.fl_content).visibility = View.VISIBLE
        view!!.findViewById<FrameLayout>(R.id.fl_progress).visibility = View.GONE
    }

    protected fun showToast(stringResources: StringResources) {
        showToast(this.getString(stringResources))
    }

    protected fun showToast(@StringRes strRes: Int) {
        showToast(getString(strRes))
    }

    /**
     * context is null when the fragment is detached.
     */
    protected fun showToast(string: String) {
        Toast.makeText(context, string, Toast.LENGTH_LONG).show()
    }

    /**
     * An existing fragment in the container is committed again in place of the argument. For
     * example, a first call with A shows A, and a later call with B keeps A.
     */
    protected fun <T : BaseBottomMvvmDialogFragment> replaceChildFragment(@IdRes containerId: Int, fragment: T) {
        childFragmentManager.findFragmentById(containerId).run {
            if (this == null) fragment
            else this
        }.also {
            childFragmentManager.beginTransaction()
                .replace(containerId, it).commit()
        }
    }

    @Suppress("MissingSuperCall", "deprecated")
    protected fun finalize() {
        Timber.d("Finalize ViewModel: ${this.javaClass.simpleName}")
    }
}
