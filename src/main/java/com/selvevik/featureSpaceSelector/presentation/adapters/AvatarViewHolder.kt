/*
 * Ties a recycler row to AvatarViewModel: bindBySpaceId forwards a space id as a load action, and
 * viewModel() hands the same injected instance to the base contract.
 */
package com.selvevik.featureSpaceSelector.presentation.adapters

import androidx.lifecycle.LifecycleOwner
import com.selvevik.core.base.BindState
import com.selvevik.core.base.RecyclerViewHolderContract
import com.selvevik.core.base.RecyclerViewModel
import javax.inject.Inject

class AvatarViewHolder(
    parentScope: String,
    scope: String,
    lifecycleOwner: LifecycleOwner,
    vararg view: BindState<SpaceAvatarState>
) : RecyclerViewHolderContract<SpaceAvatarState>(parentScope, scope, lifecycleOwner, *view) {

    /**
     * Must be injected before any bind call, or reading the unset lateinit throws.
     */
    @Inject
    lateinit var viewModel: AvatarViewModel

    override fun viewModel(): RecyclerViewModel<*, SpaceAvatarState> {
        return viewModel
    }

    fun bindBySpaceId(spaceId: Long) {
        viewModel.forward(AvatarAction.LoadActionBySpaceId(spaceId))
    }
}
