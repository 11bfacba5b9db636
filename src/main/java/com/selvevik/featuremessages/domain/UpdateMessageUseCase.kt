/*
 * Asks the repository to update one stored message, found by its internal id, with new text and
 * entities, and emits the Boolean the repository returns.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featuremessages.data.Repository
import com.selvevik.featuremessages.data.entity.MessageEntityData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class UpdateMessageUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, UpdateMessageUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<Boolean> = repository.updateMessage(
        internalMessageId = params.internalMessageId,
        text = params.text,
        entities = params.entities
    )

    /**
     * Holder of the call's input, passed field by field to updateMessage with no checks.
     */
    class Request(
        val internalMessageId: Long,
        val text: String,
        val entities: List<MessageEntityData>
    )
}
