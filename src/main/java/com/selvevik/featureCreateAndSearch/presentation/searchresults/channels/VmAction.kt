/*
 * Actions sent from the channel results list. OpenChannel carries the tapped channel's id.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.channels

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {

    data class OpenChannel(val channelId: Long) : VmAction()
}
