/*
 * Permission-result callback for a group call. If permission is granted, it asks a use case for
 * the connected user, then maps the chat ID and that user to extras and opens the group call
 * screen.
 */
package com.selvevik.featurechatinfo.presentation

import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.featurechatinfo.domain.ChatInfoUseCase

internal class ChatInfoViewModelOpenVoIPCallInlinedLetLambda2(
    private val infoData: ChatInfoUseCase.ChatInfoData,
    private val model: ChatInfoViewModel,
    private val permission: IAppPermissions
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {

        // Without a chat ID nothing happens; no opponent ID is needed here.
        val chatId = infoData.chatId ?: return

        if (granted)
            // Navigation sits inside the lambda passed to execute, so it runs only when that
            // lambda is called.
            model.getVoIPGroupCallConnectedUserUseCase.execute(
                Unit,
                { connectedUser ->
                    model.router.voIPRouter.startVoIPGroupStartActiveCallContainer(
                        model.uiMapper.toVoIPGroupStartExtra(
                            chatId,
                            connectedUser
                        )
                    )
                }
            )
    }
}
