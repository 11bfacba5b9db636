/*
 * Defines the navigation actions a screen can request, from back-stack moves and screen openings
 * to sharing files, copying text and showing toasts. Every method has a default body that only
 * writes a "Default method" debug line through Timber and returns. An implementer therefore
 * overrides just the actions it supports, and any other call does nothing beyond that log line.
 * Default argument values declared here are the ones callers get, since Kotlin does not let an
 * override redeclare them.
 */
package com.selvevik.core.navigation.routers.main

import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId
import java.io.File
import timber.log.Timber

interface MainNavigator {
    fun backToRoot() {
        Timber.d("Default method")
    }

    fun backToChats() {
        Timber.d("Default method")
    }

    fun backToMarkedScreen() {
        Timber.d("Default method")
    }

    /**
     * intentId defaults to null, so openSplashScreen() with no argument compiles against every
     * implementer.
     */
    fun openSplashScreen(intentId: IntentId? = null) {
        Timber.d("Default method")
    }

    fun openScreen() {
        Timber.d("Default method")
    }

    fun openCrateAndSearch() {
        Timber.d("Default method")
    }

    fun openChats() {
        Timber.d("Default method")
    }

    /**
     * pos and targetMessageId default to null, so openChat(id) passes only the chat identifier and
     * an override receives null for both.
     */
    fun openChat(uniqCounterId: UniqCounterId, pos: Long? = null, targetMessageId: Long? = null) {
        Timber.d("Default method")
    }

    /**
     * Takes the same arguments as openChat, with null defaults for pos and
     * targetMessageId.
     */
    fun openChatAndClearBackStack(uniqCounterId: UniqCounterId, pos: Long? = null, targetMessageId: Long? = null) {
        Timber.d("Default method")
    }

    fun openChannelCreate() {
        Timber.d("Default method")
    }

    fun openContactList() {
        Timber.d("Default method")
    }

    fun openContactAdd() {
        Timber.d("Default method")
    }

    fun openLinkScreen(link: String) {
        Timber.d("Default method")
    }

    fun openEmailScreen(email: String) {
        Timber.d("Default method")
    }

    fun openGroupCreate(participantsIds: List<Long>) {
        Timber.d("Default method")
    }

    fun openAttachments(chatId: Long) {
        Timber.d("Default method")
    }

    fun openUsersSelectByGroup() {
        Timber.d("Default method")
    }

    /**
     * description and imageUrl default to null but come before the required visible and
     * inviteLink. A caller that skips them must name the later arguments, e.g.
     * openUsersSelectByChannel(name = "n", visible = true, inviteLink = "l").
     */
    fun openUsersSelectByChannel(
        name: String,
        description: String? = null,
        imageUrl: String? = null,
        visible: Boolean,
        inviteLink: String
    ) {
        Timber.d("Default method")
    }

    fun openUsersSelectByChat(chatId: Long) {
        Timber.d("Default method")
    }

    fun openChatPreview(chatId: Long) {
        Timber.d("Default method")
    }

    fun openPinnedMessages(chatId: Long) {
        Timber.d("Default method")
    }

    fun openAccountList() {
        Timber.d("Default method")
    }

    fun openSettings() {
        Timber.d("Default method")
    }

    fun openSpaceMembers() {
        Timber.d("Default method")
    }

    fun openSpaceChannels() {
        Timber.d("Default method")
    }

    fun openSpaceEdit() {
        Timber.d("Default method")
    }

    fun openForceUpdate() {
        Timber.d("Default method")
    }

    fun openSettingsAuthMethods() {
        Timber.d("Default method")
    }

    fun openSettingsPhoneAuthMethod() {
        Timber.d("Default method")
    }

    fun openSettingsEmailAuthMethod() {
        Timber.d("Default method")
    }

    fun openSettingsAuthMethodCode() {
        Timber.d("Default method")
    }

    fun openSettingsProfile() {
        Timber.d("Default method")
    }

    fun openSettingsLang() {
        Timber.d("Default method")
    }

    fun openSettingsSession() {
        Timber.d("Default method")
    }

    fun openSettingsSecurity() {
        Timber.d("Default method")
    }

    fun openSettingsChatUi() {
        Timber.d("Default method")
    }

    fun openInviteViaEmail() {
        Timber.d("Default method")
    }

    fun openInviteViaLink() {
        Timber.d("Default method")
    }

    fun openCountrySelect() {
        Timber.d("Default method")
    }

    /**
     * isWorkspaceGallery defaults to false, so openGallery(scope) takes the non-workspace path
     * unless a caller passes true.
     */
    fun openGallery(parentScope: String, isWorkspaceGallery: Boolean = false) {
        Timber.d("Default method")
    }

    /**
     * Unlike openGallery, every argument here is required, including isWorkspaceGallery and
     * parentScope, while both folder values accept null.
     */
    fun openGalleryFolder(fileType: Int, folderName: String?, folderBucketId: String?, isWorkspaceGallery: Boolean, parentScope: String) {
        Timber.d("Default method")
    }

    /**
     * isCircleCrop defaults to true, so a caller must pass false explicitly to turn circle
     * cropping off.
     */
    fun openGalleryPhoto(originPath: String, destination: File, isCircleCrop: Boolean = true) {
        Timber.d("Default method")
    }

    fun openForwardTo(fromGroupId: Long, messagesUniqId: List<Long>) {
        Timber.d("Default method")
    }

    fun openChatEdit(chatId: Long) {
        Timber.d("Default method")
    }

    fun openReleaseNotes() {
        Timber.d("Default method")
    }

    fun openFile(nternalFileId: Long, absoluteFilePath: String, mimeType: String) {
        Timber.d("Default method")
    }

    fun shareFile(absoluteFilePath: String, mimeType: String) {
        Timber.d("Default method")
    }

    fun copyText(text: String) {
        Timber.d("Default method")
    }

    /**
     * The argument is an Int rather than a String, so callers cannot pass literal text here.
     */
    fun showToast(text: Int) {
        Timber.d("Default method")
    }

    fun openCallScreen(phone: String) {
        Timber.d("Default method")
    }

    fun openSearchInChat(chatId: Long) {
        Timber.d("Default method")
    }

    fun openChatParticipants(chatId: Long) {
        Timber.d("Default method")
    }

    /**
     * Like every member above, this only logs unless an implementer overrides it, so a missing
     * override shows up as a debug line rather than an error.
     */
    fun openMediaPreview(chatId: Long, mediaInternalId: Long) {
        Timber.d("Default method")
    }
}
