/*
 * Exposes the repository's chat list stream through the FlowableUseCase base without changing it.
 */
package com.selvevik.featureForward.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureForward.data.Repository
import com.selvevik.featureForward.data.model.ChatData
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class LoadChatsUseCase(
		private val repository: Repository
) : FlowableUseCase<List<ChatData>, LoadChatsUseCase.Request>() {

	override fun buildUseCase(params: Request): Flowable<List<ChatData>> {
		return repository.loadChats()
	}

	/**
	 * An empty marker parameter; buildUseCase ignores it, so every instance gives the same stream.
	 */
	class Request
}
