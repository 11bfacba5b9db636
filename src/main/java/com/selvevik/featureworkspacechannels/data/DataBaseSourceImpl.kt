/*
 * Serves the database source by passing both reads straight to the public channel DAO taken from
 * the injected Db, which Toothpick supplies through the annotated constructor.
 */
package com.selvevik.featureworkspacechannels.data

import com.selvevik.db.Db
import com.selvevik.db.dao.PublicChannelDao
import com.selvevik.db.entity.channel.PublicChannel
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceImpl(db: Db) : DataBaseSource {

    /**
     * Read once at construction, so every later call goes through this same DAO.
     */
    private val publicChannelDao: PublicChannelDao = db.publicChannelDao

    override fun loadAllPublicChannels(): Single<List<PublicChannel>> {
        return publicChannelDao.getAllSingle()
    }

    override fun loadPublicChannelsByQuery(query: String): Single<List<PublicChannel>> {
        return publicChannelDao.getAllPublicChannelsByQuery(query)
    }
}
