/*
 * Contract for remote string values and the asynchronous phone check.
 */
package com.selvevik.testfeature.data

import io.reactivex.Single

interface NetworkSource {
    fun loadDataFromSource(): String
    fun additionalValue(): String
    fun checkPhone(phone: Long): Single<Boolean>
}
