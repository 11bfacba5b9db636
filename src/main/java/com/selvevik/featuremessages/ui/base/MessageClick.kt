/*
 * VmAction subtype that wraps the message the user clicked.
 */
package com.selvevik.featuremessages.ui.base

import com.selvevik.featuremessages.ui.base.model.MessageUIModel

data class MessageClick(val message: MessageUIModel) : VmAction()
