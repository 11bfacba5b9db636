/*
 * Filter predicate keeping only true network-availability values; false values are dropped.
 */
package com.selvevik.featurechats.data.load

import io.reactivex.functions.Predicate

internal object ChatsInMemoryDataSourceImplSubscribedChatsLoadUserRemoteClosure1x2x2x1x1x1 : Predicate<Boolean> {
    override fun test(networkAvailable: Boolean): Boolean = networkAvailable
}
