/*
 * Loads one chat by id: buildUseCase passes the Request's id to the repository's getChat and
 * returns that Single as is, with no scheduler given to the base class.
 */
package com.selvevik.featureChatEdit.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureChatEdit.data.Repository
import com.selvevik.featureChatEdit.data.model.ChatDataModel
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetChatUseCase(private val repository: Repository) : SingleUseCase<ChatDataModel, GetChatUseCase.Request>(){
    override fun buildUseCase(params: Request): Single<ChatDataModel> {
        return repository.getChat(params.id)
    }
    class Request(val id : Long)
}
