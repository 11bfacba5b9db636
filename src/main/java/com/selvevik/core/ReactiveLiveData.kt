/*
 * Adds a shared sentinel object, NOT_SET, which is told apart by identity from any real value,
 * null included.
 */
package com.selvevik.core

import androidx.lifecycle.MediatorLiveData

/**
 * LiveData built from other LiveData by the ReactiveLiveDataCompanion operators.
 */
class ReactiveLiveData<T> : MediatorLiveData<T>() {

    companion object {
        /**
         * Marks a combineLatest slot whose source has not emitted yet.
         */
        @JvmField
        val NOT_SET = Any()
    }
}
