/*
 * Forwards messages by packing the source group, the message id list and the target group into one
 * request, then returns the API's Completable unchanged.
 */
package com.selvevik.featureForward.data

import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.models.ForwardMessagesRequest
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
        private val messageSendApi: MessageControllerApi
) : NetworkSource {

	override fun forwardMessages(fromGroupId: Long, messages: List<Long>, toGroupId: Long): Completable {
		val request = ForwardMessagesRequest(fromGroupId, messages, toGroupId)
		return messageSendApi.forwardMessages(request)
	}

}
