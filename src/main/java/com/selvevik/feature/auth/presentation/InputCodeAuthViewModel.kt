/*
 * Drives the code-entry step of sign-in. Each action passed to hold starts one use-case chain, and
 * every failure goes through detectError. LoadCacheData must run first, because the cached phone
 * number feeds both the resend chain (request a code, then force an SMS) and the number shown on
 * screen. Sign-in needs only the entered code. On success it opens the splash screen.
 */
package com.selvevik.feature.auth.presentation

import com.selvevik.feature.auth.data.model.CacheData
import com.selvevik.feature.auth.data.model.SendCodeMethodData
import com.selvevik.feature.auth.domain.LoadCacheDataUseCase
import com.selvevik.feature.auth.domain.SendCodeUseCase
import com.selvevik.feature.auth.domain.SendSmsUseCase
import com.selvevik.feature.auth.domain.SignInUseCase

import java.util.regex.Pattern

import javax.inject.Inject

import timber.log.Timber

class InputCodeAuthViewModel @Inject constructor(
        private val loadCacheDataUseCase: LoadCacheDataUseCase,
        private val sendCodeUseCase: SendCodeUseCase,
        private val sendSmsUseCase: SendSmsUseCase,
        private val signInUseCase: SignInUseCase
) : BaseAuthViewModel(loadCacheDataUseCase, sendCodeUseCase, sendSmsUseCase, signInUseCase) {

    /**
     * Set only by loadCacheData; resend before that load succeeds does nothing.
     */
    private lateinit var cacheData: CacheData

    /**
     * Only these four actions do anything; any other VmAction is ignored without a state change.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LoadCacheData -> loadCacheData()
            is VmAction.ParseMessage -> parseMessage(action.message)
            is VmAction.ResendSms -> doResendSms()
            is VmAction.SignIn -> doSignIn(action)
            else -> {}
        }
    }

    private fun loadCacheData() {
        loadCacheDataUseCase.execute(LoadCacheDataUseCase.Request, {
            cacheData = it
            // Chooses the screen by delivery method: CHAT shows the system chat and SMS shows the
            // phone number. Any other method leaves the state unchanged, although cacheData is
            // still stored.
            when(cacheData.sendMethod) {
                SendCodeMethodData.CHAT -> updateState(VmState.ShowSystemChat(it.phone))
                SendCodeMethodData.SMS -> updateState(VmState.ShowPhoneNumber(it.phone))
                else -> {}
            }
        }, { detectError(it) })
    }

    private fun doResendSms() {
        if (!::cacheData.isInitialized) return
        // Resending takes two calls in order: the code request must succeed before forciblySendSms
        // runs. A failure at either step ends the chain in detectError.
        sendCodeUseCase.execute(SendCodeUseCase.Request(cacheData.phone), {
                forciblySendSms()
        },  { detectError(it) })
    }

    private fun parseMessage(message: String?) {
        // Without a received message, fall back to a sample OTP text
        val csCode = if (message != null) fetchVerificationCode(message) else fetchVerificationCode("<#> OTP password for registration: 12345 rhr4N+KzN7s")
        Timber.d("Code $csCode")
        updateState(VmState.ConfirmationCode(csCode))
    }

    /**
     * Returns the first run of digits in the message, or an empty string if there is none. For
     * example, "Code 4821, valid 5 min" gives "4821", and the later 5 is ignored.
     */
    private fun fetchVerificationCode(message: String): String {
        val pattern = Pattern.compile("[0-9]+")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            return matcher.group()
        }
        return ""
    }

    /**
     * cacheData is already initialized here, because this method is only reached from doResendSms
     * after its isInitialized check. On success the phone number screen is shown again.
     */
    private fun forciblySendSms() {
        sendSmsUseCase.execute(SendSmsUseCase.Request(cacheData.phone), {
            updateState(VmState.ShowPhoneNumber(cacheData.phone))
        }, {
            detectError(it)
        })
    }

    private fun doSignIn(action: VmAction.SignIn) {
        // The entered code is sent as-is, with no local format check. Navigation uses the router
        // inherited from the base class.
        signInUseCase.execute(SignInUseCase.Request(action.phoneCode), {
            router.mainRouter.openSplashScreen()
        }, {
            detectError(it)
        })
    }
}
