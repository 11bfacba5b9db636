/*
 * Declares the feature's repository, which returns either all public channels or those matching a
 * query, as WorkspaceChannelData lists.
 */
package com.selvevik.featureworkspacechannels.data

import com.selvevik.featureworkspacechannels.data.model.WorkspaceChannelData
import io.reactivex.Single

interface Repository {

    fun loadAllPublicChannels(): Single<List<WorkspaceChannelData>>

    fun loadAllPublicChannelsByQuery(query: String): Single<List<WorkspaceChannelData>>
}
