/*
 * Screen where the user enters a confirmation code to sign in. It builds a dependency scope that
 * supplies InputCodeAuthViewModel, and renders that view model's state and error streams. Button
 * clicks and SMS messages caught by an SmsBroadcastReceiver are turned into VmAction values
 * forwarded to the view model. The receiver is registered in initViews and unregistered in
 * onDestroyView.
 */
package com.selvevik.feature.auth.presentation

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.feature.auth.R
import com.selvevik.feature.auth.authCommonModule
import com.selvevik.feature.auth.authInputCodeModule
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.toolbar.ToolbarState
import kotlinx.android.synthetic.main.fragment_input_code.view.*
import timber.log.Timber
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class InputCodeFragment : BaseMvvmFragment(), View.OnClickListener,
    SmsBroadcastReceiver.SmsBroadcastReceiverListener {

    override val resIdLayout: Int
        get() = R.layout.fragment_input_code

    /**
     * Filled by the inject call at the end of createViewModel, so it must not be read before that
     * runs.
     */
    private val viewModel: InputCodeAuthViewModel by EagerDelegateProvider(InputCodeAuthViewModel::class.java)

    /**
     * Kept so it can be unregistered later; null until the first registration.
     */
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The sub-scope, with authInputCodeModule, sits under the common scope holding
        // authCommonModule, so the view model can draw on both modules.
        val scope = KTP.openScopes("ACCOUNT_SCOPE", "common_view_model_scope")
            .installModules(authCommonModule)
            .openSubScope("auth_input_code_view_model_scope")
            .installModules(authInputCodeModule)

        ViewModelUtil.installViewModelBinding(scope, this, InputCodeAuthViewModel::class.java,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    scope.getInstance(modelClass)
            })

        // The scope is closed when the view model is cleared, so it lives as long as the view
        // model rather than this fragment's view.
        scope.closeOnViewModelCleared(this).inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed, and requireView()
        // inside the handlers has a view.
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is VmState.ShowPhoneNumber -> showPhoneNumber(it.phone)
                is VmState.ShowSystemChat -> showChatSystem(it.phone)
                is VmState.ConfirmationCode -> requireView().etConfirmationCode.setCode(it.code)
                else -> {}
            }
        }

        viewModel.observeErrorState(viewLifecycleOwner) {
            when (it) {
                is VmState.Error -> showError(it.res)
                else -> {}
            }
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(
            )
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requireActivity().setupResizableKeyboard()

        clickableViews(requireView().btnSignIn, requireView().lResendCode)

        viewModel.forward(VmAction.LoadCacheData)

        // The first lambda runs when the code is complete and the second when it is not, so
        // sign-in is only clickable with a full code.
        requireView().etConfirmationCode.setCodeReadyListener(
            { requireView().btnSignIn.isEnabled = true },
            { requireView().btnSignIn.isEnabled = false }
        )

        // Safe call: the retriever is not started if there is no context.
        context?.createRetriever()
        registerToSmsBroadcastReceiver()

        AppSignatureHelper(context!!).appSignatures.forEach { Timber.d("Signature $it") }
    }

    /**
     * Automatically SMS code entry
     */
    private fun Context.createRetriever()
    {
        val client = SmsRetriever.getClient(this)
        // A null sender means messages from any number may be offered for consent.
        val task = client.startSmsUserConsent(null)

        task.addOnSuccessListener {
        }
        task.addOnFailureListener {
            Timber.e(it)
        }
    }


    private fun registerToSmsBroadcastReceiver() {
        // Drops any earlier receiver first, so repeated calls never leave two registered.
        unregisterSmsBroadcastReceiver()

        smsBroadcastReceiver = SmsBroadcastReceiver().also {
            it.smsBroadcastReceiverListener = this
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)

        // Only broadcasters holding SmsRetriever.SEND_PERMISSION can reach this receiver.
        context?.registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    private fun unregisterSmsBroadcastReceiver() {
        // unregisterReceiver throws if the receiver is not registered. The field is never reset to
        // null, so a second call lands in the catch.
        try {
            smsBroadcastReceiver?.run {
                context?.unregisterReceiver(this)
            }
        } catch (ex: Exception) {
            Timber.d("Handled double unregister")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSmsBroadcastReceiver()
    }

    override fun onFailure() {

    }

    override fun onSuccess(message: String?) {
        // The message may be null; extracting the code is left to the view model, which can answer
        // with ConfirmationCode.
        viewModel.forward(VmAction.ParseMessage(message))
    }

    private fun showPhoneNumber(phone: Long) {
        val title = getString(R.string.mobile_authorization_we_sent_verification_code_to_your_phone)
        // The Long is appended after a space; for example, 15551234 gives "<title> 15551234".
        requireView().tvPhoneNumber.text = "$title $phone"
    }

    private fun showChatSystem(phone: Long) {
        val title = getString(R.string.mobile_authorization_we_sent_verification_code_to_the_application)
        // The phone value is not shown here, only the title.
        requireView().tvPhoneNumber.text = title
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSignIn -> {
                // Surrounding whitespace is trimmed before the code is sent.
                val account = requireView().etConfirmationCode.code.trim()
                viewModel.forward(VmAction.SignIn(account))
            }
            R.id.lResendCode -> {
                viewModel.forward(VmAction.ResendSms)
            }
        }
    }

    private fun showError(res: Int) {
        showToast(res)
    }

    override fun onPause() {
        super.onPause()
        requireView().etConfirmationCode.hideKeyboard()
    }

    companion object {
        private const val package_hash = "rhr4N+KzN7s"
        const val SMS_SAMPLE = "<#> OTP password for registration: 12345 $package_hash"

        fun newInstance() = InputCodeFragment()
    }

}
