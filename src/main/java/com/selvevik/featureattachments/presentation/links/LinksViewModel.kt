/*
 * Maps each LinkDataModel from GetLinksUseCase to a LinkUIModel through mapLink and turns list
 * actions into navigation.
 */
package com.selvevik.featureattachments.presentation.links

import com.selvevik.featureattachments.data.model.LinkDataModel
import com.selvevik.featureattachments.domain.GetLinksUseCase
import com.selvevik.featureattachments.presentation.AttachmentsViewModel
import com.selvevik.featureattachments.presentation.mapper.mapLink
import com.selvevik.featureattachments.presentation.model.LinkUIModel
import toothpick.InjectConstructor

@InjectConstructor
class LinksViewModel(
    getLinksUseCase: GetLinksUseCase
) : AttachmentsViewModel<LinkDataModel, VmAction>(getLinksUseCase) {

    override fun mapModel(dataModel: LinkDataModel): LinkUIModel = mapLink(dataModel)

    /**
     * OpenLinkOptions shows the dialog without passing the link, which reaches it through
     * LinkTransferViewModel instead; OpenLink opens the link's url.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.OpenLinkOptions -> {
                router.dialogRouter.showLinkOptions()
            }

            is VmAction.OpenLink -> {
                router.mainRouter.openLinkScreen(action.link.url)
            }
        }
    }
}
