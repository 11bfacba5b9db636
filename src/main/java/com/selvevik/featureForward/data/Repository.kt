/*
 * Declares chat loading and message forwarding as the use cases see them.
 */
package com.selvevik.featureForward.data

import com.selvevik.featureForward.data.model.ChatData
import io.reactivex.Flowable
import io.reactivex.Single

interface Repository {

	fun loadChats(): Flowable<List<ChatData>>

	fun forwardMessages(fromGroupId: Long, messages: List<Long>, toGroupId: Long): Single<Boolean>

}
