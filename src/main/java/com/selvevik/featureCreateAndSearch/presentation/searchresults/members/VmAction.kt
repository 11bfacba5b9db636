/*
 * Actions the members search screen sends to its view model.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.members

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {

	data class OpenChatWithUser(val userId: Long) : VmAction()

}
