package com.selvevik.featuremessages.ui.lastseen

import com.selvevik.core.base.BaseState

/**
 * Id of the last message the user has seen in the chat, or null when none is known.
 */
internal data class VmState(val lastSeenMessageId: Long?) : BaseState()
