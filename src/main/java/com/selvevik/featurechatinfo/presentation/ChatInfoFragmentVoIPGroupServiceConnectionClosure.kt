/*
 * Connects the chat-info fragment to the group call session service. On connect it stores the
 * binder on the fragment and registers a callback that writes each session status into the call
 * banner text. It then marks the connection as bound. On disconnect only the flag is cleared; the
 * stored binder reference stays on the fragment.
 */
package com.selvevik.featurechatinfo.presentation

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.TextView
import com.selvevik.featurechatinfo.R
import com.selvevik.featurevoip.session.VoIPGroupCallSessionService
import com.selvevik.shareui.getString
import timber.log.Timber

class ChatInfoFragmentVoIPGroupServiceConnectionClosure(
    private val fragment: ChatInfoFragment
) : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName) {
        Timber.d("voip:[GROUP] <CHAT INFO BINDER> service disconnected")
        fragment.voIPGroupServiceConnectionBounded = false
    }

    override fun onServiceConnected(className: ComponentName, service: IBinder?) {
        Timber.d("voip:[GROUP] <CHAT INFO BINDER> service connected")
        // The cast throws if the binder is null or of another type.
        val binder = service as VoIPGroupCallSessionService.VoIPGroupSessionBinder
        fragment.serviceGroupBinder = binder
        // The callback goes through fragment.view with a safe call, so a status that arrives after
        // the view is destroyed is dropped.
        fragment.serviceGroupBinder?.setOnStatusVoIPGroupJoiningCall { sessionStatus ->
            fragment.view?.findViewById<TextView>(R.id.tvVoIPActiveCall)?.text = fragment.getString(sessionStatus)
        }
        fragment.voIPGroupServiceConnectionBounded = true
    }
}
