/*
 * Serves member lists directly from the user DAO and the admin-or-owner flag from the accounts
 * store.
 */
package com.selvevik.featureworkspacemember.data

import com.selvevik.db.Db
import com.selvevik.db.dao.UserDao
import com.selvevik.db.entity.user.User
import com.selvevik.db.keystore.AccountsStore

import io.reactivex.Flowable
import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceImpl(
    db: Db,
    private val accountsStore: AccountsStore
) : DataBaseSource {

    /**
     * The DAO is fetched once at construction and shared by every load method.
     */
    private val userDao: UserDao = db.userDao

    override fun loadMembers(): Flowable<List<User>> = userDao.getAllFlowable()

    override fun loadMembersByQuery(query: String): Single<List<User>> = userDao.getAllUsersByQuery(query)

    override fun loadAdminOrOwnerMembers(): Flowable<List<User>> = userDao.getAllUserByAdminOrOwnerRole()

    override fun isWeAreAdminOrOwner(): Single<Boolean> {
        // Single.just reads the store when this method is called, so a later subscriber gets that
        // stored value rather than a fresh check.
        return Single.just(accountsStore.isWeAreAdminOrOwnerOfWorkspace())
    }

    override fun loadDeactivatedMembers(): Flowable<List<User>> = userDao.getDeactivatedUsers()

}
