/*
 * Maps an opponent id to a stream of last-seen responses, using the repository held by the given
 * use case. switchMapSingle drops any pending request whenever a new current account is emitted
 * and loads again with that account's spaceId.
 */
package com.selvevik.featurechatinfo.domain

import com.selvevik.network.api.models.LastSeenResponse

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class ChatInfoUseCaseLoadLastSeenTimeClosure(
        private val useCase: ChatInfoUseCase
) : Function<Long, Flowable<LastSeenResponse>> {
    // Loads the opponent's last seen time within the current account's space
    override fun apply(opponentId: Long): Flowable<LastSeenResponse> =
            useCase.repository
                    .currentAccount()
                    .switchMapSingle { account ->
                        useCase.repository
                                .loadLastSeen(opponentId, account.spaceId)
                    }
}
