/*
 * A stateless error handler that accepts an AppException and ignores it, with no logging or state.
 */
package com.selvevik.featureSettingsProfile.presentation

import com.selvevik.network.errors.exceptions.AppException

object SettingsProfileViewModelValidateLastNameClosure2 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // do nothing
    }
}
