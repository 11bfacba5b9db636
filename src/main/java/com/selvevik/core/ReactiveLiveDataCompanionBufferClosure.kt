/*
 * Collects emitted values into a shared array and publishes a list copy of it to result every skip
 * emissions, keeping only the first count values of each round in the array.
 */
package com.selvevik.core

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicReference

internal class ReactiveLiveDataCompanionBufferClosure(
    private val counter: AtomicReference<Int?>,
    private val count: Int,
    private val buffer: Array<Any?>,
    private val skip: Int,
    private val result: MediatorLiveData<List<Any?>>
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // With count 3 and skip 5, emissions one to three fill slots 0 to 2, emissions four and
        // five are only counted, and the fifth publishes.
        if (counter.get()!! < count) {
            buffer[counter.get()!!] = o
        }
        counter.set(counter.get()!! + 1)
        // Publishes the collected values once every `skip` emissions
        if (counter.get() == skip) {
            // The reset comes before publishing, and the buffer is not cleared, so the next round
            // overwrites the same slots.
            counter.set(0)
            result.value = buffer.toList()
        }
    }
}
