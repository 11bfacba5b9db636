/*
 * Declares the read of stored counter records as a reactive stream.
 */
package com.selvevik.featureForward.data

import com.selvevik.db.entity.counter.Counter
import io.reactivex.Flowable

interface DataBaseSource {
	fun loadChats(): Flowable<List<Counter>>
}
