/*
 * Another stateless singleton handler that receives an AppException and silently drops it.
 */
package com.selvevik.featurechatinfo.presentation

import com.selvevik.network.errors.exceptions.AppException

internal object ChatInfoViewModelClosure4 : (AppException) -> Unit {

    override fun invoke(error: AppException) = Unit
}
