/*
 * Loads search results through a use case, then wraps them in a Paging pager exposed as an RxJava
 * flowable. Each emitted PagingData is mapped item by item through the subclass's mapModel and
 * pushed into VmState, together with a flag saying whether the query has text. The subscription is
 * kept until the view model is cleared.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.PagingRx
import com.selvevik.core.base.BaseAction
import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.core.usecase.UseCase
import com.selvevik.featureCreateAndSearch.data.SearchResults
import com.selvevik.shareui.adapter.DisplayableItem
import io.reactivex.disposables.Disposable
import kotlin.Unit

/**
 * T is the raw result model and A the screen's action type; the results use case is handed to the
 * base class along with any others.
 */
internal abstract class SearchResultsViewModel<T : Any, A : BaseAction>(
    getSearchResultsUseCase: SingleUseCase<SearchResults<T>, Unit>,
    vararg otherUseCases: UseCase,
) :
    BaseViewModel<A, VmState>(getSearchResultsUseCase, *otherUseCases) {

    init {
        // Paging starts only after this use case delivers SearchResults; until then this block
        // emits no state.
        getSearchResultsUseCase.execute(Unit, { searchResults: SearchResults<T> ->
            resultsDisposable = PagingRx.getFlowable(
                Pager(
                    config = PagingConfig(
                        pageSize = PAGE_SIZE,
                        enablePlaceholders = false,
                        initialLoadSize = INITIAL_PAGE_SIZE,
                    ),
                    // SearchResults acts as the paging source factory
                    pagingSourceFactory = searchResults,
                )
            )
                .map { pagingData ->
                    pagingData.map(::mapModel)
                }
                .subscribe { data: PagingData<DisplayableItem> ->
                    updateState(VmState(data, searchResults.query?.text.isNullOrBlank().not()))
                }
        })
    }

    /**
     * Runs on each item of each loaded page, turning the raw model into the item the list shows.
     */
    protected abstract fun mapModel(dataModel: T): DisplayableItem

    override fun onCleared() {
        super.onCleared()
        // Ends the paging subscription; the safe call covers the case where results never arrived
        // and no subscription was made.
        resultsDisposable?.dispose()
    }

    private var resultsDisposable: Disposable? = null

    private companion object {
        /**
         * The first load asks for 100 items; each following page asks for 10.
         */
        const val INITIAL_PAGE_SIZE = 100
        const val PAGE_SIZE = 10
    }
}
