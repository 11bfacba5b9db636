/*
 * A LiveData that calls producer on its first activation only and stores the returned value; later
 * activations keep whatever value it then holds.
 */
package com.selvevik.core

import androidx.lifecycle.LiveData

class ReactiveLiveDataCompanionCreateClosure<T>(private val producer: () -> T) : LiveData<T>() {
    private var initialized = false
    override fun onActive() {
        if (initialized) {
            return
        }
        value = producer()
        initialized = true
    }
}
