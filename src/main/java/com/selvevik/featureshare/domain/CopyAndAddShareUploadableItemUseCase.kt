/*
 * Wraps the repository's copy-and-add call in a Completable use case, with SchedulersProvider.ui()
 * passed as the post-execution thread; Request pairs a counter id with the shared content.
 */
package com.selvevik.featureshare.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureshare.data.Repository
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class CopyAndAddShareUploadableItemUseCase(
        private val repository: Repository
) : CompletableUseCase<CopyAndAddShareUploadableItemUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    data class Request(
            val uniq: UniqCounterId,
            val shareContent: IntentId.ShareId.ShareContent
    )

    override fun buildUseCase(params: Request): Completable {
        return with(params) {
            // Passes the raw value inside the UniqCounterId, not the wrapper, together with the
            // shared content unchanged.
            repository.copyAndAddShareUploadableItem(uniq.value, shareContent)
        }
    }
}
