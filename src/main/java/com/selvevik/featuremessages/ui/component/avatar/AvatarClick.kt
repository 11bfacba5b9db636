/*
 * Action carrying the user and chat ids for an avatar tap.
 */
package com.selvevik.featuremessages.ui.component.avatar

data class AvatarClick(val userId: Long, val chatId: Long) : VmAction()
