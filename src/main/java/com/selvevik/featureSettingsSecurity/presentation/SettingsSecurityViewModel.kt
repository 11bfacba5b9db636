/*
 * Loads the security settings items, turns them into UI models and publishes them as state. It
 * also turns row selections into navigation. Loading starts in init, so the first list arrives
 * without any action, and LoadItems repeats the load.
 */
package com.selvevik.featureSettingsSecurity.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureSettingsSecurity.domain.ItemsUseCase
import com.selvevik.featureSettingsSecurity.presentation.mappers.ItemsUiMapper
import javax.inject.Inject

class SettingsSecurityViewModel @Inject constructor(
    private val itemsUseCase: ItemsUseCase,
    private val itemsUiMapper: ItemsUiMapper
): BaseViewModel<VmAction, VmState>(itemsUseCase) {

    init {
        doLoadItems()
    }

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LoadItems -> doLoadItems()
            is VmAction.SelectItem -> doOpenOptionById(action.id)
        }
    }

    private fun doOpenOptionById(id: Long) {
        when {
            // Only id 0 navigates; negative ids, 1 and every larger id do nothing.
            id == 0L -> router.mainRouter.openSettingsSession()
            id < 1L -> Unit
            id == 1L ->  Unit
            else -> Unit
        }
    }

    private fun doLoadItems() {
        itemsUseCase.execute(
            request = ItemsUseCase.Request,
            onSuccess = {
                val options = itemsUiMapper.toUi(it)
                updateState(VmState.RenderItems(options))
            },
            onError = {
                updateError(VmState.Error(it.titleId))
            }
        )
    }
}
