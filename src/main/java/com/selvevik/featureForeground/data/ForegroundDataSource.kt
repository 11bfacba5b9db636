/*
 * Contract exposing the foreground state as a Flowable of Booleans.
 */
package com.selvevik.featureForeground.data

import io.reactivex.Flowable

interface ForegroundDataSource {
    fun getForeground(): Flowable<Boolean>
}
