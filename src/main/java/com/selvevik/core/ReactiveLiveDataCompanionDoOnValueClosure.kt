/*
 * Sets each value on result first and then calls func with it, so func runs after result has
 * dispatched the value.
 */
package com.selvevik.core

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class ReactiveLiveDataCompanionDoOnValueClosure<V>(private val result: MediatorLiveData<V>, private val func: (V?) -> Unit) :
    Observer<V> {
    override fun onChanged(o: V?) {
        result.value = o
        func(o)
    }
}
