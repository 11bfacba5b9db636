/*
 * Implements AuthNavigator with overrides that each call the interface default, so every auth step
 * only writes the debug log and performs no navigation. It has no constructor parameters and no
 * state. That lets it be assigned wherever an AuthNavigator is expected, such as GlobalRouter's
 * authRouter property.
 */
package com.selvevik.core.navigation.routers.auth

/**
 * Every override only forwards to super, so behaviour is the same as not overriding at all;
 * replacing one super call with real navigation changes only that step.
 */
class MockAuthRouter : AuthNavigator {

    override fun openCreateWorkspace() {
        super.openCreateWorkspace()
    }

    override fun openCreateWorkspaceAccount() {
        super.openCreateWorkspaceAccount()
    }

    override fun openAuthAdd() {
        super.openAuthAdd()
    }

    override fun openAuthInputPhone() {
        super.openAuthInputPhone()
    }

    override fun openAuthInputSmsCode() {
        super.openAuthInputSmsCode()
    }

    override fun openAuthInputCode() {
        super.openAuthInputCode()
    }

    override fun openAuthCreateProfile() {
        super.openAuthCreateProfile()
    }

    override fun openAuthWorkspaces() {
        super.openAuthWorkspaces()
    }

    override fun openAuthSelectCountry() {
        super.openAuthSelectCountry()
    }

    override fun openAuthEntrance() {
        super.openAuthEntrance()
    }

    /**
     * inviteLink is passed to the default, which does not use it.
     */
    override fun openAuthByInviteLink(inviteLink: String) {
        super.openAuthByInviteLink(inviteLink)
    }

    override fun openAuthByPersonalInviteLink() {
        super.openAuthByPersonalInviteLink()
    }

    override fun openAuthByPublicInviteLink() {
        super.openAuthByPublicInviteLink()
    }

    override fun openAuthInviteExpired() {
        super.openAuthInviteExpired()
    }

    override fun openAuthInviteAlreadyHaveAnAccount() {
        super.openAuthInviteAlreadyHaveAnAccount()
    }

    override fun backToWorkspaceCreateScreen() {
        super.backToWorkspaceCreateScreen()
    }
}
