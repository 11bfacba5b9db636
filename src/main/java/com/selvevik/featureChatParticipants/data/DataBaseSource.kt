/*
 * Reads one chat's counter-with-group record from the database as a stream.
 */
package com.selvevik.featureChatParticipants.data

import com.selvevik.db.entity.counter.CounterWithGroup

import io.reactivex.Flowable

interface DataBaseSource {
	fun getChat(chatId: Long): Flowable<CounterWithGroup>
}
