/*
 * Sends a rating. It fetches the current account, builds the rating from the account's names plus
 * the request's terms and comment, and passes it to the repository, with the UI scheduler as the
 * post-execution thread.
 */
package com.selvevik.featureratecallquality.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureratecallquality.data.Repository
import com.selvevik.featureratecallquality.data.model.RateDataModel
import com.selvevik.featureratecallquality.data.model.TermDataModel

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class SendRateUseCase(

        private val repository: Repository

) : CompletableUseCase<SendRateUseCase.Request>(
        postExecutionThread = SchedulersProvider.ui()) {

    /**
     * If reading the account fails, sendRate is never called and the error ends the Completable.
     */
    override fun buildUseCase(params: Request): Completable =
            repository.getCurrentUserAccount()
                    .flatMapCompletable {
                        // Null first or last names become empty strings, so the send still goes
                        // ahead.
                        repository.sendRate(RateDataModel(
                                it.firstName.orEmpty(),
                                it.lastName.orEmpty(),
                                params.terms,
                                params.comment
                        ))
                    }

    /**
     * The order of terms matters because the repository maps selected ones to keys by index.
     */
    data class Request(val terms: List<TermDataModel>, val comment: String)
}
