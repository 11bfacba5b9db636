/*
 * Saves edits to one chat: buildUseCase copies a Request into an EditChatModel for the
 * repository's updateChat, with SchedulersProvider.ui() passed to the base class as
 * postExecutionThread.
 */
package com.selvevik.featureChatEdit.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureChatEdit.data.Repository
import com.selvevik.featureChatEdit.data.model.EditChatModel
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class UpdateChatUseCase (
    private val repository: Repository
): SingleUseCase<Boolean ,UpdateChatUseCase.Request>(postExecutionThread = SchedulersProvider.ui()){
    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.updateChat(EditChatModel(params.id, params.name, params.visible, params.description, params.imageUrl, params.inviteLink))
    }
    /**
     * Omitted fields still reach the repository: visible as false, description and imageUrl as
     * null.
     */
    data class Request(
        val id: Long,
        val name: String,
        val visible: Boolean = false,
        val description: String? = null,
        val imageUrl: String? = null,
        val inviteLink: String
    )
}
