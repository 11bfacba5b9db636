/*
 * Marks a target message as required for an internal target counter by passing both values
 * straight to the repository. The call is synchronous and returns nothing.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.featuremessages.data.model.TargetMessage
import com.selvevik.featuremessages.data.requiredtarget.RequiredTargetRepository

import toothpick.InjectConstructor

@InjectConstructor
class RequireTargetMessageUseCase(
    private val repository: RequiredTargetRepository
) {
    /**
     * Callers invoke it as useCase(request). Named arguments map each Request field onto its
     * repository parameter, so the two values cannot be swapped.
     */
    operator fun invoke(params: Request) {
        repository.setRequiredTargetMessage(
            internalTargetCounterId = params.internalTargetCounterId,
            message = params.targetMessage
        )
    }

    data class Request(
        val targetMessage: TargetMessage,
        val internalTargetCounterId: Long
    )
}
