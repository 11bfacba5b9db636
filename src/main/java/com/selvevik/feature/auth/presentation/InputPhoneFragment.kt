/*
 * Phone-number entry screen: it builds a Toothpick scope chain for its view model, injects its
 * fields from that scope, and then forwards user actions to the view model as VmAction values.
 * Results come back through two observed streams. Normal state fills the country-code selector,
 * and error state either marks the phone field or shows a toast. The injected fields are filled by
 * the inject(this) call at the end of createViewModel.
 */
package com.selvevik.feature.auth.presentation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selvevik.common.ResultHelper
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.navigation.commands.ResultCode
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.feature.auth.R
import com.selvevik.feature.auth.authCommonModule
import com.selvevik.feature.auth.authInputPhoneModule
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.getString
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.toolbar.ToolbarState

import kotlinx.android.synthetic.main.fragment_input_phone.*

import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class InputPhoneFragment : BaseMvvmFragment(), View.OnClickListener {

    override val resIdLayout: Int = R.layout.fragment_input_phone

    /**
     * Both delegates resolve from the scope that createViewModel injects into this fragment.
     */
    private val viewModel: InputPhoneViewModel by inject()
    private val deviceUtil: DeviceUtil by inject()

    companion object {
        fun newInstance() = InputPhoneFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remember the screen size for later layout calculations
        context?.let {
            val wm = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(displayMetrics)
            deviceUtil.screenWidth = displayMetrics.widthPixels
            deviceUtil.screenHeight = displayMetrics.heightPixels
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Parent scopes get the common and country modules, and the child scope adds the
        // screen-specific module, so the view model can resolve bindings from all of them.
        val scope = KTP.openScopes(
            "ACCOUNT_SCOPE",
            "common_view_model_scope"
        )
            .installModules(authCommonModule, CountryDataModule())
            .openSubScope("auth_input_phone_view_model_scope")
            .installModules(authInputPhoneModule)
        // The factory ignores the default construction path and asks the scope for the view model,
        // so Toothpick builds it with the scope's bindings.
        ViewModelUtil.installViewModelBinding(scope, this, InputPhoneViewModel::class.java, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = scope.getInstance(modelClass) as T
        })
        // The scope's lifetime is bound to the view model, and inject(this) then fills viewModel
        // and deviceUtil.
        scope.closeOnViewModelCleared(this)
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Only ShowCountryCode is rendered here; every other state is ignored.
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.ShowCountryCode -> renderCountryCode(state.countryCode)
                else -> {}
            }
        }

        // Field-level phone errors go onto the input, while other errors become a toast built from
        // a resource id.
        viewModel.observeErrorState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.ShowPhoneError -> etPhoneNumber.setError(getString(state.error))
                is VmState.Error -> showError(state.res)
                else -> {}
            }
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard())
    }

    override fun initViews(savedInstanceState: Bundle?) {
        baseActivity.setupResizableKeyboard()
        clickableViews(btnSendPhone, spCodeSelector)
        etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text such as "  " still enables the button; onClick trims it to
                // an empty string before sending.
                btnSendPhone.isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears an error previously set by ShowPhoneError.
                etPhoneNumber.setError(null)
            }
        })

        viewModel.forward(VmAction.LoadCacheData)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSendPhone -> {
                view.hideKeyboard()
                // Surrounding spaces are trimmed before the number goes to the view model.
                viewModel.forward(VmAction.SendCode(etPhoneNumber.text.trim().toString()))
            }

            R.id.spCodeSelector -> viewModel.forward(VmAction.OpenScreenSelectCountry)
        }
    }

    override fun onCiceroneResult(requestCode: Int, resultCode: ResultCode, result: Bundle) {
        // Only an OK result carrying request code 123 is forwarded; cancelled results and other
        // codes are dropped.
        if (ResultCode.ResultOk == resultCode && 123 == requestCode){
            viewModel.forward(VmAction.UpdateSelectedCountry(ResultHelper.extract(result)))
        }
    }


    private fun renderCountryCode(countryCode: String) {
        spCodeSelector.setText(countryCode)
    }

    /**
     * The resource id comes straight from VmState.Error.
     */
    private fun showError(res: Int) {
        showToast(res)
    }

}
