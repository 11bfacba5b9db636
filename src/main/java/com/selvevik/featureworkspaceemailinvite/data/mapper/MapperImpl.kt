/*
 * Builds the invite request by wrapping the email list as is.
 */
package com.selvevik.featureworkspaceemailinvite.data.mapper

import com.selvevik.network.api.models.InviteViaEmailRequest

class MapperImpl: Mapper {
    override fun toInviteViaEmailRequest(emails: List<String>): InviteViaEmailRequest {
        return InviteViaEmailRequest(emails)
    }
}
