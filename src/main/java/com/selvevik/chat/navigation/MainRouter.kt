/*
 * Each MainNavigator method builds one Screens destination from its arguments and hands it to a
 * navigation method. Those methods, and the rest of NavigationMethods, are the given
 * CommonRouter's own through Kotlin delegation, so this class keeps no state and every call lands
 * on that one router. The call chosen sets the effect on the stack: navigateTo for plain pushes,
 * newRootScreen and newRootChain where the stack is rebuilt, forwardForResult where a result comes
 * back, and doOnContext for the two actions that need a Context instead of a screen.
 */
package com.selvevik.chat.navigation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.selvevik.chat.Screens
import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.navigation.NavigationMethods
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId
import java.io.File
import ru.terrakok.cicerone.commands.BackTo

/**
 * Turns MainNavigator calls into Screens destinations on the shared CommonRouter; every other
 * navigation method is delegated to that same router.
 */
class MainRouter(
    private val commonRouter: CommonRouter,
) : MainNavigator, NavigationMethods by commonRouter {

    override fun backToRoot() {
        // BackTo with a null screen is Cicerone's command for returning to the first screen of the
        // stack. It goes straight to executeCommnadList, not through a named router method.
        executeCommnadList(BackTo(null))
    }

    override fun backToChats() {
        // Unlike backToRoot, this returns to the chat list screen, Screens.Chat.Chats, rather than
        // to the first screen.
        backTo(Screens.Chat.Chats)
    }

    override fun backToMarkedScreen() {
        // The screen to return to is whichever one backToMarked, reached through the delegation,
        // has marked.
        backToMarked()
    }

    override fun openSplashScreen(intentId: IntentId?) {
        // intentId may be null and is passed to Screens.Splash.Start unchanged, so the splash
        // starts a fresh stack with or without it.
        newRootScreen(Screens.Splash.Start(intentId))
    }

    override fun openCrateAndSearch() {
        navigateTo(Screens.Chat.CreateAndSearch())
    }

    override fun openChats() {
        newRootScreen(Screens.Chat.Chats)
    }

    override fun openChat(uniqCounterId: UniqCounterId, pos: Long?, targetMessageId: Long?) {
        // Goes through forwardOrForwardExisting rather than navigateTo. For example openChat(id,
        // null, 42) passes pos as null and target message 42 to ChatInfo unchanged.
        forwardOrForwardExisting(Screens.Chat.ChatInfo(uniqCounterId, pos, targetMessageId))
    }

    override fun openChatAndClearBackStack(
        uniqCounterId: UniqCounterId,
        pos: Long?,
        targetMessageId: Long?
    ) {
        // Chats is passed first, so it becomes the root and the chat sits on top of it. Back from
        // the chat then lands on the chat list.
        newRootChain(
            Screens.Chat.Chats,
            Screens.Chat.ChatInfo(uniqCounterId, pos, targetMessageId)
        )
    }

    override fun openChannelCreate() {
        navigateTo(Screens.Channel.Create())
    }

    override fun openContactList() {
        navigateTo(Screens.Contacts.ContactList)
    }

    override fun openContactAdd() {
        navigateTo(Screens.Contacts.ContactAdd)
    }

    override fun openLinkScreen(link: String) {
        navigateTo(Screens.Action.Link(link))
    }

    override fun openEmailScreen(email: String) {
        navigateTo(Screens.Action.Email(email))
    }

    override fun openGroupCreate(participantsIds: List<Long>) {
        navigateTo(Screens.Group.Create(participantsIds))
    }

    override fun openAttachments(chatId: Long) {
        navigateTo(Screens.Chat.Attachments(chatId))
    }

    override fun openUsersSelectByGroup() {
        navigateTo(Screens.Chat.UsersSelectByGroup())
    }

    override fun openUsersSelectByChannel(
        name: String,
        description: String?,
        imageUrl: String?,
        visible: Boolean,
        inviteLink: String
    ) {
        // Arguments are passed by name, so their order here does not have to match the
        // constructor's. description and imageUrl may be null.
        navigateTo(
            Screens.Chat.UsersSelectByChannel(
                name = name,
                visible = visible,
                description = description,
                imageUrl = imageUrl,
                inviteLink = inviteLink
            )
        )
    }

    // 123 is the request code for the members added to a chat; the participants screen reloads on it
    override fun openUsersSelectByChat(chatId: Long) {
        forwardForResult(Screens.Chat.UsersSelectByChat(chatId), 123)
    }

    override fun openChatPreview(chatId: Long) {
        navigateTo(Screens.Chat.Preview(chatId))
    }

    override fun openPinnedMessages(chatId: Long) {
        navigateTo(Screens.Chat.PinMessage(chatId))
    }

    override fun openAccountList() {
        navigateTo(Screens.Chat.AccountList())
    }

    override fun openSettings() {
        navigateTo(Screens.Settings.Account)
    }

    override fun openSpaceMembers() {
        navigateTo(Screens.Workspace.WorkspaceMembers)
    }

    override fun openSpaceChannels() {
        navigateTo(Screens.Workspace.WorkspaceChannels)
    }

    override fun openSpaceEdit() {
        navigateTo(Screens.Workspace.WorkspaceEditing)
    }

    /**
     * Replaces the whole stack, so back cannot return past the update screen.
     */
    override fun openForceUpdate() {
        newRootScreen(Screens.ForceUpdate)
    }

    override fun openSettingsAuthMethods() {
        navigateTo(Screens.Settings.SettingsAuthMethods)
    }

    override fun openSettingsPhoneAuthMethod() {
        navigateTo(Screens.Settings.SettingsPhoneAuthMethod)
    }

    override fun openSettingsEmailAuthMethod() {
        navigateTo(Screens.Settings.SettingsEmailAuthMethod)
    }

    override fun openSettingsAuthMethodCode() {
        navigateTo(Screens.Settings.SettingsAuthMethodCode)
    }

    override fun openSettingsProfile() {
        navigateTo(Screens.Settings.SettingsProfile)
    }

    override fun openSettingsLang() {
        navigateTo(Screens.Settings.SettingsLang)
    }

    override fun openSettingsSession() {
        navigateTo(Screens.Settings.SettingsSessions)
    }

    override fun openSettingsSecurity() {
        navigateTo(Screens.Settings.SettingsSecurity)
    }

    override fun openSettingsChatUi() {
        navigateTo(Screens.Settings.SettingsChatUi)
    }

    override fun openInviteViaEmail() {
        navigateTo(Screens.Invite.InviteViaEmail)
    }

    override fun openInviteViaLink() {
        navigateTo(Screens.Invite.InviteViaLink)
    }

    // 123 is the request code for the country selection result
    override fun openCountrySelect() {
        forwardForResult(Screens.Contacts.SelectCountry, 123)
    }

    override fun openGallery(parentScope: String, isWorkspaceGallery: Boolean) {
        // Both values go to Screens.Media.Gallery as given; openGalleryFolder hands the same
        // isWorkspaceGallery and parentScope pair on to the folder screen.
        navigateTo(Screens.Media.Gallery(parentScope, isWorkspaceGallery))
    }

    override fun openGalleryFolder(
        fileType: Int,
        folderName: String?,
        folderBucketId: String?,
        isWorkspaceGallery: Boolean,
        parentScope: String
    ) {
        // fileType, folderName and folderBucketId are passed by position, so their order must
        // match Screens.Media.Folder's parameters. folderName and folderBucketId may be null.
        navigateTo(
            Screens.Media.Folder(
                fileType,
                folderName,
                folderBucketId,
                isWorkspaceGallery,
                parentScope
            )
        )
    }

    override fun openGalleryPhoto(originPath: String, destination: File, isCircleCrop: Boolean) {
        navigateTo(Screens.Media.Photo(originPath, destination, isCircleCrop))
    }

    override fun openForwardTo(fromGroupId: Long, messagesUniqId: List<Long>) {
        // The source chat id and the message id list are passed on unchanged; an empty list is
        // passed on as it is.
        navigateTo(Screens.Chat.Forward(fromGroupId, messagesUniqId))
    }

    override fun openChatEdit(chatId: Long) {
        navigateTo(Screens.Chat.Edit(chatId))
    }

    override fun openReleaseNotes() {
        navigateTo(Screens.Settings.ReleaseNotes)
    }

    /**
     * Images and videos open in the in-app viewer, any other type in an external app.
     */
    override fun openFile(nternalFileId: Long, absoluteFilePath: String, mimeType: String) {
        navigateTo(Screens.Action.OpenFile(nternalFileId, absoluteFilePath, mimeType))
    }

    override fun shareFile(absoluteFilePath: String, mimeType: String) {
        navigateTo(Screens.Action.ShareFile(absoluteFilePath, mimeType))
    }

    override fun copyText(text: String) {
        // doOnContext supplies the Context, and the clipboard service is taken from it. The clip
        // has a null label, and setting it replaces whatever the primary clip held before.
        doOnContext {
            val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        }
    }

    override fun showToast(text: Int) {
        doOnContext {
            // text is a string resource id, not a string: Toast.makeText's Int overload loads it
            // from resources and shows it for the short duration.
            Toast.makeText(it, text, Toast.LENGTH_SHORT).show()
        }
    }

    override fun openCallScreen(phone: String) {
        navigateTo(Screens.Action.Call(phone))
    }

    override fun openSearchInChat(chatId: Long) {
        navigateTo(Screens.Search.InChat(chatId))
    }

    override fun openChatParticipants(chatId: Long) {
        navigateTo(Screens.Chat.Participants(chatId))
    }

    override fun openMediaPreview(chatId: Long, mediaInternalId: Long) {
        navigateTo(Screens.Media.Preview(chatId, mediaInternalId))
    }
}
