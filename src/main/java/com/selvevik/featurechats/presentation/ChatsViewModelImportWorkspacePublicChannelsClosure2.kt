/*
 * Error callback that accepts an AppException and does nothing with it.
 */
package com.selvevik.featurechats.presentation

import com.selvevik.network.errors.exceptions.AppException

object ChatsViewModelImportWorkspacePublicChannelsClosure2 : (AppException) -> Unit {
    override fun invoke(error: AppException) { }
}
