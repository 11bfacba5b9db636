/*
 * Adapts the accounts repository into a space source. Each emitted account list is sorted by space
 * name and indexed by id. Id lookups read only that last index, so they depend on loadSpaces
 * having been subscribed first.
 */
package com.selvevik.featureSpaceSelector.data

import com.selvevik.core.Optional
import com.selvevik.featureDataAccounts.data.AccountsRepository
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel

import io.reactivex.Flowable
import io.reactivex.Single

class DataBaseSourceImpl(private val accountsRepository: AccountsRepository) : DataBaseSource {

    // Filled by loadSpaces() and used as a lookup cache by getSpaceById()
    private lateinit var spaces: Map<Long, UserAccountDataModel>

    override fun loadSpaces(): Flowable<List<UserAccountDataModel>> {
        return accountsRepository.loadAccountsFlowable()
                .map { it.sortedBy { model -> model.spaceName } }
                .map { list ->
                    spaces = list.map { it.id to it }.toMap()
                    list
                }
    }

    override fun getSpaceById(spaceId: Long): Single<Optional<UserAccountDataModel>> =
            if (::spaces.isInitialized) {
                val space = spaces[spaceId]
                Single.just(Optional(space))
            } else {
                Single.just(Optional())
            }
}
