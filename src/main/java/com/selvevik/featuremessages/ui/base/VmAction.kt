/*
 * Sealed root of the actions that MessageViewModel handles in hold.
 */
package com.selvevik.featuremessages.ui.base

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction()
