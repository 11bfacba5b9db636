/*
 * Service connection for the group call session service that hooks the fragment into group call
 * events. On connect it registers start and leave callbacks on the binder that forward view model
 * actions. It then sets the fragment's bound flag, which the disconnect callback clears.
 */
package com.selvevik.featurechats.presentation

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import com.selvevik.featurevoip.presentation.container.VoIPContainerActivity
import com.selvevik.featurevoip.session.VoIPGroupCallSessionService

import timber.log.Timber

class ChatsFragmentVoIPGroupServiceConnectionClosure(private val fragment: ChatsFragment) : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName?) {
        fragment.isVoIPGroupBounded = false
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // The cast throws if the binder is null or of another type.
        val serviceBinder =  binder as VoIPGroupCallSessionService.VoIPGroupSessionBinder
        serviceBinder.apply {
            setOnStartVoIPGroupCall {
                Timber.d("voip:[GROUP] <START INCOMING CONTAINER> -> ${it}")
                // The forward goes through runOnUiThread; if the fragment has no activity, the
                // event is dropped.
                fragment.activity?.runOnUiThread {
                    fragment.viewModel.forward(VmAction.StartVoIPGroupCall(it))
                }
            }

            setOnLeaveVoIPGroupCall {
                Timber.d("voip:[GROUP] <CLOSE VOIP CONTAINER>")
                fragment.activity?.runOnUiThread {
                    // Leaving passes the container activity's canonical name so that container can
                    // be closed.
                    fragment.viewModel.forward(VmAction.CloseVoIPCall(VoIPContainerActivity::class.java.canonicalName))
                }
            }
        }
        // Marked bound only after both callbacks are registered.
        fragment.isVoIPGroupBounded = true
    }
}
