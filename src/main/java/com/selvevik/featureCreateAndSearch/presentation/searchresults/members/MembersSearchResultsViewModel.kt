/*
 * Maps member data models to UI models for the shared search-results view model and handles
 * opening a chat from a result. The chat flow runs two use cases in order and then the router.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.members

import com.selvevik.featureContacts.domain.GetJoinedCounterUniqIdByUserIdUseCase
import com.selvevik.featureCreateAndSearch.data.model.MemberDataModel
import com.selvevik.featureCreateAndSearch.domain.FoundMemberUseCase
import com.selvevik.featureCreateAndSearch.domain.GetMembersSearchResultsUseCase
import com.selvevik.featureCreateAndSearch.presentation.mapper.mapMember
import com.selvevik.featureCreateAndSearch.presentation.model.MemberUIModel
import com.selvevik.featureCreateAndSearch.presentation.searchresults.SearchResultsViewModel
import com.selvevik.shareui.UniqCounterId
import toothpick.InjectConstructor

@InjectConstructor
internal class MembersSearchResultsViewModel(
	getMembersSearchResultsUseCase: GetMembersSearchResultsUseCase,
	private val getJoinedCounterUniqIdByUserIdUseCase: GetJoinedCounterUniqIdByUserIdUseCase,
	private val foundMemberUseCase: FoundMemberUseCase
) : SearchResultsViewModel<MemberDataModel, VmAction>(
	getMembersSearchResultsUseCase,
	getJoinedCounterUniqIdByUserIdUseCase,
	foundMemberUseCase
) {
	override fun mapModel(dataModel: MemberDataModel): MemberUIModel =
		mapMember(dataModel)

	/**
	 * The joined counter id is looked up first. Only inside its callback is the member recorded as
	 * found and the chat opened, with that id wrapped in UniqCounterId.
	 */
	override fun hold(action: VmAction) {
		when (action) {
			is VmAction.OpenChatWithUser -> getJoinedCounterUniqIdByUserIdUseCase.execute(
				GetJoinedCounterUniqIdByUserIdUseCase.Request(action.userId),
				{ uniqIdJoinedCounter ->
					foundMemberUseCase.execute(
						FoundMemberUseCase.Request(action.userId)
					)
					router.mainRouter.openChat(UniqCounterId(uniqIdJoinedCounter))
				}
			)
		}
	}
}
