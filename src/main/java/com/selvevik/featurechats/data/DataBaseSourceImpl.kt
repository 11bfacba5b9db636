/*
 * Supplies the chats feature with local data. The selected-workspace and current-account reads
 * come from AccountsRepository, and users and pin state come from DAOs taken from Db once, at
 * construction. Reads are returned as Rx streams, and the pin write is deferred until
 * subscription.
 */
package com.selvevik.featurechats.data

import com.selvevik.db.Db
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.dao.UserDao
import com.selvevik.db.entity.user.User
import com.selvevik.featureDataAccounts.data.AccountsRepository
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class DataBaseSourceImpl(
    private val db: Db,
    private val accountsRepository: AccountsRepository
) : DataBaseSource {

    private val counterDao: CounterDao = db.counterDao
    private val userDao: UserDao = db.userDao

    /**
     * The !! throws inside map when no account is selected or the list is empty, so the Flowable
     * ends with an error.
     */
    override fun getSelectedWorkspace(): Flowable<UserAccountDataModel> =
        accountsRepository.loadAccountsFlowable()
            .map { accounts ->
                val selectedAccount = accounts.find { it.selected }!!
                // The unread flag is true if any account has unread messages. For example, if the
                // selected account has false and another has true, the result is true.
                selectedAccount.copy(
                    spaceUnreadMessagesAvailable = accounts.any { account ->
                        account.spaceUnreadMessagesAvailable
                    }
                )
            }

    override fun loadUser(userId: Long): Flowable<User> =
        userDao.getByIdFlowable(userId)

    override fun getCurrentAccount(): Single<UserAccountDataModel> =
        accountsRepository.currentAccount()

    override fun changeChatPinState(chatId: Long, pinned: Boolean): Completable =
        Completable.fromAction {
            // This runs only when the Completable is subscribed, on the subscribing thread.
            counterDao.updatePinnedState(chatId, pinned)
        }

}
