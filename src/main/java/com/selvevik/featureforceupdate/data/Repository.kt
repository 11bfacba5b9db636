/*
 * Contract for reading, writing, observing and refreshing the persisted force-update flag.
 */
package com.selvevik.featureforceupdate.data

import io.reactivex.Flowable
import io.reactivex.Single

interface Repository {
    var forceUpdateState: Boolean

    fun getForceUpdateStateChanges(): Flowable<Boolean>

    fun updateForceUpdateState(): Single<Boolean>
}
