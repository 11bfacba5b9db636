/*
 * Repository contract exposing the foreground state as a Flowable of Booleans.
 */
package com.selvevik.featureForeground.data

import io.reactivex.Flowable

interface ForegroundRepository {
    fun getForeground(): Flowable<Boolean>
}
