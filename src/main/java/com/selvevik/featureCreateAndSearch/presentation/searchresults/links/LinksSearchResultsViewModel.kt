/*
 * Serves link results to the shared search-results view model logic: it hands the links search use
 * case to the base class, converts each LinkDataModel to a LinkUIModel and routes link clicks.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.links

import com.selvevik.featureCreateAndSearch.domain.GetLinksSearchResultsUseCase
import com.selvevik.featureCreateAndSearch.presentation.searchresults.SearchResultsViewModel
import com.selvevik.featureattachments.data.model.LinkDataModel
import com.selvevik.featureattachments.presentation.mapper.mapLink
import com.selvevik.featureattachments.presentation.model.LinkUIModel

import toothpick.InjectConstructor

@InjectConstructor
internal class LinksSearchResultsViewModel(
    getLinksSearchResultsUseCase: GetLinksSearchResultsUseCase
) : SearchResultsViewModel<LinkDataModel, VmAction>(getLinksSearchResultsUseCase) {

    /**
     * Conversion is delegated to the shared mapLink function.
     */
    override fun mapModel(dataModel: LinkDataModel): LinkUIModel {
        return mapLink(dataModel)
    }

    /**
     * The when covers both VmAction subclasses; LinkOptionsClick shows the link options dialog,
     * and LinkClick opens the link screen with the clicked link's url.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LinkOptionsClick -> router.dialogRouter.showLinkOptions()
            is VmAction.LinkClick -> router.mainRouter.openLinkScreen(action.link.url)
        }
    }
}
