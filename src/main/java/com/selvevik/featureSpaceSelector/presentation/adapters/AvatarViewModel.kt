/*
 * Loads the account for a space and turns it into row state: hold passes a LoadActionBySpaceId to
 * the avatar use case, whose success callback maps the result with SpaceUiMapper and publishes a
 * SpaceAvatarState.
 */
package com.selvevik.featureSpaceSelector.presentation.adapters

import com.selvevik.core.Optional
import com.selvevik.core.base.RecyclerViewModel
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.featureSpaceSelector.domain.SpaceAccountAvatarUseCase
import com.selvevik.featureSpaceSelector.presentation.mappers.SpaceUiMapper
import com.selvevik.network.errors.exceptions.AppException
import javax.inject.Inject

class AvatarViewModel @Inject constructor(
    private val spaceAccountAvatarUseCase: SpaceAccountAvatarUseCase,
    private val mapper: SpaceUiMapper
) : RecyclerViewModel<AvatarAction, SpaceAvatarState>(spaceAccountAvatarUseCase) {

    override fun hold(action: AvatarAction) {
        when (action) {
            is AvatarAction.LoadActionBySpaceId ->
                spaceAccountAvatarUseCase.execute(SpaceAccountAvatarUseCase.Request(action.spaceId), success(), error())
        }
    }

    private fun success(): (Optional<UserAccountDataModel>) -> Unit = {
        if (!it.isNull) {
            val model = mapper.toUi(it.value!!)
            /**
             * Avatar and name visibility are kept from the current state
             * */
            val showAvatar: Boolean = currentState?.showAvatar ?: true
            // With no prior state both flags default to true, so a first load yields
            // showAvatar=true and showName=true, while a reload after a false flag keeps it false.
            val showName: Boolean = currentState?.showName ?: true
            updateState(SpaceAvatarState(model = model, showAvatar = showAvatar, showName = showName))
        }
    }

    private fun error(): (AppException) -> Unit = {
    }
}
