/*
 * Places a caller-supplied invite link String into a scope under the InviteLink name, so only
 * @InviteLink-qualified String requests receive it.
 */
package com.selvevik.featureauthworkspace

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class InviteLinkModule(
    @InviteLink val inviteLink: String
) : Module() {

    init {

        // Binding by name keeps this value from answering plain String requests.
        bind<String>()
            .withName(InviteLink::class)
            .toInstance(inviteLink)
    }
}
