/*
 * Gives subclasses an extra-action BehaviorSubject, which replays its latest action to each new
 * subscriber.
 */
package com.selvevik.core.transformer

import com.selvevik.core.base.BaseExternalAction
import io.reactivex.subjects.BehaviorSubject

abstract class BaseTransformer : Transformer {
    override val extraAction: BehaviorSubject<BaseExternalAction> = BehaviorSubject.create()
}
