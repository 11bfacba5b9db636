/*
 * Sealed set of the two link clicks sent to LinksSearchResultsViewModel.hold, each carrying the
 * clicked link.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.links

import com.selvevik.core.base.BaseAction
import com.selvevik.featureattachments.presentation.model.LinkUIModel

sealed class VmAction : BaseAction() {

    data class LinkOptionsClick(val link: LinkUIModel) : VmAction()

    data class LinkClick(val link: LinkUIModel) : VmAction()
}
