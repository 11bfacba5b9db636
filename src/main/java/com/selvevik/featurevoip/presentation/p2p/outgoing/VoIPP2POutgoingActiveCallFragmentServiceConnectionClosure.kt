/*
 * Connects the outgoing active-call fragment to the bound call-session service. On connection it
 * stores the binder on the fragment and forwards each metadata update to the view model as an
 * action. It also writes each status update into the call-status text view. The fragment's bound
 * flag follows the connection state.
 */
package com.selvevik.featurevoip.presentation.p2p.outgoing

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.appcompat.widget.AppCompatTextView
import com.selvevik.featurevoip.R
import com.selvevik.featurevoip.session.VoIPP2PCallSessionService
import com.selvevik.shareui.getString
import timber.log.Timber

class VoIPP2POutgoingActiveCallFragmentServiceConnectionClosure constructor(
    private val fragment: VoIPP2POutgoingActiveCallFragment
) : ServiceConnection {


    override fun onServiceDisconnected(name: ComponentName?) {
        Timber.d("voip:[P2P] <BINDER> service disconnected")
        fragment.isServiceBounded = false
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Timber.d("voip:[P2P] service connected")

        // The binder is stored before the block below because that block reads it back from the
        // fragment. A binder of another type makes this cast throw.
        fragment.serviceBinder = service as VoIPP2PCallSessionService.VoIPP2PSessionBinder

        with(fragment.serviceBinder) {
            this?.setOnVoIPP2PCallMetadata { metadata ->
                fragment.viewModel.forward(VmAction.UpdateMetadata(metadata))
            }

            // The status text is looked up by id on the fragment's view, which must exist when a
            // status arrives because of the !!.
            this?.setOnStatusVoIPP2POutgoingCall { status ->
                fragment.view!!.findViewById<AppCompatTextView>(R.id.tvVoIPCallStatus).text =
                    fragment.getString(status)
            }
        }

        // The flag is set only after both callbacks are registered.
        fragment.isServiceBounded = true
    }
}
