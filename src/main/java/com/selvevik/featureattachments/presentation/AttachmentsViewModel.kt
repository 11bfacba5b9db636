/*
 * Loads a chat's attachments and publishes them in VmState as a paged list of display items.
 * Subclasses choose the data model type T and implement mapModel, which turns each loaded model
 * into an item the list can show.
 */
package com.selvevik.featureattachments.presentation

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.selvevik.core.base.BaseAction
import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.core.usecase.UseCase
import com.selvevik.featureattachments.data.Attachments
import com.selvevik.featureattachments.data.model.AttachmentsQuery
import com.selvevik.shareui.adapter.DisplayableItem
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable

abstract class AttachmentsViewModel<T : Any, A : BaseAction>(
    private val getAttachmentsUseCase: SingleUseCase<Attachments<T>, AttachmentsQuery>,
    vararg otherUseCases: UseCase
) : BaseViewModel<A, VmState>(getAttachmentsUseCase, *otherUseCases) {

    private var resultsDisposable: Disposable? = null

    /**
     * Runs the query for the chat. On success, each result is mapped through mapModel and paged
     * ten items at a time, and every PagedList the flowable emits replaces the state. With LATEST,
     * only the newest list is kept when emissions come faster than the subscriber handles them.
     */
    fun setChatId(chatId: Long) {
        getAttachmentsUseCase.execute(
            request = AttachmentsQuery(chatId),
            onSuccess = { searchResults ->
                val mappedResults = searchResults.map(::mapModel)

                val pagedList = RxPagedListBuilder(
                    mappedResults,
                    PagedList.Config.Builder().setPageSize(10).build()
                ).buildFlowable(BackpressureStrategy.LATEST)

                resultsDisposable = pagedList.subscribe { updateState(VmState(attachments = it)) }
            }
        )
    }

    override fun onCleared() {
        super.onCleared()

        // Ends the paged list subscription once the view model is cleared.
        resultsDisposable?.dispose()
    }

    protected abstract fun mapModel(dataModel: T): DisplayableItem
}
