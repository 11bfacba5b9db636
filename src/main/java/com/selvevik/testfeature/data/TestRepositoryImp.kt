/*
 * Combines database and network source values into TestModel rows and forwards the phone check to
 * the network source.
 */
package com.selvevik.testfeature.data

import io.reactivex.Single
import javax.inject.Inject

class TestRepositoryImp @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : TestRepository {

    override fun loadTestData(): List<TestModel> {
        val list = mutableListOf<TestModel>()
        // Each of the 21 passes adds two rows, giving 42 alternating entries; for it = 3, index 6
        // holds the source-backed row dated "3" and index 7 the "Message 3" row.
        repeat(21) {
            with(list) {
                add(
                    TestModel(
                        dataBaseSource.readValueFromBase(),
                        networkSource.loadDataFromSource(),
                        it.toString()
                    )
                )
                add(TestModel("Title  $it", "Message $it", "Date $it"))

            }
        }
        return list
    }

    override fun getAdditionalData(): TestModel {
        return TestModel("Added", "networkSource.additionalValue()", dataBaseSource.additionalValue())
    }

    override fun checkPhone(phone:Long):Single<Boolean>{
        return networkSource.checkPhone(phone)
    }
}
