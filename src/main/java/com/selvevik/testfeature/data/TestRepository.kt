/*
 * Repository contract joining synchronous test data with an asynchronous phone check.
 */
package com.selvevik.testfeature.data

import io.reactivex.Single

interface TestRepository {
    fun loadTestData(): List<TestModel>
    fun getAdditionalData(): TestModel
    fun checkPhone(phone: Long): Single<Boolean>
}
