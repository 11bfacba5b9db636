/*
 * Implements local chat storage by reading and updating rows through the database's counter DAO,
 * while chat deletion is handed to the core data source.
 */
package com.selvevik.featureChatPreview.data

import com.selvevik.datacore.datasource.CoreDataSource
import com.selvevik.db.Db
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.counter.CounterWithGroup

import io.reactivex.Flowable

import toothpick.InjectConstructor

/**
 * @suppress
 */
@InjectConstructor
class DataBaseSourceImpl(
	db: Db,
	private val coreDataSource: CoreDataSource,
) : DataBaseSource {

	private val counterDao = db.counterDao

	/**
	 * Queries the counter with its group, using the chat id as the group id.
	 */
	override fun getChat(chatId: Long): Flowable<CounterWithGroup> =
		counterDao.getCountersWithGroupByGroupIdFlowable(chatId)

	override fun deleteChat(chatId: Long) = coreDataSource.deleteChat(chatId)

	override fun changeChatNotification(chatId: Long, notificationType: NotificationType) {
		counterDao.updateNotificationType(chatId, notificationType)
	}
}
