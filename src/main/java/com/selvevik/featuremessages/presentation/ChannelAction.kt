/*
 * Action raised by the channel mention list when the user picks a channel.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseAction

sealed class ChannelAction : BaseAction() {

    data class SelectChannel(
        val channelId: Long,
        val channelValue: String
    ) : ChannelAction()
}
