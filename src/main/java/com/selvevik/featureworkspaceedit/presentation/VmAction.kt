/*
 * Defines the single action this screen sends: update title and description.
 */
package com.selvevik.featureworkspaceedit.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction()
{
    data class UpdateWorkspace(val title: String, val description: String) : VmAction()
}
