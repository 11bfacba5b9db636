/*
 * Hosts the splash screen, which shows nothing and only triggers navigation. createViewModel opens
 * a Toothpick sub-scope with splashModule and binds SplashViewModel through a ViewModelProvider
 * factory, then injects the fragment. initViews reads the optional IntentId from the arguments set
 * by newInstance, forwards it as CalculateNavigationState and hides the toolbar.
 */
package com.selvevik.feature.splash.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.feature.splash.R
import com.selvevik.feature.splash.splashModule
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.toolbar.ToolbarState
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class SplashFragment : BaseMvvmFragment() {

    override val resIdLayout = R.layout.fragment_splash

    /**
     * Filled by the inject(this) call at the end of createViewModel.
     */
    private val viewModel: SplashViewModel by EagerDelegateProvider(SplashViewModel::class.java)

    override fun createViewModel(savedInstanceState: Bundle?) {
        baseActivity.baseScope()
            .openSubScope(VIEW_MODEL_SCOPE) {
                val scope = it.installModules(splashModule)
                // The instance comes through the fragment's ViewModelProvider, using a factory
                // that asks the sub-scope for the requested class.
                ViewModelUtil.installViewModelBinding(
                    scope,
                    this,
                    SplashViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        // The cast is unchecked because T is erased at runtime.
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            scope.getInstance(modelClass) as T
                    }
                )
                // Ties the sub-scope's lifetime to the view model's.
                scope.closeOnViewModelCleared(this)
            }
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // The observer is empty; SplashState declares no subclasses.
        viewModel.observeState(viewLifecycleOwner) {
            // splash has no state to render
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.forward(
            SplashAction.CalculateNavigationState(
                intentId = if (arguments?.containsKey(PARAM_INTENT_ID) == true) {
                    arguments?.getParcelable<Parcelable>(PARAM_INTENT_ID) as IntentId
                } else {
                    null
                }
            )
        )

        updateToolbarState(ToolbarState.Standard(toolBarVisibility = false))
    }

    companion object {
        private const val PARAM_INTENT_ID = "INTENT_ID"
        private const val VIEW_MODEL_SCOPE = "splash_view_model_scope"

        fun newInstance(
            intentId: IntentId?
        ) = SplashFragment().apply {
            // A null id leaves arguments unset, and no Bundle is created.
            intentId?.let { id ->
                arguments = Bundle().apply {
                    putParcelable(PARAM_INTENT_ID, id)
                }
            }
        }
    }
}
