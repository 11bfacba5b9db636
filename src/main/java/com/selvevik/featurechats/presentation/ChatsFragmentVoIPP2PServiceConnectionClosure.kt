/*
 * Service connection for the one-to-one call session service that passes its incoming-call and
 * close events to the chats view model. Connecting registers both callbacks on the binder and
 * marks the fragment bound. Disconnecting only resets that flag.
 */
package com.selvevik.featurechats.presentation

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import com.selvevik.featurevoip.presentation.container.VoIPContainerActivity
import com.selvevik.featurevoip.session.VoIPP2PCallSessionService

import timber.log.Timber

class ChatsFragmentVoIPP2PServiceConnectionClosure(private val fragment: ChatsFragment) : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName?) {
        fragment.isVoIPP2PBounded = false
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // A null binder or one of another class makes this cast throw.
        val serviceBinder =  binder as VoIPP2PCallSessionService.VoIPP2PSessionBinder
        serviceBinder.apply {
            setOnStartVoIPP2PIncomingCall {
                Timber.d("voip:[P2P] <START INCOMING CONTAINER> -> ${it}")
                // Without an attached activity nothing runs, so the incoming call is not
                // forwarded.
                fragment.activity?.runOnUiThread {
                    fragment.viewModel.forward(VmAction.StartVoIPP2PIncomingCall(it))
                }
            }

            setOnCloseVoIPP2PCall {
                Timber.d("voip:[P2P] <CLOSE VOIP CONTAINER>")
                fragment.activity?.runOnUiThread {
                    // The close action names the container activity by its canonical class name.
                    fragment.viewModel.forward(VmAction.CloseVoIPCall(VoIPContainerActivity::class.java.canonicalName))
                }
            }
        }
        // The flag flips only after callback registration completes.
        fragment.isVoIPP2PBounded = true
    }
}
