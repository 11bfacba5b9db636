/*
 * Marks the saved group info message as read by passing the call to the repository. The Unit
 * parameter carries no data, and the repository's Completable is returned unchanged.
 */
package com.selvevik.featurechatinfo.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featurechatinfo.data.ChatInfoRepository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
internal class UpdateSavedGroupInfoMessageReadStatusUseCase(
        private val chatInfoRepository: ChatInfoRepository
) : CompletableUseCase<Unit>() {
    override fun buildUseCase(params: Unit): Completable =
            chatInfoRepository.setStatusOfSavedGroupInfoMessageToRead()
}
