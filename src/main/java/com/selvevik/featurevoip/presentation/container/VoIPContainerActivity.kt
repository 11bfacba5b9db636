/*
 * Puts every call screen behind one activity. The companion builders tag an explicit Intent with
 * one of seven action strings and put a Parcelable under a single extra key. On a fresh start,
 * onCreate runs parseIntent, which turns the action back into a ContainerAction and forwards it to
 * the injected view model. The scope setup and inject(this) in onCreate must come before
 * parseIntent, because parseIntent reads viewModel.
 */
package com.selvevik.featurevoip.presentation.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.selvevik.core.base.BaseVoIPActivity
import com.selvevik.featurevoip.R
import com.selvevik.shareui.voip.group.VoIPGroupJoinExtra
import com.selvevik.shareui.voip.group.VoIPGroupStartExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import com.selvevik.shareui.voip.p2p.VoIPP2POutgoingExtra

import toothpick.ktp.delegate.inject
import toothpick.smoothie.lifecycle.closeOnDestroy
import toothpick.smoothie.viewmodel.closeOnViewModelCleared
import toothpick.smoothie.viewmodel.installViewModelBinding

/**
 * Host of the call screens; the intent names the screen to open and carries its extra.
 */
class VoIPContainerActivity : BaseVoIPActivity() {
    override val contentViewResId: Int = R.layout.activity_voip
    override var containerId: Int = R.id.voip_container

    /**
     * The value is filled by the inject(this) call in onCreate, so it must not be read before that
     * call has run.
     */
    private val viewModel: VoIPContainerViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // installViewModelBinding serves the view model through the activity's ViewModel store, so
        // a recreated activity gets the same instance. The scope is closed when that view model is
        // cleared or when the activity is destroyed, and inject(this) then fills viewModel.
        baseScope()
            .installViewModelBinding<VoIPContainerViewModel>(this)
            .closeOnViewModelCleared(this)
            .closeOnDestroy(this)
            .inject(this)

        // A recreated container keeps the screens it already shows.
        if (savedInstanceState == null) {
            parseIntent(intent)
        }
    }

    private fun parseIntent(intent: Intent) {
        // If the extra is missing, parsing ends here whatever the action is, and nothing is
        // forwarded.
        val extra = intent.getParcelableExtra<Parcelable>(VOIP_CONTAINER_EXTRA) ?: return
        // Each action string expects one extra type, and a mismatched extra throws
        // ClassCastException at its cast. An unknown or null action returns without forwarding.
        // The incoming and join-incoming actions share VoIPP2PIncomingExtra, so only the action
        // string tells them apart.
        val action = when (intent.action) {
            VOIP_P2P_OUTGOING_ACTIVE_CALL -> ContainerAction.VoIPP2POutgoingActiveCallAction(extra as VoIPP2POutgoingExtra)
            VOIP_P2P_INCOMING_CALL -> ContainerAction.VoIPP2PIncomingCallAction(extra as VoIPP2PIncomingExtra)
            VOIP_P2P_JOIN_INCOMING_CALL -> ContainerAction.VoIPP2PIncomingJoinCallAction(extra as VoIPP2PIncomingExtra)
            VOIP_GROUP_START_ACTIVE_CALL -> ContainerAction.VoIPGroupStartCall(extra as VoIPGroupStartExtra)
            VOIP_GROUP_JOIN_ACTIVE_CALL -> ContainerAction.VoIPGroupJoinActiveCallActive(extra as VoIPGroupJoinExtra)
            VOIP_P2P_NOTIFICATION_INCOMING_CALL ->
                ContainerAction.VoIPP2PIncomingNotificationCallAction(extra as VoIPP2PNotificationExtra)
            VOIP_P2P_NOTIFICATION_INCOMING_ACTIVE_CALL ->
                ContainerAction.VoIPP2PIncomingNotificationActiveCallAction(extra as VoIPP2PNotificationExtra)
            else -> return
        }
        viewModel.forward(action)
    }

    companion object {
        /**
         * Every builder uses this same key. The action string, not the key, says which extra type
         * is stored under it.
         */
        private const val VOIP_CONTAINER_EXTRA = "VOIP_CONTAINER_EXTRA"

        private const val VOIP_P2P_OUTGOING_ACTIVE_CALL = "VOIP_P2P_OUTGOING_ACTIVE_CALL"
        private const val VOIP_P2P_INCOMING_CALL = "VOIP_P2P_INCOMING_CALL"
        private const val VOIP_P2P_JOIN_INCOMING_CALL = "VOIP_P2P_JOIN_INCOMING_CALL"
        private const val VOIP_GROUP_START_ACTIVE_CALL = "VOIP_GROUP_START_ACTIVE_CALL"
        private const val VOIP_GROUP_JOIN_ACTIVE_CALL = "VOIP_GROUP_JOIN_ACTIVE_CALL"
        private const val VOIP_P2P_NOTIFICATION_INCOMING_CALL = "VOIP_P2P_NOTIFICATION_INCOMING_CALL"
        private const val VOIP_P2P_NOTIFICATION_INCOMING_ACTIVE_CALL = "VOIP_P2P_NOTIFICATION_INCOMING_ACTIVE_CALL"

        /**
         * The intent names this activity explicitly, so the system does not resolve anything by
         * the action string. The action serves only as a routing tag that parseIntent reads back.
         */
        private fun getIntent(context: Context, action: String, extra: Parcelable): Intent =
            Intent(context, VoIPContainerActivity::class.java).apply {
                this.action = action
                putExtra(VOIP_CONTAINER_EXTRA, extra)
            }

        /**
         * Each public builder fixes the extra type its action expects, so intents built here
         * always pass the casts in parseIntent.
         */
        fun getVoIPP2POutgoingActiveCallIntent(context: Context, extra: VoIPP2POutgoingExtra): Intent =
            getIntent(context, VOIP_P2P_OUTGOING_ACTIVE_CALL, extra)

        fun getVoIPP2PIncomingCallIntent(context: Context, extra: VoIPP2PIncomingExtra): Intent =
            getIntent(context, VOIP_P2P_INCOMING_CALL, extra)

        fun getVoIPP2PJoinIncomingCallIntent(context: Context, extra: VoIPP2PIncomingExtra): Intent =
            getIntent(context, VOIP_P2P_JOIN_INCOMING_CALL, extra)

        fun getVoIPGroupStartActiveCallIntent(context: Context, extra: VoIPGroupStartExtra): Intent =
            getIntent(context, VOIP_GROUP_START_ACTIVE_CALL, extra)

        fun getVoIPGroupJoinActiveCallIntent(context: Context, extra: VoIPGroupJoinExtra): Intent =
            getIntent(context, VOIP_GROUP_JOIN_ACTIVE_CALL, extra)

        /**
         * Started from a notification receiver, so the container gets a task of its own.
         */
        fun getVoIPP2PNotificationIncomingCallIntent(context: Context, extra: VoIPP2PNotificationExtra): Intent =
            getIntent(context, VOIP_P2P_NOTIFICATION_INCOMING_CALL, extra)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * Like the incoming notification builder, it adds FLAG_ACTIVITY_NEW_TASK, which Android
         * needs when the activity is started from a context that is not an activity.
         */
        fun getVoIPP2PNotificationIncomingActiveCallIntent(context: Context, extra: VoIPP2PNotificationExtra): Intent =
            getIntent(context, VOIP_P2P_NOTIFICATION_INCOMING_ACTIVE_CALL, extra)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
