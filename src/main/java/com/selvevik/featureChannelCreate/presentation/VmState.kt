/*
 * Screen state for channel creation; its one variant carries the whole form model.
 */
package com.selvevik.featureChannelCreate.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureChannelCreate.presentation.model.ChannelUiModel

sealed class VmState : BaseState() {
    data class ChannelModel(val channel: ChannelUiModel) : VmState()
}
