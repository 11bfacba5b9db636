/*
 * Declares the local-storage operations this feature needs: blocking lookups of a user or group by
 * id, plus reading, saving, replacing and clearing the recently found items.
 */
package com.selvevik.featureCreateAndSearch.data

import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.recently.RecentlyFoundItem
import com.selvevik.db.entity.user.User

import io.reactivex.Completable
import io.reactivex.Flowable

interface DataBaseSource {

    fun getUser(id: Long): User
    fun getGroup(id: Long): Group

    fun getRecentlyFoundItems(): Flowable<List<RecentlyFoundItem>>
    fun saveFoundItem(item: RecentlyFoundItem)
    fun updateRecentlyFoundItems(items: List<RecentlyFoundItem>): Completable
    fun clearRecentlyFoundItems()
}
