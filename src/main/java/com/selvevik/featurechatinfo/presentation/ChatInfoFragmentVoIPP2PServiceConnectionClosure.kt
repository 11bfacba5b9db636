/*
 * Connects the chat-info fragment to the P2P call session service. On connect it stores the binder
 * on the fragment and registers a callback that writes each session status into the call banner
 * text. It then sets the bound flag. A disconnect only clears the flag and leaves the stored
 * binder reference in place.
 */
package com.selvevik.featurechatinfo.presentation

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.TextView
import com.selvevik.featurechatinfo.R
import com.selvevik.featurevoip.session.VoIPP2PCallSessionService
import com.selvevik.shareui.getString
import timber.log.Timber

class ChatInfoFragmentVoIPP2PServiceConnectionClosure(
    private val fragment: ChatInfoFragment
) : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName) {
        Timber.d("voip:[P2P] <CHAT INFO BINDER> service disconnected")
        fragment.voIPP2PServiceConnectionBounded = false
    }

    override fun onServiceConnected(className: ComponentName, service: IBinder?) {
        Timber.d("voip:[P2P] <CHAT INFO BINDER> service connected")
        // The cast throws if the binder is null or not the P2P session binder.
        val binder = service as VoIPP2PCallSessionService.VoIPP2PSessionBinder
        fragment.serviceP2PBinder = binder
        // The text update uses a safe call on fragment.view, so statuses that arrive after the
        // view is gone change nothing.
        fragment.serviceP2PBinder?.setOnStatusVoIPP2PJoiningCall { sessionStatus ->
            fragment.view?.findViewById<TextView>(R.id.tvVoIPActiveCall)?.text = fragment.getString(sessionStatus)
        }
        fragment.voIPP2PServiceConnectionBounded = true
    }
}
