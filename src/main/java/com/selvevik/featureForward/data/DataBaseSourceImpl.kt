/*
 * Supplies the counter stream by delegating to the counter DAO, which is taken from the database
 * once at construction.
 */
package com.selvevik.featureForward.data

import com.selvevik.db.Db
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.entity.counter.Counter
import io.reactivex.Flowable

class DataBaseSourceImpl(db: Db) : DataBaseSource {

	private val counterDao: CounterDao = db.counterDao

	override fun loadChats(): Flowable<List<Counter>> {
		return counterDao.getAllFlowable()
	}

}
