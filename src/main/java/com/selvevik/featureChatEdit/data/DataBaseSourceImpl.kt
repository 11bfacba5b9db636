/*
 * Loads a group from the local database by delegating to the group DAO, which is read from the Db
 * once at construction.
 */
package com.selvevik.featureChatEdit.data

import com.selvevik.db.Db
import com.selvevik.db.entity.group.Group

import io.reactivex.Single

class DataBaseSourceImpl(db: Db) : DataBaseSource {

    private val groupDao = db.groupDao

    override fun loadGroup(groupId: Long): Single<Group> {
        return groupDao.getByIdSingle(groupId)
    }
}
