/*
 * Exposes invite sending, which reports success as a Single boolean.
 */
package com.selvevik.featureworkspaceemailinvite.data

import io.reactivex.Single

interface Repository {
    fun inviteViaEmails(emails: List<String>): Single<Boolean>
}
