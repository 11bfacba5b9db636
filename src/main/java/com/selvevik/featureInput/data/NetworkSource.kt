/*
 * Declares the server calls that save or delete a group's draft.
 */
package com.selvevik.featureInput.data

import com.selvevik.network.api.models.DraftMessage
import io.reactivex.Completable

interface NetworkSource {

    fun saveDraft(groupId: Long, draft: DraftMessage): Completable

    fun deleteDraft(groupId: Long): Completable
}
