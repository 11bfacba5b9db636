/*
 * AuthRouter turns each step of the sign-in and workspace-joining flow into a screen and a way of
 * showing it, and hands every stack operation to the wrapped CommonRouter. The open methods call
 * this class's own NavigationMethods overrides, which forward to commonRouter, so the class keeps
 * no state of its own. Flow entry points such as phone input, workspace entrance and the invite
 * screens go through newRootScreen. Intermediate steps go through navigateTo.
 */
package com.selvevik.chat.navigation

import android.content.Context
import android.os.Bundle

import com.selvevik.chat.Screens
import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.navigation.NavigationMethods
import com.selvevik.core.navigation.ScreenWithArguments
import com.selvevik.core.navigation.commands.Animations
import com.selvevik.core.navigation.commands.ResultCode
import com.selvevik.core.navigation.routers.auth.AuthNavigator

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command

/**
 * Holds only the CommonRouter it delegates to, so any navigation behaviour comes from that router.
 */
class AuthRouter(private val commonRouter: CommonRouter) :
    AuthNavigator,
    NavigationMethods {

    override fun openAuthInputPhone() {
        // Uses newRootScreen instead of navigateTo, so this screen starts the chain rather than
        // being pushed onto the current one.
        newRootScreen(Screens.Auth.InputPhone())
    }

    // 123 is the request code for the country selection result
    override fun openAuthSelectCountry() =
        forwardForResult(Screens.Auth.SelectCountry(), 123)

    override fun openAuthInputSmsCode() {
        // navigateTo is called with one argument here, so animations takes the default declared in
        // NavigationMethods, because an override cannot declare its own default.
        navigateTo(Screens.Auth.InputCode())
    }

    /**
     * The expression body returns Unit, just like the block-bodied methods around it.
     */
    override fun openAuthCreateProfile() =
        navigateTo(Screens.Auth.AccountCreate())

    override fun openAuthEntrance() {
        // Screens.Workspace values are used without a constructor call, while the Screens.Auth
        // screens above build a new instance on each call.
        newRootScreen(Screens.Workspace.WorkspaceEntrance)
    }

    override fun openAuthAdd() {
        navigateTo(Screens.Workspace.WorkspaceAdd)
    }

    override fun openAuthInputCode() {
        navigateTo(Screens.Workspace.WorkspaceCode)
    }

    override fun openAuthWorkspaces() {
        navigateTo(Screens.Workspace.WorkspaceInfoList)
    }

    override fun openCreateWorkspace() {
        navigateTo(Screens.Workspace.WorkspaceCreate)
    }

    override fun openCreateWorkspaceAccount() {
        navigateTo(Screens.Workspace.WorkspaceAccountCreate)
    }

    override fun openAuthInviteExpired() {
        newRootScreen(Screens.Workspace.WorkspaceInviteExpired)
    }

    override fun openAuthInviteAlreadyHaveAnAccount() {
        newRootScreen(Screens.Workspace.WorkspaceInviteAlreadyHaveAnAccount)
    }

    /**
     * The invite link is passed into the screen object, so it travels with the screen rather than
     * being held by the router.
     */
    override fun openAuthByInviteLink(inviteLink: String) {
        newRootScreen(Screens.Workspace.WorkspaceInviteByLink(inviteLink))
    }

    override fun openAuthByPersonalInviteLink() {
        newRootScreen(Screens.Workspace.WorkspacePersonalInviteByLink)
    }

    override fun openAuthByPublicInviteLink() {
        newRootScreen(Screens.Workspace.WorkspacePublicInviteByLink)
    }

    /**
     * Targets the same Screens.Workspace.WorkspaceCreate value that openCreateWorkspace navigates
     * to, so backTo can match it in the stack.
     */
    override fun backToWorkspaceCreateScreen() {
        backTo(Screens.Workspace.WorkspaceCreate)
    }

    /**
     * From here on, each override passes its arguments straight to commonRouter with no checks or
     * changes.
     */
    override fun backTo(screen: Screen) {
        commonRouter.backTo(screen)
    }

    override fun backToMarked() {
        commonRouter.backToMarked()
    }

    override fun backWithResult(resultCode: ResultCode, result: Bundle) {
        commonRouter.backWithResult(resultCode, result)
    }

    override fun closeBottomDialog() {
        commonRouter.closeBottomDialog()
    }

    override fun closeDialog() {
        commonRouter.closeDialog()
    }

    override fun doOnContext(block: (Context) -> Unit) {
        commonRouter.doOnContext(block)
    }

    override fun executeCommnadList(vararg commands: Command) {
        // The spread operator passes the vararg array on as separate arguments.
        commonRouter.executeCommnadList(*commands)
    }

    override fun exit() {
        commonRouter.exit()
    }

    override fun finishChain() {
        commonRouter.finishChain()
    }

    override fun finishLastChainByClassCanonicalName(canonicalName: String?) {
        // The nullable canonicalName is passed on unchanged, so commonRouter decides how null is
        // handled.
        commonRouter.finishLastChainByClassCanonicalName(canonicalName)
    }

    override fun forwardBottomDialog(screen: SupportAppScreen) {
        commonRouter.forwardBottomDialog(screen)
    }

    override fun forwardDialog(screen: SupportAppScreen) {
        commonRouter.forwardDialog(screen)
    }

    override fun forwardForResult(screen: SupportAppScreen, requestCode: Int) {
        commonRouter.forwardForResult(screen, requestCode)
    }

    override fun forwardOrBackToExisting(screen: Screen) {
        commonRouter.forwardOrBackToExisting(screen)
    }

    override fun forwardOrForwardExisting(screen: ScreenWithArguments) {
        commonRouter.forwardOrForwardExisting(screen)
    }

    override fun navigateTo(screen: Screen, animations: Animations?) {
        commonRouter.navigateTo(screen, animations)
    }

    override fun newChain(vararg screens: Screen) {
        commonRouter.newChain(*screens)
    }

    override fun newForwardScreen(screen: Screen) {
        commonRouter.newForwardScreen(screen)
    }

    override fun newRootChain(vararg screens: Screen) {
        commonRouter.newRootChain(*screens)
    }

    override fun newRootScreen(screen: Screen) {
        commonRouter.newRootScreen(screen)
    }

    override fun replaceScreen(screen: Screen) {
        commonRouter.replaceScreen(screen)
    }
}
