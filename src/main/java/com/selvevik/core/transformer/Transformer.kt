package com.selvevik.core.transformer

import com.selvevik.core.base.BaseExternalAction
import io.reactivex.subjects.BehaviorSubject

/**
 * Interface for transfer [BaseExternalAction] from one parent feature to child feature
 */
interface Transformer {
    /**
     * Passes an action from the parent feature down to the child feature.
     */
    fun forwardExternalAction(action: BaseExternalAction)

    /**
     * Declared with out so implementations may narrow it to a subject of a more specific action
     * type.
     */
    val extraAction: BehaviorSubject<out BaseExternalAction>
}
