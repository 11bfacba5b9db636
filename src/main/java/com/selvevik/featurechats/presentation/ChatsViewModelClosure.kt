/*
 * Callback for the update check: when an update is needed it opens the force-update screen at
 * once. Otherwise it starts server events with the logout callback and watches force-update state,
 * opening that screen whenever the state reports true.
 */
package com.selvevik.featurechats.presentation

internal class ChatsViewModelClosure(
    private val viewModel: ChatsViewModel,
) : (Boolean) -> Unit {

    override fun invoke(needUpdate: Boolean) {
        if (needUpdate) {
            viewModel.router.mainRouter.openForceUpdate()
        } else {
            viewModel.getServerEventsUseCase
                .execute(viewModel.callbackLogout())
            viewModel.trackForceUpdateStateUseCase
                .execute(Unit, { forceUpdate ->
                    if (forceUpdate) {
                        viewModel.router.mainRouter.openForceUpdate()
                    }
                })
        }
    }
}
