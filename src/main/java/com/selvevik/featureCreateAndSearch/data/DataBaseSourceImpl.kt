/*
 * Implements the local store over the Db's user, group and recently found DAOs, with each method
 * delegating to one DAO call. Building an instance also starts a background cleanup. Only the
 * recent-items stream and the bulk update are reactive; the other methods block the caller.
 */
package com.selvevik.featureCreateAndSearch.data

import com.selvevik.db.Db
import com.selvevik.db.dao.GroupDao
import com.selvevik.db.dao.RecentlyFoundItemDao
import com.selvevik.db.dao.UserDao
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.recently.RecentlyFoundItem
import com.selvevik.db.entity.user.User

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class DataBaseSourceImpl(
    db: Db
) : DataBaseSource {

    private val userDao: UserDao = db.userDao
    private val recentlyFoundItemDao: RecentlyFoundItemDao = db.recentlyFoundItemDao
    private val groupDao: GroupDao = db.groupDao

    /**
     * Each new instance fires clearOldItems once on an IO thread without waiting, so the
     * constructor returns before that cleanup finishes.
     */
    init {
        val completable: Completable = Completable.fromAction {
            recentlyFoundItemDao.clearOldItems() }
        completable
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    override fun getUser(id: Long): User {
        return userDao.getEntityById(id)
    }

    override fun getGroup(id: Long): Group {
        return groupDao.getEntityById(id)
    }

    override fun getRecentlyFoundItems(): Flowable<List<RecentlyFoundItem>> {
        return recentlyFoundItemDao.getRecentlyItemsFlowable()
    }

    override fun saveFoundItem(item: RecentlyFoundItem) {
        recentlyFoundItemDao.saveFoundItem(item)
    }

    /**
     * Because the update is wrapped in fromAction, the DAO update runs only when the Completable
     * is subscribed, and on whatever scheduler the subscriber picks.
     */
    override fun updateRecentlyFoundItems(items: List<RecentlyFoundItem>): Completable {
        return Completable.fromAction { recentlyFoundItemDao.updateRecentlyFoundItems(items) }
    }

    override fun clearRecentlyFoundItems() {
        recentlyFoundItemDao.deleteEntities()
    }
}
