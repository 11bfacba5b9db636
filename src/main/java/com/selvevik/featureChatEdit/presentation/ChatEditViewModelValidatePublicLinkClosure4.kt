/*
 * A singleton AppException callback that ignores the exception it receives and returns Unit.
 */
package com.selvevik.featureChatEdit.presentation

import com.selvevik.network.errors.exceptions.AppException

internal object ChatEditViewModelValidatePublicLinkClosure4 : (AppException) -> Unit {
    override fun invoke(it: AppException) = Unit
}
