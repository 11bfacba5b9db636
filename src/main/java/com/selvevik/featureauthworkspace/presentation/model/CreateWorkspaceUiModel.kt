/*
 * An adapter item for the create-workspace entry, keyed by a string resource id.
 */
package com.selvevik.featureauthworkspace.presentation.model

import com.selvevik.featureauthworkspace.R
import com.selvevik.shareui.adapter.DisplayableItem

data class CreateWorkspaceUiModel(
    val id: Int = R.string.mobile_auth_create_workspace,
) : DisplayableItem {
    /**
     * Returns the resource id widened to Long as the item identity, which is the default resource
     * id unless overridden.
     */
    override fun areItemsTheSame(): Long {
        return id.toLong()
    }
}
