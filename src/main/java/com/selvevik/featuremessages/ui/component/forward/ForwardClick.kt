/*
 * Click on a forward header, carrying the user and chat ids.
 */
package com.selvevik.featuremessages.ui.component.forward

data class ForwardClick(val userId: Long, val chatId: Long) : VmAction()
