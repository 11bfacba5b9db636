/*
 * Links the active-call fragment to the group call session service. On connect it stores the
 * binder on the fragment, sends status text to the timer label and metadata updates to the view
 * model, then marks the fragment bound. On disconnect it only clears that flag.
 */
package com.selvevik.featurevoip.presentation.group.join

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.appcompat.widget.AppCompatTextView
import com.selvevik.featurevoip.R
import com.selvevik.featurevoip.session.VoIPGroupCallSessionService
import com.selvevik.shareui.getString
import timber.log.Timber

class VoIPGroupJoinActiveCallFragmentServiceConnectionClosure(
    private val fragment: VoIPGroupJoinActiveCallFragment
) : ServiceConnection {

    override fun onServiceDisconnected(name: ComponentName?) {
        Timber.d("voip:[GROUP] <BINDER> service disconnected")
        fragment.isServiceBounded = false
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Timber.d("voip:[GROUP] service connected")
        // The cast throws if the bound service returns another binder type.
        fragment.serviceBinder = service as VoIPGroupCallSessionService.VoIPGroupSessionBinder
        fragment.serviceBinder?.setOnStatusVoIPGroupJoinedCall {
            fragment.view!!.findViewById<AppCompatTextView>(R.id.tvVoIPChannelStatusTimer).text = fragment.getString(it)
        }
        fragment.serviceBinder?.setOnUpdateMetadataVoIPGroupCall {
            fragment.viewModel.forward(VmAction.UpdateMetadata(it))
        }
        fragment.isServiceBounded = true
    }
}
