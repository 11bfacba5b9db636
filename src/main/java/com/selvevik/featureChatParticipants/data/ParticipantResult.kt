/*
 * A paging-source factory that can be called as a function and carries a settable query, which
 * subclasses react to.
 */
package com.selvevik.featureChatParticipants.data

import androidx.paging.PagingSource

import com.selvevik.featureChatParticipants.data.model.ParticipantDataModel
import com.selvevik.featureChatParticipants.data.model.ParticipantQueryDataModel

abstract class ParticipantResult : () -> PagingSource<String, ParticipantDataModel> {
	open var query: ParticipantQueryDataModel? = null
}
