/*
 * Implements the repository with the accounts store and the network controller. sendRate turns a
 * rating into a request that carries only the selected terms, each mapped by its list position to
 * a fixed key.
 */
package com.selvevik.featureratecallquality.data

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureratecallquality.data.model.RateDataModel
import com.selvevik.network.api.apis.ExternalControllerApi
import com.selvevik.network.api.models.RateCallQualityRequest

import io.reactivex.Completable
import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImpl(
        private val accountsStore: AccountsStore,
        private val externalControllerApi: ExternalControllerApi
) : Repository {

    /**
     * Keys depend only on list position, so the terms list must follow this order; a selected term
     * at an index with no key is dropped.
     */
    private val indexToKey = mapOf(
            0 to "HearYourVoice",
            1 to "BackgroundNoise",
            2 to "VoiceDisappeared",
            3 to "SoundWasDistorted",
            4 to "InterlocutorIsNotHeard",
            5 to "InterlocutorIsNotHeardMe",
            6 to "CallEnded",
            7 to "Good"
    )

    override fun getCurrentUserAccount(): Single<UserAccount> =
            accountsStore.getCurrentUserAccountSingle() as Single<UserAccount>

    override fun sendRate(rate: RateDataModel): Completable {
        val payload = RateCallQualityRequest(
                rate.name,
                rate.surname,
                rate.terms.mapIndexedNotNull { index, termDataModel ->
                    if (termDataModel.isSelected) indexToKey[index]
                    else null
                },
                rate.comment
        )

        // The returned Completable comes straight from the API call, so any network error reaches
        // the caller unchanged.
        return externalControllerApi.sendRateCallQuality(payload)
    }
}
