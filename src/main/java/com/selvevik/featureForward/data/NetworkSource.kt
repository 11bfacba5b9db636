/*
 * Declares the remote call that forwards message ids between groups.
 */
package com.selvevik.featureForward.data

import io.reactivex.Completable

interface NetworkSource {

	fun forwardMessages(fromGroupId: Long, messages: List<Long>, toGroupId: Long): Completable
}
