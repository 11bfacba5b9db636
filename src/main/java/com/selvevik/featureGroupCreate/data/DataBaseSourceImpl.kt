/*
 * Backs DataBaseSource with the Db's user and counter DAOs, taking both once at construction. User
 * streams pass straight through from UserDao.
 */
package com.selvevik.featureGroupCreate.data

import com.selvevik.db.Db
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.dao.UserDao
import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.featureGroupCreate.data.model.CreateGroupModel
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Flowable

class DataBaseSourceImpl(
    db: Db
) : DataBaseSource {

    private val userDao: UserDao = db.userDao
    private val counterDao: CounterDao = db.counterDao


    override fun getUsers(ids: List<Long>): Flowable<List<User>> = userDao.getUsers(ids)


    /**
     * Requests a new GROUP counter with the OWNER role for groupId, timestamped now in epoch
     * milliseconds, and wraps its uniq value as the returned id.
     */
    override fun createGroup(createGroupModel: CreateGroupModel, groupId: Long): UniqCounterId {
        return UniqCounterId(
            counterDao.createNewCounter(
                type = Group.Type.GROUP,
                role = GroupRole.OWNER,
                groupId = groupId, createdAt = System.currentTimeMillis()
            ).uniq
        )
    }

}
