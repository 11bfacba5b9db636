/*
 * Receives SMS Retriever broadcasts and passes them to a listener: the message text on SUCCESS and
 * a failure call on TIMEOUT. The listener is lateinit, so it must be set before any broadcast
 * arrives.
 */
package com.selvevik.feature.auth.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {
    interface SmsBroadcastReceiverListener {
        fun onSuccess(message: String?)
        fun onFailure()
    }

    lateinit var smsBroadcastReceiverListener: SmsBroadcastReceiverListener

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            // The cast assumes the status extra is always present, because it fails on null.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            // Any status other than SUCCESS or TIMEOUT gets no callback.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Передать полученное сообщение слушателю
                    val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // The message can be null if the extra is missing.
                    smsBroadcastReceiverListener.onSuccess(message)
                }

                CommonStatusCodes.TIMEOUT -> {
                    // обработчик ошибок
                    smsBroadcastReceiverListener.onFailure()
                }
            }
        }
    }
}
