/*
 * Sealed root of the actions the avatar view model accepts.
 */
package com.selvevik.featuremessages.ui.component.avatar

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction()
