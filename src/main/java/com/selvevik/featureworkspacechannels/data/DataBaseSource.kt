/*
 * Declares reads of stored public channel rows, either all of them or those filtered by a query
 * string, each returned as an RxJava Single list.
 */
package com.selvevik.featureworkspacechannels.data

import com.selvevik.db.entity.channel.PublicChannel
import io.reactivex.Single

interface DataBaseSource {

    fun loadAllPublicChannels(): Single<List<PublicChannel>>

    fun loadPublicChannelsByQuery(query: String): Single<List<PublicChannel>>
}
