/*
 * Holds the identifiers of one chat produced from a stored counter.
 */
package com.selvevik.featureForward.data.model

import com.selvevik.shareui.UniqCounterId

data class ChatData(
		val uniq: UniqCounterId,
		val id: Long?,
		val opponentId: Long?
)
