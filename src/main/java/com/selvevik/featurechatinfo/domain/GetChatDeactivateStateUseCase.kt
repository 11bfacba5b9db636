/*
 * Emits whether a chat counts as deactivated. The value is true only when its counter is P2P, has
 * an opponent, and that opponent's user record is deactivated. Each counter update is reduced to a
 * type and opponent pair. Because repeats are dropped, only a real change to that pair restarts
 * the user lookup.
 */
package com.selvevik.featurechatinfo.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.featurechatinfo.data.ChatInfoRepository

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
internal class GetChatDeactivateStateUseCase(
        private val repository: ChatInfoRepository
) : FlowableUseCase<Boolean, GetChatDeactivateStateUseCase.Request>() {

    override fun buildUseCase(params: Request): Flowable<Boolean> {
        return repository.getCounter(params.uniqueCounterId)
                .map { it.type to it.opponentId }
                .distinctUntilChanged()
                .switchMap { (counterType, opponentId) ->
                    if (counterType == Group.Type.P2P && opponentId != null) {
                        repository.getUser(opponentId)
                                .map(User::isDeactivated)
                                .distinctUntilChanged()
                    } else {
                        // Group chats and P2P counters with no opponent id are never treated as
                        // deactivated.
                        Flowable.just(false)
                    }
                }
    }

    class Request(val uniqueCounterId: Long)
}
