/*
 * Turns fragment actions into search-in-chat use-case requests and a single searching flag. It
 * starts in the not-searching state. A search runs only once chatId is set: every query, even
 * empty, is sent to the use case, then an empty query resets the flag and any other text sets it.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchinchat

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureCreateAndSearch.domain.SearchInChatUseCase
import javax.inject.Inject

class SearchInChatViewModel @Inject constructor(private val searhUserCase: SearchInChatUseCase) :
    BaseViewModel<VmAction, VmState>(searhUserCase) {
    var chatId: Long? = null

    init {
        showNoSearching()
    }

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.Search -> search(action.query)
            is VmAction.SearchClosed -> showNoSearching()
        }
    }

    private fun showNoSearching() {
        updateState(VmState(isSearching = false))
    }

    private fun search(query: String) {
        chatId?.let {
            val chatId = it
            // An empty query is still sent before the state goes back to not searching.
            searhUserCase.execute(SearchInChatUseCase.Request(query, chatId))
            if (query.isEmpty()) {
                showNoSearching()
            } else {
                updateState(VmState(isSearching = true))
            }
        }
    }
}
