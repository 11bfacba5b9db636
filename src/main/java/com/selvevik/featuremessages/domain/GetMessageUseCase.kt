/*
 * Loads a message by internal id and decides whether the current user may pin it, unpin it, or
 * neither. For a message with a global id, it chains three repository calls: the message, then its
 * counter, then the pins for that global id. getPinedRules then combines the counter and the pins.
 * The result is delivered on the UI scheduler.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.pin.PinMessage
import com.selvevik.featuremessages.data.NewRepository
import com.selvevik.featuremessages.data.model.message.MessageDataModel

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetMessageUseCase(
    val repository: NewRepository
) : SingleUseCase<GetMessageUseCase.MessageWithPinRules, GetMessageUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {
    data class Request(val internalMessageId: Long)

    override fun buildUseCase(params: Request): Single<MessageWithPinRules> =
        repository.getMessage(params.internalMessageId)
            .flatMap {
                /**
                 * A globalId of -1 skips both the counter and the pin lookups.
                 */
                if (it.id.globalId != -1L) {
                    repository.getCounter(it.internalCounterId).flatMap { counter ->
                        repository.getPinnedMessages(it.id.globalId).map { listPins ->
                            return@map MessageWithPinRules(it, getPinedRules(listPins, counter))
                        }
                    }
                } else {
                    // Such messages always get NOTHING.
                    return@flatMap Single.just(MessageWithPinRules(it, PinRules.NOTHING))
                }

            }

    data class MessageWithPinRules(val message: MessageDataModel, val pinRules: PinRules)

    /**
     * Checked in order. No pins means CAN_PIN. An owner or admin of the counter gets CAN_UNPIN.
     * Anyone else gets CAN_UNPIN only if some pin carries their userId. For example, a non-admin
     * whose message is pinned only by others gets NOTHING.
     */
    private fun getPinedRules(listPins: List<PinMessage>, counter: Counter) : PinRules {
       if(listPins.isEmpty()) {
           return PinRules.CAN_PIN
       } else if(counter.isOwnerOrAdmin()) {
           return PinRules.CAN_UNPIN
       } else if(listPins.any{ it.userId == repository.myUserId }) {
           return PinRules.CAN_UNPIN
       } else {
           return PinRules.NOTHING
       }
    }

   enum class PinRules {
       CAN_PIN,
       CAN_UNPIN,
       NOTHING
   }
}
