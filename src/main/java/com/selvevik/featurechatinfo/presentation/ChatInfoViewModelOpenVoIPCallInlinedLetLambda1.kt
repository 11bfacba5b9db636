/*
 * Permission-result callback for a one-to-one call. If permission is granted, it builds call
 * extras through the view model's mapper and opens the outgoing call screen through its router.
 */
package com.selvevik.featurechatinfo.presentation

import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.featurechatinfo.domain.ChatInfoUseCase

internal class ChatInfoViewModelOpenVoIPCallInlinedLetLambda1(
    private val infoData: ChatInfoUseCase.ChatInfoData,
    private val model: ChatInfoViewModel,
    private val permission: IAppPermissions
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {

        // A null chat ID or opponent ID ends the callback before the grant is checked.
        val chatId = infoData.chatId ?: return
        val opponentId = infoData.opponentId ?: return

        if (granted)
            model.router.voIPRouter.startVoIPP2POutgoingActiveCallContainer(
                model.uiMapper.toVoIPP2POutgoingExtra(chatId, opponentId)
            )
    }
}
