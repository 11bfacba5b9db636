/*
 * Joins the database source to the mapper. Each read asks the database source for PublicChannel
 * rows, then converts the emitted list to WorkspaceChannelData inside the same Single. Toothpick
 * injects all three collaborators through the annotated constructor.
 */
package com.selvevik.featureworkspacechannels.data

import com.selvevik.featureworkspacechannels.data.mapper.Mapper
import com.selvevik.featureworkspacechannels.data.model.WorkspaceChannelData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImpl(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper
) : Repository {

    /**
     * The conversion runs inside map, so it happens only when the Single is subscribed and emits;
     * an error from the DAO passes through without reaching the mapper.
     */
    override fun loadAllPublicChannels(): Single<List<WorkspaceChannelData>> {
        return dataBaseSource.loadAllPublicChannels()
            .map { channels -> mapper.toWorkspaceChannelData(channels) }
    }

    /**
     * The query string reaches the DAO unchanged, so the DAO method alone decides how it is
     * matched.
     */
    override fun loadAllPublicChannelsByQuery(query: String): Single<List<WorkspaceChannelData>> {
        return dataBaseSource.loadPublicChannelsByQuery(query)
            .map { channels -> mapper.toWorkspaceChannelData(channels) }
    }
}
