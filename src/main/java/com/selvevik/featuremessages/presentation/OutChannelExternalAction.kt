/*
 * This outgoing action reports a chosen channel by its numeric id and string value.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseExternalAction

sealed class OutChannelExternalAction : BaseExternalAction() {

    data class OutSelectChannel(
        val channelId: Long,
        val channelValue: String
    ) : OutChannelExternalAction()

}
