/*
 * Root type for the actions that `ReplyViewModel.hold` handles.
 */
package com.selvevik.featuremessages.ui.component.reply

import com.selvevik.core.base.BaseAction

sealed class VmAction: BaseAction()
