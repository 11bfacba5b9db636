/*
 * Declares the link component's sealed action type, built on BaseAction.
 */
package com.selvevik.featuremessages.ui.component.link

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction()
