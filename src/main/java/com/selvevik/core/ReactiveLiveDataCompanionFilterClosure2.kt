/*
 * Copies a value into result only when func accepts it; rejected values leave result's current
 * value unchanged.
 */
package com.selvevik.core

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class ReactiveLiveDataCompanionFilterClosure2<T>(private val func: (T?) -> Boolean, private val result: MediatorLiveData<T>) :
    Observer<T> {
    override fun onChanged(o: T?) {
        if (func(o)) result.value = o
    }
}
