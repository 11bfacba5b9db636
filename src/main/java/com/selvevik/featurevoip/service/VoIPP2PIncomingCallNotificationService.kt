/*
 * A started foreground service that shows the notification for an incoming peer-to-peer call.
 * Callers build the intent with getVoIPP2PCallNotificationIntent, which sets the incoming action
 * and attaches the notification extra. onStartCommand reads that extra, builds the notification
 * and promotes the service to the foreground. Any other action stops foreground mode and then the
 * service itself. The notification builder is injected from the account scope in onCreate, before
 * any command is handled.
 */
package com.selvevik.featurevoip.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Parcelable
import com.selvevik.featurevoip.presentation.notification.NotificationVoIPCallBuilder
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import timber.log.Timber
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

class VoIPP2PIncomingCallNotificationService constructor() : Service() {

    /**
     * This is filled by the inject call in onCreate and is unusable before it.
     */
    private val notification: NotificationVoIPCallBuilder by EagerDelegateProvider(NotificationVoIPCallBuilder::class.java)

    private fun log(message: String) {
        Timber.d("voip:[PUSH] $message")
    }

    override fun onCreate() {
        super.onCreate()
        KTP.openScope("ACCOUNT_SCOPE").inject(this)
        log("<CREATE> call notification service")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            log("<COMMAND> extras action -> ${intent.action}")

            when (intent.action) {
                VOIP_P2P_INCOMING_ACTION -> {
                    // The extra must be present and of this type, since this cast sits outside the
                    // try below.
                    val extras: VoIPP2PNotificationExtra =
                        intent.getParcelableExtra<Parcelable>(VOIP_P2P_INCOMING_EXTRA) as VoIPP2PNotificationExtra

                    log("<EXTRA> data -> $extras")

                    try {
                        val voIPNotification: Notification = notification.createVoIPP2PCall(extras)
                        // The call id, converted to Int, doubles as the notification id. A failure
                        // here is only logged, and the service stays running without a foreground
                        // notification.
                        startForeground(extras.callId.toInt(), voIPNotification)
                    } catch (e: Exception) {
                        log("<EXCEPTION> error -> $e")
                    }
                }
                else -> {
                    // An intent without an action, such as the bare one from
                    // getNotificationIntent, ends up here. stopForeground(true) also removes the
                    // notification.
                    stopForeground(true)
                    stopSelf()
                }
            }
        }
        // START_STICKY lets the system restart the service; a restart delivers a null intent,
        // which skips the block above.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        log("<DESTROY> call notification service")
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val VOIP_P2P_INCOMING_ACTION = "VOIP_P2P_INCOMING_ACTION"
        private const val VOIP_P2P_INCOMING_EXTRA = "VOIP_P2P_INCOMING_EXTRA"

        fun getNotificationIntent(
            context: Context
        ): Intent {
            return Intent(context, VoIPP2PIncomingCallNotificationService::class.java)
        }


        /**
         * This is the only builder that sets the action and extra that onStartCommand expects.
         */
        fun getVoIPP2PCallNotificationIntent(
            context: Context,
            extra: VoIPP2PNotificationExtra
        ): Intent {
            val notificationIntent = getNotificationIntent(context)
            notificationIntent.action = VOIP_P2P_INCOMING_ACTION
            notificationIntent.putExtra(VOIP_P2P_INCOMING_EXTRA, extra)
            return notificationIntent
        }
    }

}
