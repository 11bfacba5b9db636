/*
 * A singleton error callback that takes an AppException and ignores it, producing no side effect.
 */
package com.selvevik.featureSettingsProfile.presentation

import com.selvevik.network.errors.exceptions.AppException

object SettingsProfileViewModelValidateEmailClosure2 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // do nothing
    }
}
