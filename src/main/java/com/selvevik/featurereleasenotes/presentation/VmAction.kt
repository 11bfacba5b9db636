/*
 * The actions the view model accepts; loading is the only one.
 */
package com.selvevik.featurereleasenotes.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    object LoadReleases : VmAction()
}
