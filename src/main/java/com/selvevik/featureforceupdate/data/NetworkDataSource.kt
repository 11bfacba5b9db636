/*
 * Contract for fetching the force-update flag from the server once.
 */
package com.selvevik.featureforceupdate.data

import io.reactivex.Single

internal interface NetworkDataSource {
    fun getForceUpdateState(): Single<Boolean>
}
