/*
 * Serves that stream by passing the chat id straight to the counter DAO, which is taken from the
 * database object once at construction.
 */
package com.selvevik.featureChatParticipants.data

import com.selvevik.db.Db
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.entity.counter.CounterWithGroup

import io.reactivex.Flowable

class DataBaseSourceImpl(db: Db) : DataBaseSource {
	private val counterDao: CounterDao = db.counterDao

	override fun getChat(chatId: Long): Flowable<CounterWithGroup> {
		return counterDao.getCountersWithGroupByGroupIdFlowable(chatId)
	}
}
