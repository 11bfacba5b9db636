/*
 * A sealed root extending BaseAction, so subclasses such as UserClick must be in this module and
 * package.
 */
package com.selvevik.featuremessages.ui.component.text

import com.selvevik.core.base.BaseAction

sealed class VmAction: BaseAction()
