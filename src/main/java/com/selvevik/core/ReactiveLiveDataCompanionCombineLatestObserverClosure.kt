/*
 * Observes a single source and writes its value into slot index of a values array shared with the
 * other observers, while emits counts how many slots have been filled. The result is set only
 * after all size slots have received a value.
 */
package com.selvevik.core

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicReference

internal class ReactiveLiveDataCompanionCombineLatestObserverClosure<T>(
    private val emits: AtomicReference<Int?>,
    private val size: Int,
    private val values: Array<Any?>,
    private val index: Int,
    private val result: MediatorLiveData<Any?>,
    private val combiner: Function<Array<Any?>, Any?>
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // With size 2, source 0 emitting a gives emits 1 and no result; source 1 emitting b gives
        // emits 2 and result [a,b]; later, source 0 emitting c gives [c,b] at once.
        var allEmitted = emits.get() == size
        if (!allEmitted) {
            // The first value of each source counts towards the sources that have emitted
            if (values[index] === ReactiveLiveData.NOT_SET) {
                emits.set(emits.get()!! + 1)
            }
            allEmitted = emits.get() == size
        }
        // The slot is written only after the NOT_SET check, because that check must see the slot's
        // old contents.
        values[index] = o
        if (allEmitted) result.value = combiner.apply(values)
    }
}
