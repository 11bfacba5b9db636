/*
 * Base type for the actions that UserNameViewModel.hold accepts.
 */
package com.selvevik.featuremessages.ui.component.username

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction()
