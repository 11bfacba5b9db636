/*
 * A stateless singleton callback that accepts an AppException and discards it without any effect.
 */
package com.selvevik.featureSettingsProfile.presentation

import com.selvevik.network.errors.exceptions.AppException

object SettingsProfileViewModelValidateDescriptionClosure2 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // do nothing
    }
}
