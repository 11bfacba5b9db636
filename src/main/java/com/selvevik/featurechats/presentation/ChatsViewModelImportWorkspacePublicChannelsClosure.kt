/*
 * Result callback that accepts a Boolean and does nothing with it.
 */
package com.selvevik.featurechats.presentation

object ChatsViewModelImportWorkspacePublicChannelsClosure : (Boolean) -> Unit {
    override fun invoke(result: Boolean) { }
}
