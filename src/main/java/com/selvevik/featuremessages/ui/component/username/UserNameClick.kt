/*
 * Carries the ids needed to handle a tap on a sender name.
 */
package com.selvevik.featuremessages.ui.component.username

data class UserNameClick(
    val userId: Long,
    val chatId: Long
) : VmAction()
