/*
 * Connects the incoming call fragment to the call session service. On connect, the binder is cast
 * to the session binder, and two callbacks are registered: one sends metadata to the fragment's
 * view model, and one writes status strings into the call status text view. The fragment is then
 * marked as bound, and a disconnect clears that flag.
 */
package com.selvevik.featurevoip.presentation.p2p.incoming

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.appcompat.widget.AppCompatTextView
import com.selvevik.featurevoip.R
import com.selvevik.featurevoip.session.VoIPP2PCallSessionService
import com.selvevik.shareui.getString
import timber.log.Timber

class VoIPP2PIncomingActiveCallFragmentServiceConnectionClosure(
    private val fragment: VoIPP2PIncomingActiveCallFragment
) : ServiceConnection {

    override fun onServiceDisconnected(name: ComponentName?) {
        Timber.d("voip:[P2P] <INCOMING BINDER> service disconnected")
        fragment.isServiceBounded = false
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Timber.d("voip:[P2P] <INCOMING BINDER> service connected")
        with(fragment) {
            // The cast to a non-null binder type throws if the service hands back null or a
            // different binder.
            serviceBinder = service as VoIPP2PCallSessionService.VoIPP2PSessionBinder
            serviceBinder?.apply {
                setOnVoIPP2PCallMetadata {
                    viewModel.forward(VoIPP2PCallAction.UpdateMetadata(it))
                }
                setOnStatusVoIPP2PIncomingCall {
                    this@with.view!!.findViewById<AppCompatTextView>(R.id.tvVoIPCallStatus).text =
                        this@with.getString(it)
                }

            }
            // Set only after both callbacks are registered.
            isServiceBounded = true
        }
    }
}
