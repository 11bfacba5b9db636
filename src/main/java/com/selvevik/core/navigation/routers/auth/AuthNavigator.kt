/*
 * Declares the authentication and workspace-creation navigation steps as an interface whose
 * methods all have default bodies. Each default only writes a debug log through Timber and
 * navigates nowhere. An implementation can override just the steps it supports; any step left
 * alone becomes a logged no-op rather than an error.
 */
package com.selvevik.core.navigation.routers.auth

import timber.log.Timber

interface AuthNavigator {
    fun openAuthAdd() {
        Timber.d("Default method")
    }

    fun openAuthInputPhone() {
        Timber.d("Default method")
    }

    fun openAuthInputSmsCode() {
        Timber.d("Default method")
    }

    fun openAuthInputCode() {
        Timber.d("Default method")
    }

    fun openAuthCreateProfile() {
        Timber.d("Default method")
    }

    fun openAuthWorkspaces() {
        Timber.d("Default method")
    }

    fun openAuthSelectCountry() {
        Timber.d("Default method")
    }

    fun openAuthEntrance() {
        Timber.d("Default method")
    }

    /**
     * The default body ignores inviteLink and does not include it in the log.
     */
    fun openAuthByInviteLink(inviteLink: String) {
        Timber.d("Default method")
    }

    fun openAuthByPersonalInviteLink() {
        Timber.d("Default method")
    }

    fun openAuthByPublicInviteLink() {
        Timber.d("Default method")
    }

    fun openAuthInviteExpired() {
        Timber.d("Default method")
    }

    fun openAuthInviteAlreadyHaveAnAccount() {
        Timber.d("Default method")
    }

    fun openCreateWorkspace() {
        Timber.d("Default method")
    }

    fun openCreateWorkspaceAccount() {
        Timber.d("Default method")
    }

    fun backToWorkspaceCreateScreen() {
        Timber.d("Default method")
    }
}
