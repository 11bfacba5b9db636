/*
 * Implements the repository by wrapping text in StringResources and forwarding counter updates to
 * DataBaseSource, translating the call-type enum between the data layer and the database on the
 * way.
 */
package com.selvevik.featurevoip.data.general.repository

import com.selvevik.db.entity.counter.Counter
import com.selvevik.featurevoip.data.DataBaseSource
import com.selvevik.featurevoip.data.general.model.VoIPCallTypeDataModel
import com.selvevik.shareui.StringResources

import io.reactivex.Completable
import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GeneralRepositoryImpl(private val dataBaseSource: DataBaseSource) : GeneralRepository {

    /**
     * Single.just takes an already built value, so StringResources is created when this method is
     * called, not when the Single is subscribed.
     */
    override fun convertToStringResource(stringRes: Int): Single<StringResources> {
        return Single.just(StringResources.create(stringRes))
    }

    override fun convertToStringResource(string: String): Single<StringResources> {
        return Single.just(StringResources.create(string))
    }

    override fun updateCounterAfterVoIPActiveCallSuccess(
        chatId: Long, callId: Long, voIPCallTypeDataModel: VoIPCallTypeDataModel
    ): Completable {
        // The enum is matched by constant name, so both call-type enums must keep identical names;
        // an unmatched name makes valueOf throw before any Completable is returned.
        return dataBaseSource.updateCounterAfterVoIPActiveCallSuccess(
            chatId, callId, Counter.VoIPCallType.valueOf(voIPCallTypeDataModel.name)
        )
    }

    override fun updateCounterAfterVoIPStoppedCallSuccess(chatId: Long, callId: Long): Completable {
        return dataBaseSource.updateCounterAfterVoIPStoppedCallSuccess(chatId, callId)
    }
}
