/*
 * Finds the group id recorded for an opponent user through the counter DAO taken from the
 * database.
 */
package com.selvevik.featureContactList.data

import com.selvevik.db.Db
import com.selvevik.db.dao.CounterDao

internal class DataBaseSourceImpl(
    db: Db
) : DataBaseSource {
    private val counterD: CounterDao = db.counterDao

    override fun getP2pGroupIdByUserId(userId: Long): Long? {
        // Null when the DAO returns no record for this opponent id.
        return counterD.getByOpponentId(userId)?.groupId
    }
}
