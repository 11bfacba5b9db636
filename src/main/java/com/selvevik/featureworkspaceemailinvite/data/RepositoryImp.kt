/*
 * Turns a list of email addresses into an invite request and sends it over the network.
 */
package com.selvevik.featureworkspaceemailinvite.data

import com.selvevik.featureworkspaceemailinvite.data.mapper.Mapper

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImp(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper
) : Repository {

    override fun inviteViaEmails(emails: List<String>): Single<Boolean> {
        val request = mapper.toInviteViaEmailRequest(emails)
        // Emits true when the Completable completes, and failures propagate as errors, so this
        // code never emits false.
        return networkSource.inviteViaEmails(request).toSingleDefault(true)
    }

}
