/*
 * Puts the database, network and in-memory chat sources behind Repository. Most calls pass
 * straight through to a single source.
 */
package com.selvevik.featurechats.data

import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.featurechats.data.load.ChatsInMemoryDataSource
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

internal class RepositoryImpl @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val chatsInMemoryDataSource: ChatsInMemoryDataSource
) : Repository {

    override fun getSelectedWorkspace(): Flowable<UserAccountDataModel> =
        dataBaseSource.getSelectedWorkspace()

    /**
     * Drops repeated values, so other changes to the user emit nothing. For example, false, false,
     * true becomes false, true.
     */
    override fun getUserDeactivateState(userId: Long): Flowable<Boolean> =
        dataBaseSource.loadUser(userId)
            .map { it.isDeactivated }
            .distinctUntilChanged()

    override fun getCurrentAccount(): Single<UserAccountDataModel> =
        dataBaseSource.getCurrentAccount()

    override fun changeChatPinState(chatId: Long, pinned: Boolean): Completable {
        // The local pin state is written first, and the network request is subscribed only after
        // that write completes. A database error skips the request, and a network error fails the
        // whole Completable without reverting the local change.
        return dataBaseSource.changeChatPinState(chatId, pinned).andThen(
            networkSource.changeChatPinState(chatId, pinned = pinned)
        )
    }

    override fun loadChats(): Flowable<List<ChatDataModel>> = chatsInMemoryDataSource.loadChats()
}
