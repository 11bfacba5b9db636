/*
 * Forwards each source value unchanged into result, using LiveData's setValue, which runs on the
 * main thread.
 */
package com.selvevik.core

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class ReactiveLiveDataCompanionDoOnActiveClosure<V>(private val result: MediatorLiveData<V>) : Observer<V> {
    override fun onChanged(o: V?) {
        result.value = o
    }
}
