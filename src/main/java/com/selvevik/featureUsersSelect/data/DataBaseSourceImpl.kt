/*
 * Implements DataBaseSource with the Db's DAOs and forwards every UserDataBaseSource member to the
 * injected instance through Kotlin delegation. Creating a channel or a group makes a new counter
 * with role OWNER, the given group id and the current time. The counter's uniq value is returned
 * wrapped in UniqCounterId. Member loading passes straight through to the user DAO.
 */
package com.selvevik.featureUsersSelect.data

import com.selvevik.db.Db
import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.featureDataUsers.data.UserDataBaseSource
import com.selvevik.featureUsersSelect.data.model.CreateChannelModel
import com.selvevik.featureUsersSelect.data.model.CreateGroupModel
import com.selvevik.shareui.UniqCounterId
import io.reactivex.Single

class DataBaseSourceImpl(
    private val db: Db,
    private val userDataBaseSource: UserDataBaseSource
) : DataBaseSource, UserDataBaseSource by userDataBaseSource {

    /**
     * Both DAOs are read from the Db once, when the object is built, and reused for every call.
     */
    private val userDao = db.userDao

    private val counterDao = db.counterDao

    /**
     * Type CHANNEL is what sets this counter apart from the one createGroup makes. Both use the
     * same role and timestamp logic.
     */
    override fun createChannel(ccm: CreateChannelModel, groupId: Long): UniqCounterId {
        // createdAt is wall-clock milliseconds, so two counters created in quick succession can
        // share a timestamp.
        return UniqCounterId(
            counterDao.createNewCounter(
                type = Group.Type.CHANNEL,
                role = GroupRole.OWNER,
                groupId = groupId,
                createdAt = System.currentTimeMillis()
            ).uniq
        )
    }

    override fun createGroup(cgm: CreateGroupModel, groupId: Long): UniqCounterId {
        return UniqCounterId(
            counterDao.createNewCounter(
                type = Group.Type.GROUP,
                role = GroupRole.OWNER,
                groupId = groupId,
                createdAt = System.currentTimeMillis()
            ).uniq
        )
    }

    override fun loadMembers(): Single<List<User>> {
        return userDao.getAllSingle()
    }

    /**
     * How query is matched is left entirely to the DAO's getAllUsersByQuery.
     */
    override fun loadMembersByQuery(query: String): Single<List<User>> {
        return userDao.getAllUsersByQuery(query)
    }

}
