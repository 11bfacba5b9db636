/*
 * Abstracts the remote call that sends email invitations as a completion-only Rx stream.
 */
package com.selvevik.featureworkspaceemailinvite.data

import com.selvevik.network.api.models.InviteViaEmailRequest

import io.reactivex.Completable

interface NetworkSource {
    fun inviteViaEmails(request: InviteViaEmailRequest): Completable
}
