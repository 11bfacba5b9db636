/*
 * Sends draft changes to the server through the message API, putting the group id and draft into
 * request objects.
 */
package com.selvevik.featureInput.data

import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.models.DeleteDraftRequest
import com.selvevik.network.api.models.DraftMessage
import com.selvevik.network.api.models.SaveDraftRequest
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
    val api: MessageControllerApi
) : NetworkSource {

    override fun saveDraft(groupId: Long, draft: DraftMessage): Completable {
        return api.saveDraft(
            SaveDraftRequest(
                groupId = groupId,
                text = draft.message.orEmpty(),
                draft = draft
            )
        )
    }

    override fun deleteDraft(groupId: Long): Completable {
        return api.deleteDraft(DeleteDraftRequest(groupId = groupId))
    }
}
