/*
 * Screen for entering or changing the phone number used as an auth method. It builds its own
 * Toothpick scope chain, binds its view model to it and injects its fields from it. User input
 * (send code, pick country, remove method) goes to the view model through forward actions. States
 * from the error-state stream fill the form, show errors or add a remove action to the toolbar. A
 * chosen country comes back through onCiceroneResult and is shown in the code label and sent to
 * the view model.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.phone

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.common.ResultHelper
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.navigation.commands.ResultCode
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureSettingsAuthMethods.R
import com.selvevik.featureSettingsAuthMethods.SettingsAuthMethodsModule
import com.selvevik.featureSettingsAuthMethods.presentation.VmAction
import com.selvevik.featureSettingsAuthMethods.presentation.VmState
import com.selvevik.shareui.getString
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.utils.EmojiMapper
import com.selvevik.shareui.views.input.InputField
import com.selvevik.shareui.views.input.SavedStateTextView
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class SettingsPhoneAuthMethodFragment : BaseMvvmFragment() {

    override val resIdLayout: Int = R.layout.fragment_settings_phone_auth_workspace
    private val viewModel by inject<SettingsPhoneAuthMethodViewModel>()
    private val deviceUtil by inject<DeviceUtil>()

    companion object {
        // Positions in the string list returned with request code 123: dial code, country name and
        // region code. COUNTRY_COUNT_PARAMETERS is the exact list size the result must have.
        private const val COUNTRY_CODE = 0
        private const val COUNTRY_NAME = 1
        private const val REGION_CODE = 2
        private const val COUNTRY_COUNT_PARAMETERS = 3
        fun newInstance(): SettingsPhoneAuthMethodFragment {
            return SettingsPhoneAuthMethodFragment()
        }
    }

    /**
     * Writes the display's pixel width and height into the shared deviceUtil, so deviceUtil must
     * already be injected by now. If the fragment has no context, nothing is written.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.run {
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            deviceUtil.screenWidth = metrics.widthPixels
            deviceUtil.screenHeight = metrics.heightPixels
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Each sub-scope sees its parents' bindings, so the innermost scope can resolve from both
        // the country data module and the auth methods module, as well as from ACCOUNT_SCOPE.
        val scope = KTP.openScopes("ACCOUNT_SCOPE")
            .openSubScope("data_country_scope")
            .installModules(CountryDataModule())
            .openSubScope("settings_auth_methods_view_model_scope")
            .installModules(SettingsAuthMethodsModule())
            .openSubScope("settings_phone_auth_method_view_model_scope")
        // View models for this fragment are resolved from the scope opened above
        ViewModelUtil.installViewModelBinding(
            scope,
            this,
            SettingsPhoneAuthMethodViewModel::class.java,
            object : ViewModelProvider.Factory {
                // The factory builds any requested view model class by looking it up in this same
                // scope.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    scope.getInstance(modelClass) as T
            }
        )
        // The scope is closed when the view model is cleared. It also fills the viewModel and
        // deviceUtil delegates, so neither may be used before this call.
        scope.closeOnViewModelCleared(this).inject(this)
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        // Only the back icon at first. The remove label is added later, once a ShowPhone state
        // allows it.
        updateToolbarState(
            ToolbarState.Standard(
                navigationIcon = R.drawable.ic_back_ios
            )
        )
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner, {

        })
        // Handles three states: Error shows a short toast, ShowPhone fills the form, and
        // PhoneError sets an inline error on the phone field. Every other state is ignored.
        viewModel.observeErrorState(viewLifecycleOwner, {
            when (it) {
                is VmState.Error -> Toast.makeText(requireContext(), getString(it.error), Toast.LENGTH_SHORT).show()
                is VmState.ShowPhone -> {
                    requireView().findViewById<SavedStateTextView>(R.id.tvCode).text = it.code
                    // Surrounding whitespace is trimmed before the number is put in the input.
                    val phone = it.phone.trim()
                    requireView().findViewById<InputField>(R.id.ifPhone).setText(phone)
                    requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text = getString(it.title)
                    requireView().findViewById<AppCompatTextView>(R.id.tvMessage).text = getString(it.message)
                    // The toolbar is replaced with a danger-coloured remove label only when
                    // removal is allowed. Otherwise the plain toolbar stays.
                    if(it.removePhoneAuthMethodEnabled) {
                        updateToolbarState(
                            ToolbarState.Standard(
                                navigationIcon = R.drawable.ic_back_ios,
                                label = getString(R.string.mobile_auth_ways_remove_phone_button),
                                labelColor = R.attr.colorSystemDanger,
                                labelClick = { viewModel.forward(VmAction.RemovePhoneAuthMethod) }
                            )
                        )
                    }
                }
                is VmState.PhoneError -> requireView().findViewById<InputField>(R.id.ifPhone).setError(getString(it.error))
                else -> {}
            }
        })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        activity.setupResizableKeyboard()
        // Clears the inline error on every edit, so a PhoneError does not stay visible once the
        // user changes the number.
        requireView().findViewById<InputField>(R.id.ifPhone).afterTextChanged {
            requireView().findViewById<InputField>(R.id.ifPhone).setError(null)
        }
        requireView().findViewById<AppCompatButton>(R.id.btnSendCode).setOnClickListener {
            // With an empty field, a click does nothing and no error is shown. Non-empty text is
            // forwarded exactly as typed, and any checking is left to the view model.
            if (requireView().findViewById<InputField>(R.id.ifPhone).text.isNotEmpty()) {
                it.hideKeyboard()
                requireView().findViewById<InputField>(R.id.ifPhone).setError(null)
                viewModel.forward(
                    VmAction.SendCodeToPhone(
                        phone = requireView().findViewById<InputField>(R.id.ifPhone).text,
                    )
                )
            }
        }
        requireView().findViewById<SavedStateTextView>(R.id.tvCode).setOnClickListener {
            viewModel.forward(
                VmAction.ShowCountries
            )
        }
        // Turns on View state saving for the code label, so its own saved state is kept with the
        // view hierarchy.
        requireView().findViewById<SavedStateTextView>(R.id.tvCode).isSaveEnabled = true
    }

    /**
     * Only a ResultOk with request code 123 is handled. Other codes and results are ignored.
     */
    override fun onCiceroneResult(requestCode: Int, resultCode: ResultCode, result: Bundle) {
        when (resultCode) {
            ResultCode.ResultOk -> when (requestCode) {
                123 -> ResultHelper.extract<String>(result)
                    .run {
                        // A list of any other size is dropped silently. Example: a list of "47", a
                        // name and "NO" sets the label to the flag for "NO" followed by " +47",
                        // and forwards SetCountryCode("47") without the plus sign.
                        if (size == COUNTRY_COUNT_PARAMETERS) {
                            val code = get(COUNTRY_CODE)
                            val name = EmojiMapper.toFlagEmoji(get(REGION_CODE))
                            val phone = "+${code}"
                            requireView().findViewById<SavedStateTextView>(R.id.tvCode).text = "$name $phone"
                            viewModel.forward(VmAction.SetCountryCode(code))
                        }
                    }
            }
            else -> {}
        }
    }

}
