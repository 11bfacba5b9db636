/*
 * Runs a forward request through the repository and gives the base class the ui scheduler as its
 * post-execution thread.
 */
package com.selvevik.featureForward.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureForward.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class ForwardMessagesUseCase(private val repository: Repository) 
	: SingleUseCase<Boolean, ForwardMessagesUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

	override fun buildUseCase(params: Request): Single<Boolean> {
		return repository
				.forwardMessages(params.fromGroupId, params.messages, params.toGroupId)
	}

	/**
	 * A plain parameter holder with no equality; messages lists the ids passed on for forwarding
	 * from fromGroupId to toGroupId.
	 */
	class Request(val fromGroupId: Long, val messages: List<Long>, val toGroupId: Long)
}
