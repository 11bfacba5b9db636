/*
 * Sealed root for the forward component's actions, such as ForwardClick.
 */
package com.selvevik.featuremessages.ui.component.forward

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction()
