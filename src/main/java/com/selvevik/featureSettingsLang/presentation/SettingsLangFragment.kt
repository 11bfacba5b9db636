/*
 * Shows the language list and sends picks to SettingsLangViewModel, which comes from a Toothpick
 * sub scope opened in createViewModel. Each state from the view model drives the screen: a list
 * goes to the adapter, RecreateActivity restarts the activity, and ShowComplete shows a toast.
 * After recreating, the fragment forwards LoadLang(true), so the view model publishes ShowComplete
 * and then reloads the list.
 */
package com.selvevik.featureSettingsLang.presentation

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureSettingsLang.R
import com.selvevik.featureSettingsLang.SettingsLangModule
import com.selvevik.featureSettingsLang.presentation.adapters.LangAdapter
import com.selvevik.featureSettingsLang.presentation.model.LangUiModel
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.RecyclerViewVertical

import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class SettingsLangFragment : BaseMvvmFragment() {

  companion object {
    fun newInstance() = SettingsLangFragment()
  }

  override val resIdLayout = R.layout.fragment_settings_lang

  /**
   * Injected by the inject(this) call in createViewModel, and EagerDelegateProvider resolves it at
   * that point, so createViewModel must run before this field is read.
   */
  private val viewModel: SettingsLangViewModel by EagerDelegateProvider(SettingsLangViewModel::class.java)
  /**
   * Because this is lateinit, renderAccounts only works after initViews has assigned it, and
   * reading it earlier throws.
   */
  private lateinit var adapter: LangAdapter

  override fun createViewModel(savedInstanceState: Bundle?) {
    // Sub scope bound to the view model lifecycle, closed when the view model is cleared
    baseActivity.baseScope()
      .openSubScope("settings_lang_view_model_scope") { scope ->
        val viewModelScope = scope.installModules(SettingsLangModule())
        // Registers a factory that takes the view model class from viewModelScope, so its
        // constructor dependencies come from SettingsLangModule.
        ViewModelUtil.installViewModelBinding(viewModelScope, this, SettingsLangViewModel::class.java,
          object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
              viewModelScope.getInstance(modelClass) as T
          })
        viewModelScope.closeOnViewModelCleared(this)
      }
      .inject(this)
  }

  override fun setupObservable(savedInstanceState: Bundle?) {
    viewModel.observeState(viewLifecycleOwner) { state ->
      when (state) {
        is VmState.RenderLang -> renderAccounts(state.models)
        is VmState.RecreateActivity -> recreateActivity()
        is VmState.ShowComplete -> showCompleteMessage()
      }
    }
  }

  override fun initViews(savedInstanceState: Bundle?) {
    requireView().findViewById<RecyclerViewVertical>(R.id.rvLang).apply {
      adapter = LangAdapter(::onLangSelected)
        .also { mAdapter ->
          this@SettingsLangFragment.adapter = mAdapter
        }
    }

    updateToolbarState(
        ToolbarState.Standard(title = getString(R.string.mobile_profile_choose_language))
    )
  }

  private fun onLangSelected(account: LangUiModel) = viewModel.forward(VmAction.SelectLang(account.code))

  private fun renderAccounts(accountModels: List<LangUiModel>) = adapter.setItems(accountModels)

  private fun recreateActivity() {
    // The activity is recreated before the reload is forwarded, and LoadLang(true) makes the view
    // model publish ShowComplete and then a fresh list.
    requireActivity().recreate()
    viewModel.forward(VmAction.LoadLang(true))
  }

  private fun showCompleteMessage() = showToast(R.string.mobile_snackbar_lang_changed)
}
