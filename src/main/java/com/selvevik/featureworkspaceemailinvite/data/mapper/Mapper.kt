/*
 * Declares the conversion from a list of emails into an invite request.
 */
package com.selvevik.featureworkspaceemailinvite.data.mapper

import com.selvevik.network.api.models.InviteViaEmailRequest

interface Mapper {
    fun toInviteViaEmailRequest(emails: List<String>): InviteViaEmailRequest
}
