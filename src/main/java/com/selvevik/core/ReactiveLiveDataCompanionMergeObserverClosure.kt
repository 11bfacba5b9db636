/*
 * Copies each received value into result unchanged, null included, using LiveData's setValue on
 * the main thread.
 */
package com.selvevik.core

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class ReactiveLiveDataCompanionMergeObserverClosure<T>(private val result: MediatorLiveData<T?>) : Observer<T?> {
    override fun onChanged(o: T?) {
        result.value = o
    }
}
