/*
 * Backs the remote validity checks with API clients. Each method wraps its argument in a request
 * model and returns the client's Single unchanged, so errors and threading come from the client.
 */
package com.selvevik.validator.data

import com.selvevik.network.api.apis.AccountControllerApi
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.models.CheckInviteLinkRequest
import com.selvevik.network.api.models.CheckUsernameRequest
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(private val groupApi: GroupControllerApi,
                        private val accountApi: AccountControllerApi) : NetworkSource {


	override fun isPublicChannelLinkValid(link: String): Single<Boolean> {
		val request = CheckInviteLinkRequest(link)
		return groupApi.checkInviteLink(request)
	}

	/**
	 * Sends the same invite-link request as the channel check, so group links and channel links
	 * are checked the same way.
	 */
	override fun isPublicGroupLinkValid(link: String): Single<Boolean> {
		val request = CheckInviteLinkRequest(link)
		return groupApi.checkInviteLink(request)
	}

	override fun isNickNameValid(nickName: String): Single<Boolean> {
		val request = CheckUsernameRequest(nickName)
		return accountApi.checkUsername(request)
	}
}
