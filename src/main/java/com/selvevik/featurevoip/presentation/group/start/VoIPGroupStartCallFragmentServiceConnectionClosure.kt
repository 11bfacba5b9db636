/*
 * Connects the start-call fragment to the group call session service. On connect it stores the
 * binder, sends join-status updates straight into the timer text view, and forwards metadata
 * updates to the view model as UpdateMetadata actions. Only after that does it mark the fragment
 * bound; on disconnect only that flag changes.
 */
package com.selvevik.featurevoip.presentation.group.start

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.appcompat.widget.AppCompatTextView

import com.selvevik.featurevoip.R
import com.selvevik.featurevoip.session.VoIPGroupCallSessionService
import com.selvevik.shareui.getString

import timber.log.Timber

class VoIPGroupStartCallFragmentServiceConnectionClosure internal constructor(private val fragment: VoIPGroupStartCallFragment) :
    ServiceConnection {

    override fun onServiceDisconnected(name: ComponentName?) {
        fragment.isServiceBounded = false
        Timber.d("voip:[GROUP] <BINDER> service disconnected")
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Timber.d("voip:[GROUP] service connected")

        // The cast throws if the service hands back a null or different binder.
        fragment.serviceBinder = (service as VoIPGroupCallSessionService.VoIPGroupSessionBinder)
        fragment.serviceBinder?.setOnStatusVoIPGroupJoinedCall {
            // Needs the fragment's view to exist whenever a status arrives.
            fragment.view!!.findViewById<AppCompatTextView>(R.id.tvVoIPChannelStatusTimer).text = fragment.getString(it)
        }

        fragment.serviceBinder?.setOnUpdateMetadataVoIPGroupCall {
            fragment.viewModel.forward(VmAction.UpdateMetadata(it))
        }

        // Set last, once both callbacks are registered.
        fragment.isServiceBounded = true
    }
}
