/*
 * Routes taps on the incoming peer-to-peer call notification. The two incoming actions each open
 * VoIPContainerActivity through a different intent factory. The dismiss action cancels the call
 * through the decline session. Every known action then closes the notification. The companion
 * builders create explicit intents whose action and extra use the same private constants that
 * onReceive reads back. The decline session comes from the account scope at the start of each
 * broadcast, before any branch runs.
 */
package com.selvevik.featurevoip.presentation.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.selvevik.featurevoip.presentation.container.VoIPContainerActivity
import com.selvevik.featurevoip.service.VoIPP2PIncomingCallNotificationService
import com.selvevik.featurevoip.session.VoIPP2PDeclineCallSession
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

class NotificationVoIPP2PCallReceiver : BroadcastReceiver() {

    /**
     * Filled by the inject(this) call at the top of onReceive; only the dismiss branch reads it.
     */
    private val declineCall: VoIPP2PDeclineCallSession by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injected per broadcast: the receiver is also built when it is registered, before an
        // account scope holds the session bindings.
        KTP.openScope("ACCOUNT_SCOPE").inject(this)
        // A null intent or action returns without closing the notification, while an unrecognised
        // action still reaches the else branch and dismisses it.
        if (intent == null) return
        val action = intent.action ?: return
        when (action) {
            VOIP_P2P_INCOMING_CALL_ACTION -> {
                // The extra must be present and be a VoIPP2PNotificationExtra, since the non-null
                // cast throws otherwise; the companion builders always set it. With a null context
                // no activity starts, and the dismiss call below does nothing.
                context?.startActivity(
                    VoIPContainerActivity.getVoIPP2PNotificationIncomingCallIntent(
                        context,
                        intent.getParcelableExtra<Parcelable>(
                            VOIP_P2P_INCOMING_CALL_EXTRA
                        ) as VoIPP2PNotificationExtra
                    )
                )

                dismissVoIPP2PCallNotification(context)
            }
            // Same flow as the incoming action, but it uses the activity's active-call intent
            // factory.
            VOIP_P2P_INCOMING_ACTIVE_CALL_ACTION -> {
                context?.startActivity(
                    VoIPContainerActivity.getVoIPP2PNotificationIncomingActiveCallIntent(
                        context,
                        intent.getParcelableExtra<Parcelable>(
                            VOIP_P2P_INCOMING_CALL_EXTRA
                        ) as VoIPP2PNotificationExtra
                    )
                )

                dismissVoIPP2PCallNotification(context)
            }
            VOIP_P2P_DISMISS_CALL_ACTION -> {
                val extra = intent.getParcelableExtra<Parcelable>(VOIP_P2P_INCOMING_CALL_EXTRA)
                    as VoIPP2PNotificationExtra
                // The call is cancelled before the notification is removed, so the decline uses
                // the extra from the broadcast.
                declineCall.cancel(extra)

                dismissVoIPP2PCallNotification(context)
            }
            else -> dismissVoIPP2PCallNotification(context)
        }
    }

    private fun dismissVoIPP2PCallNotification(context: Context?) {
        context?.let {
            // ACTION_CLOSE_SYSTEM_DIALOGS collapses the notification shade, so the screen opened
            // above is not hidden behind it.
            it.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            // Stopping the notification service removes the incoming-call notification it keeps.
            it.stopService(VoIPP2PIncomingCallNotificationService.getNotificationIntent(it))
        }
    }

    companion object {
        /**
         * These strings are private, so only intents built by the functions below match the
         * branches in onReceive.
         */
        private const val VOIP_P2P_INCOMING_CALL_ACTION = "VOIP_P2P_INCOMING_CALL_ACTION"
        private const val VOIP_P2P_INCOMING_ACTIVE_CALL_ACTION =
            "VOIP_P2P_INCOMING_ACTIVE_CALL_ACTION"
        private const val VOIP_P2P_DISMISS_CALL_ACTION = "VOIP_P2P_DISMISS_CALL_ACTION"
        private const val VOIP_P2P_INCOMING_CALL_EXTRA = "VOIP_P2P_INCOMING_CALL_EXTRA"

        fun getVoIPP2PIncomingCallIntent(
            context: Context,
            extra: VoIPP2PNotificationExtra
        ): Intent {
            return Intent(context, NotificationVoIPP2PCallReceiver::class.java).apply {
                action = VOIP_P2P_INCOMING_CALL_ACTION
                putExtra(VOIP_P2P_INCOMING_CALL_EXTRA, extra)
            }
        }

        fun getVoIPP2PIncomingActiveCallIntent(
            context: Context,
            extra: VoIPP2PNotificationExtra
        ): Intent {
            return Intent(context, NotificationVoIPP2PCallReceiver::class.java).apply {
                action = VOIP_P2P_INCOMING_ACTIVE_CALL_ACTION
                putExtra(VOIP_P2P_INCOMING_CALL_EXTRA, extra)
            }
        }

        fun getVoIPP2PDismissCallIntent(
            context: Context,
            extra: VoIPP2PNotificationExtra
        ): Intent {
            return Intent(context, NotificationVoIPP2PCallReceiver::class.java).apply {
                action = VOIP_P2P_DISMISS_CALL_ACTION
                putExtra(VOIP_P2P_INCOMING_CALL_EXTRA, extra)
            }
        }
    }
}
