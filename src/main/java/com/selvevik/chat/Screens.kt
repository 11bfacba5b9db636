/*
 * Defines the app's navigation destinations as Cicerone screens, grouped into sealed families by
 * feature. Each screen turns its constructor values into either a Fragment, through getFragment,
 * or an Android Intent, through getActivityIntent. A router hands these screen objects to a
 * navigator, which asks for the fragment or intent when it navigates. getFragment calls a factory
 * or constructor each time rather than holding a fragment, so a singleton object screen can still
 * be opened more than once. The Action, Dialog and VoIP families go further: they build system
 * intents, attach callbacks to dialogs, or choose between an in-app fragment and a separate
 * container activity.
 */
package com.selvevik.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Browser

import androidx.annotation.ColorInt
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.ralteno.featuremessagespin.presentation.MessagePinFragment
import com.selvevik.core.navigation.ScreenWithArguments
import com.selvevik.feature.account.create.presentation.AccountCreateFragment
import com.selvevik.feature.account.list.presentation.AccountListFragment
import com.selvevik.feature.auth.presentation.InputCodeFragment
import com.selvevik.feature.auth.presentation.InputPhoneFragment
import com.selvevik.feature.splash.presentation.SplashFragment
import com.selvevik.featureChannelCreate.presentation.ChannelCreateFragment
import com.selvevik.featureChatEdit.presentation.ChatEditFragment
import com.selvevik.featureChatParticipants.presentation.ChatParticipantsFragment
import com.selvevik.featureChatPreview.presentation.ChatPreviewFragment
import com.selvevik.featureContactList.presentation.ContactListFragment
import com.selvevik.featureContactsAdd.presentation.ContactAddFragment
import com.selvevik.featureCountrySelect.presentation.SelectCountryFragment
import com.selvevik.featureCreateAndSearch.presentation.CreateAndSearchFragment
import com.selvevik.featureCreateAndSearch.presentation.searchinchat.SearchInChatFragment
import com.selvevik.featureCreateAndSearch.presentation.searchresults.media.dialog.SearchMediaOptionsDialog
import com.selvevik.featureForward.presentation.ForwardFragment
import com.selvevik.featureGallery.presentation.details.MediaDetailsFragment
import com.selvevik.featureGallery.presentation.gallery.GalleryFolderFragment
import com.selvevik.featureGallery.presentation.photo.PhotoFragment
import com.selvevik.featureGroupCreate.presentation.GroupCreateFragment
import com.selvevik.featureMediaPreview.presentation.MessageFileViewerFragment
import com.selvevik.featureMediaPreview.presentation.MessageMediaViewerFragment
import com.selvevik.featureMediaPreview.presentation.dialog.file.FileViewerOptionsDialog
import com.selvevik.featureMediaPreview.presentation.dialog.media.MediaOptionsDialog
import com.selvevik.featureProfile.presentation.UserProfileFragment
import com.selvevik.featureSettings.presentation.SettingsFragment
import com.selvevik.featureSettingsAuthMethods.presentation.code.SettingsAuthMethodCodeFragment
import com.selvevik.featureSettingsAuthMethods.presentation.email.SettingsEmailAuthMethodFragment
import com.selvevik.featureSettingsAuthMethods.presentation.list.SettingsAuthMethodsFragment
import com.selvevik.featureSettingsAuthMethods.presentation.phone.SettingsPhoneAuthMethodFragment
import com.selvevik.featureSettingsChatUi.presentation.SettingsChatUiFragment
import com.selvevik.featureSettingsLang.presentation.SettingsLangFragment
import com.selvevik.featureSettingsProfile.presentation.SettingsProfileFragment
import com.selvevik.featureSettingsSecurity.presentation.SettingsSecurityFragment
import com.selvevik.featureSettingsSessions.presentation.SettingsSessionsFragment
import com.selvevik.featureSpaceSelector.presentation.SpaceSelectorFragment
import com.selvevik.featureUsersSelect.presentation.UsersSelectFragment
import com.selvevik.featureattachments.presentation.AttachmentsFragment
import com.selvevik.featureattachments.presentation.files.dialog.FileOptionsDialog
import com.selvevik.featureattachments.presentation.links.dialog.LinkOptionsDialog
import com.selvevik.featureauthworkspace.presentation.account.WorkspaceCreateAccountFragment
import com.selvevik.featureauthworkspace.presentation.add.WorkspaceAddFragment
import com.selvevik.featureauthworkspace.presentation.code.WorkspaceCodeFragment
import com.selvevik.featureauthworkspace.presentation.create.WorkspaceCreateFragment
import com.selvevik.featureauthworkspace.presentation.entrance.WorkspaceEntranceFragment
import com.selvevik.featureauthworkspace.presentation.invite.WorkspaceInviteByLinkFragment
import com.selvevik.featureauthworkspace.presentation.invitealreadyhaveanaccount.WorkspaceInviteAlreadyHaveAnAccountFragment
import com.selvevik.featureauthworkspace.presentation.inviteexpired.WorkspaceInviteExpiredFragment
import com.selvevik.featureauthworkspace.presentation.invitepersonal.WorkspaceInviteByPersonalLinkFragment
import com.selvevik.featureauthworkspace.presentation.invitepublic.WorkspaceInviteByPublicLinkFragment
import com.selvevik.featureauthworkspace.presentation.workspaces.WorkspaceListFragment
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.featureemojiandreactions.presentation.add.ReactionDialogFragment
import com.selvevik.featureemojiandreactions.presentation.browse.ReactionBrowseDialogFragment
import com.selvevik.featureforceupdate.presentation.ForceUpdateFragment
import com.selvevik.featuremediagallery.presentation.MediaGalleryFragment
import com.selvevik.featureratecallquality.presentation.RateCallQualityFragment
import com.selvevik.featurereleasenotes.presentation.ReleaseNotesFragment
import com.selvevik.featureshare.presentation.channel.ShareChannelDialogFragment
import com.selvevik.featureshare.presentation.workspace.ShareWorkspaceDialogFragment
import com.selvevik.featuretest2.presentation.TestFragment2
import com.selvevik.featurevoip.presentation.container.VoIPContainerActivity
import com.selvevik.featurevoip.presentation.group.join.VoIPGroupJoinActiveCallFragment
import com.selvevik.featurevoip.presentation.group.start.VoIPGroupStartCallFragment
import com.selvevik.featurevoip.presentation.incoming.notification.VoIPP2PNotificationIncomingCallFragment
import com.selvevik.featurevoip.presentation.incoming.p2p.VoIPP2PIncomingCallFragment
import com.selvevik.featurevoip.presentation.p2p.incoming.VoIPP2PIncomingActiveCallFragment
import com.selvevik.featurevoip.presentation.p2p.notification.VoIPP2PNotificationActiveCallFragment
import com.selvevik.featurevoip.presentation.p2p.outgoing.VoIPP2POutgoingActiveCallFragment
import com.selvevik.featureworkspacechannels.presentation.WorkspaceChannelFragment
import com.selvevik.featureworkspaceedit.presentation.WorkspaceEditFragment
import com.selvevik.featureworkspaceemailinvite.presentation.WorkspaceEmailInviteFragment
import com.selvevik.featureworkspacelinkinvite.presentation.WorkspaceLinkInviteFragment
import com.selvevik.featureworkspacemember.presentation.WorkspaceMembersFragment
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.dialog.AlertDialog
import com.selvevik.shareui.dialog.ProgressDialog
import com.selvevik.shareui.dialog.SelectDialog
import com.selvevik.shareui.dialog.bottom.SelectBottomDialog
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder
import com.selvevik.shareui.voip.group.VoIPGroupJoinExtra
import com.selvevik.shareui.voip.group.VoIPGroupStartExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import com.selvevik.shareui.voip.p2p.VoIPP2POutgoingExtra
import com.selvevik.testfeature.presentation.TestFragment

import java.io.File

import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Holds no state of its own. Each nested family is a sealed class, so a `when` over one family's
 * subtypes can be checked for completeness by the compiler. RateCallQuality and ForceUpdate extend
 * SupportAppScreen directly and sit outside any family.
 */
object Screens {

    /**
     * Test screens build a fragment from a factory with no arguments, so two screens of the same
     * class differ only in their title property.
     */
    sealed class Tests : SupportAppScreen() {

        /**
         * Test and Test2 build different fragments. Being separate classes, they also get separate
         * keys from SupportAppScreen, whose default key is derived from the class.
         */
        data class Test(val title: String = "") : Tests() {
            override fun getFragment(): Fragment = TestFragment.newInstance()
        }

        data class Test2(val title: String = "") : Tests() {
            override fun getFragment(): Fragment = TestFragment2.newInstance()
        }

    }

    sealed class Splash : SupportAppScreen() {

        /**
         * intentId defaults to null and is passed to SplashFragment unchanged, so a splash started
         * without an intent gets null rather than some default id.
         */
        data class Start(
            val intentId: IntentId? = null
        ) : Splash() {

            override fun getFragment(): Fragment =
                SplashFragment.newInstance(intentId)

        }

    }

    /**
     * Workspace screens are mostly singleton objects with no arguments, so the fragment they build
     * must get any input through shared state rather than through the screen.
     * WorkspaceInviteByLink is the only one that carries a value.
     */
    sealed class Workspace : SupportAppScreen() {

        /**
         * As an object, WorkspaceAdd is one shared instance, and every navigation to it passes the
         * same screen; only getFragment produces a new fragment.
         */
        object WorkspaceAdd : Workspace() {
            override fun getFragment(): Fragment = WorkspaceAddFragment.newInstance()
            /**
             * Prepends the literal "marked_" to the key inherited from SupportAppScreen, so a base
             * key K becomes "marked_K". Any code that matches keys by this prefix depends on the
             * exact spelling, which is repeated on every marked screen in this file.
             */
            override fun getScreenKey(): String = "marked_" + super.getScreenKey()
        }

        object WorkspaceEntrance : Workspace() {
            override fun getFragment(): Fragment = WorkspaceEntranceFragment.newInstance()
            override fun getScreenKey(): String = "marked_" + super.getScreenKey()
        }

        /**
         * Not marked, so its key stays the plain inherited one and does not carry the "marked_"
         * prefix that WorkspaceAdd, WorkspaceEntrance, WorkspaceCreate, WorkspaceAccountCreate and
         * WorkspaceEditing have.
         */
        object WorkspaceCode : Workspace() {
            override fun getFragment(): Fragment = WorkspaceCodeFragment.newInstance()
        }

        object WorkspaceInfoList : Workspace() {
            override fun getFragment(): Fragment = WorkspaceListFragment.newInstance()
        }

        object WorkspaceCreate : Workspace() {
            override fun getFragment(): Fragment = WorkspaceCreateFragment.newInstance()
            override fun getScreenKey(): String = "marked_" + super.getScreenKey()
        }

        object WorkspaceAccountCreate : Workspace() {
            override fun getFragment(): Fragment = WorkspaceCreateAccountFragment.newInstance()
            override fun getScreenKey(): String = "marked_" + super.getScreenKey()
        }

        object WorkspaceInviteExpired : Workspace() {
            override fun getFragment(): Fragment = WorkspaceInviteExpiredFragment.newInstance()
        }

        object WorkspaceInviteAlreadyHaveAnAccount : Workspace() {
            override fun getFragment(): Fragment =
                WorkspaceInviteAlreadyHaveAnAccountFragment.newInstance()
        }

        /**
         * inviteCode is the only argument any Workspace screen carries. Being a data class, two
         * screens with equal invite codes compare equal.
         */
        data class WorkspaceInviteByLink(val inviteCode: String) : Workspace() {
            override fun getFragment(): Fragment = WorkspaceInviteByLinkFragment.newInstance(inviteCode)
        }

        /**
         * Unlike WorkspaceInviteByLink, the personal and public invite screens take no code, so
         * their fragments are built from a factory with no arguments.
         */
        object WorkspacePersonalInviteByLink : Workspace() {
            override fun getFragment(): Fragment = WorkspaceInviteByPersonalLinkFragment.newInstance()
        }

        object WorkspacePublicInviteByLink : Workspace() {
            override fun getFragment(): Fragment = WorkspaceInviteByPublicLinkFragment.newInstance()
        }

        object WorkspaceEditing : Workspace() {
            override fun getFragment(): Fragment = WorkspaceEditFragment.newInstance()
            override fun getScreenKey(): String = "marked_" + super.getScreenKey()
        }

        object WorkspaceChannels : Workspace() {
            override fun getFragment(): Fragment = WorkspaceChannelFragment.newInstance()
        }

        object WorkspaceMembers : Workspace() {
            override fun getFragment(): Fragment = WorkspaceMembersFragment.newInstance()
        }

    }

    /**
     * Both invite screens are argument-free singletons that build the email or link invite
     * fragment for a workspace.
     */
    sealed class Invite : SupportAppScreen() {

        object InviteViaEmail : Invite() {
            override fun getFragment(): Fragment = WorkspaceEmailInviteFragment.newInstance()
        }

        object InviteViaLink : Invite() {
            override fun getFragment(): Fragment = WorkspaceLinkInviteFragment.newInstance()
        }

    }

    /**
     * Auth screens carry only a title that getFragment never reads. Data class equality therefore
     * rests on that title alone.
     */
    sealed class Auth : SupportAppScreen() {

        data class InputPhone(
            val title: String = ""
        ) : Auth() {
            override fun getFragment(): Fragment = InputPhoneFragment.newInstance()
        }

        data class SelectCountry(
            val title: String = ""
        ) : Auth() {
            override fun getFragment(): Fragment = SelectCountryFragment.newInstance()
        }

        data class InputCode(
            val title: String = ""
        ) : Auth() {
            override fun getFragment(): Fragment = InputCodeFragment.newInstance()
        }

        /**
         * AccountCreate is the only Auth screen whose key gets the "marked_" prefix.
         */
        data class AccountCreate(
            val title: String = ""
        ) : Auth() {
            override fun getFragment(): Fragment = AccountCreateFragment.newInstance()
            override fun getScreenKey(): String = "marked_" + super.getScreenKey()
        }

    }

    /**
     * Settings screens are all singleton objects. SettingsProfile and SettingsAuthMethods are the
     * marked ones among them.
     */
    sealed class Settings : SupportAppScreen() {

        object Account : Settings() {
            override fun getFragment(): Fragment = SettingsFragment.newInstance()
        }

        object SettingsChatUi : Settings() {
            override fun getFragment(): Fragment = SettingsChatUiFragment.newInstance()
        }

        object SettingsLang : Settings() {
            override fun getFragment(): Fragment = SettingsLangFragment.newInstance()
        }

        object SettingsProfile : Settings() {
            override fun getFragment(): Fragment = SettingsProfileFragment.newInstance()
            override fun getScreenKey(): String = "marked_" + super.getScreenKey()
        }

        object SettingsAuthMethods : Settings() {
            override fun getFragment(): Fragment = SettingsAuthMethodsFragment.newInstance()
            override fun getScreenKey(): String = "marked_" + super.getScreenKey()
        }

        object SettingsEmailAuthMethod : Settings() {
            override fun getFragment(): Fragment = SettingsEmailAuthMethodFragment.newInstance()
        }

        object SettingsPhoneAuthMethod : Settings() {
            override fun getFragment(): Fragment = SettingsPhoneAuthMethodFragment.newInstance()
        }

        object SettingsAuthMethodCode : Settings() {
            override fun getFragment(): Fragment = SettingsAuthMethodCodeFragment.newInstance()

        }

        object SettingsSecurity : Settings() {
            override fun getFragment(): Fragment = SettingsSecurityFragment.newInstance()
        }

        object SettingsSessions : Settings() {
            override fun getFragment(): Fragment = SettingsSessionsFragment.newInstance()
        }

        /**
         * Builds ReleaseNotesFragment through its constructor directly, not through a newInstance
         * factory like its sibling screens.
         */
        object ReleaseNotes : Settings() {
            override fun getFragment(): Fragment = ReleaseNotesFragment()
        }

    }

    /**
     * Contacts.SelectCountry builds the same SelectCountryFragment as Auth.SelectCountry. They are
     * distinct classes, so each has its own class-based key.
     */
    sealed class Contacts : SupportAppScreen() {

        object ContactList : Contacts() {
            override fun getFragment(): Fragment = ContactListFragment.newInstance()
        }

        object ContactAdd : Contacts() {
            override fun getFragment(): Fragment = ContactAddFragment.newInstance()
        }

        object SelectCountry : Contacts() {
            override fun getFragment(): Fragment = SelectCountryFragment.newInstance()
        }

    }

    sealed class Search : SupportAppScreen() {

        /**
         * chatId is passed straight to SearchInChatFragment; equal ids give equal screens because
         * this is a data class.
         */
        data class InChat(
            val chatId: Long
        ) : Search() {
            override fun getFragment(): Fragment = SearchInChatFragment.newInstance(chatId)
        }

    }

    /**
     * Chat screens extend ScreenWithArguments instead of SupportAppScreen. Of the screens here,
     * only ChatInfo overrides `arguments`.
     */
    sealed class Chat : ScreenWithArguments() {

        object Chats : Chat() {
            override fun getFragment(): Fragment = ChatsFragment.newInstance()
        }

        /**
         * chatId is private, so callers cannot read it back from the screen, but it still takes
         * part in the generated equals and hashCode.
         */
        data class PinMessage(
            private val chatId: Long
        ) : Chat() {
            override fun getFragment(): Fragment = MessagePinFragment.newInstance(chatId)
        }

        /**
         * Builds CreateAndSearchFragment through its constructor with no arguments; title plays no
         * part in the fragment.
         */
        data class CreateAndSearch(
            val title: String = ""
        ) : Chat() {
            override fun getFragment(): Fragment = CreateAndSearchFragment()
        }

        data class Attachments(val chatId: Long) : Chat() {
            override fun getFragment(): Fragment = AttachmentsFragment.newInstance(chatId)
        }

        /**
         * UsersSelectByGroup, UsersSelectByChannel and UsersSelectByChat all build
         * UsersSelectFragment. Each picks a different factory, and the factory decides which mode
         * the fragment starts in.
         */
        data class UsersSelectByGroup(
            val title: String = ""
        ) : Chat() {
            override fun getFragment(): Fragment = UsersSelectFragment.newInstanceByGroup()
        }

        /**
         * Carries everything needed to create a channel before members are chosen. description and
         * imageUrl default to null, while name, visible and inviteLink are required.
         */
        data class UsersSelectByChannel(
            val name: String,
            val visible: Boolean,
            val description: String? = null,
            val imageUrl: String? = null,
            val inviteLink: String
        ) : Chat() {
            /**
             * Passes the five values in declaration order. name, description, imageUrl and
             * inviteLink are all strings, so swapping two of them would still compile; the order
             * must match the factory's parameters.
             */
            override fun getFragment(): Fragment =
                UsersSelectFragment.newInstanceByChannel(name, visible, description, imageUrl, inviteLink)
        }

        data class UsersSelectByChat(
            val chatId: Long
        ) : Chat() {
            override fun getFragment(): Fragment =
                UsersSelectFragment.newInstanceByChat(chatId)
        }

        data class AccountList(
            val title: String = ""
        ) : Chat() {
            override fun getFragment(): Fragment = AccountListFragment.newInstance()
        }

        /**
         * pos has no default and must be passed explicitly, even when it is null. targetMessageId
         * defaults to null. All three values are private, but they still take part in data class
         * equality.
         */
        data class ChatInfo(
            private val uniqueCounterId: UniqCounterId,
            private val pos: Long?,
            private val targetMessageId: Long? = null
        ) : Chat() {
            /**
             * Hands the same three values, in the same order, to ChatInfoFragment.newInstance that
             * `arguments` hands to buildArguments. The fragment and the bundle must stay in
             * agreement when either changes.
             */
            override fun getFragment(): Fragment =
                ChatInfoFragment.newInstance(
                    uniqueCounterId,
                    pos,
                    targetMessageId
                )

            /**
             * Computed anew on each read by ChatInfoFragment.buildArguments, so the bundle always
             * reflects the screen's current values rather than a cached copy.
             */
            override val arguments: Bundle
                get() = ChatInfoFragment.buildArguments(
                    uniqueCounterId,
                    pos,
                    targetMessageId
                )

            /**
             * Same "marked_" prefix as the other marked screens, written in block-body form here.
             */
            override fun getScreenKey(): String {
                return "marked_" + super.getScreenKey()
            }
        }

        /**
         * id is passed to ChatEditFragment. The key is marked, like ChatInfo.
         */
        data class Edit(
            val id: Long
        ) : Chat() {
            override fun getFragment(): Fragment = ChatEditFragment.newInstance(id)
            override fun getScreenKey(): String = "marked_" + super.getScreenKey()
        }

        /**
         * A plain class rather than a data class, so equality is by identity: two Preview(5)
         * instances are not equal. id is private and can only be read from inside the class.
         */
        class Preview(
            private val id: Long
        ) : Chat() {
            override fun getFragment(): Fragment = ChatPreviewFragment.newInstance(id)
        }

        /**
         * Also a plain class; id is public here, unlike in Preview, but equality is still by
         * identity.
         */
        class Participants(
            val id: Long
        ) : Chat() {
            override fun getFragment(): Fragment = ChatParticipantsFragment.newInstance(id)
        }

        /**
         * fromGroupId and the list of message ids are handed to ForwardFragment.newInstance as
         * they are. An empty list is passed through without any check in this class.
         */
        class Forward(
            val fromGroupId: Long,
            val messagesUniqId: List<Long>
        ) : Chat() {
            override fun getFragment(): Fragment =
                ForwardFragment.newInstance(fromGroupId, messagesUniqId)

        }

    }

    sealed class Channel : SupportAppScreen() {

        /**
         * A plain class with no parameters, so every Create() is a separate object with its own
         * identity, while its key is marked.
         */
        class Create : Channel() {
            override fun getFragment(): Fragment = ChannelCreateFragment.newInstance()
            override fun getScreenKey(): String = "marked_" + super.getScreenKey()
        }

    }

    sealed class Group : SupportAppScreen() {

        /**
         * participantsIds is handed to GroupCreateFragment.newInstance. Identity equality applies
         * because this is not a data class.
         */
        class Create(
            private val participantsIds: List<Long>
        ) : Group() {
            override fun getFragment(): Fragment = GroupCreateFragment.newInstance(participantsIds)
            override fun getScreenKey(): String = "marked_" + super.getScreenKey()
        }

    }

    sealed class Media : SupportAppScreen() {

        /**
         * parentScope and isWorkspaceGallery go to GalleryFolderFragment in the same order they
         * are declared.
         */
        data class Gallery(
            val parentScope: String,
            val isWorkspaceGallery: Boolean
        ) : Media() {
            override fun getFragment(): Fragment =
                GalleryFolderFragment.newInstance(parentScope, isWorkspaceGallery)
        }

        /**
         * folderName and folderBucketId may be null and are forwarded as null; fileType is an Int
         * whose values are defined by MediaDetailsFragment, not here.
         */
        data class Folder(
            val fileType: Int,
            val folderName: String?,
            val folderBucketId: String?,
            val isWorkspaceGallery: Boolean,
            val parentScope: String
        ) : Media() {
            override fun getFragment(): Fragment =
                MediaDetailsFragment.newInstance(
                    fileType,
                    folderName,
                    folderBucketId,
                    isWorkspaceGallery,
                    parentScope
                )
        }

        /**
         * Media.Preview builds the media viewer for one media item in one chat. It is unrelated to
         * Chat.Preview despite the shared simple name.
         */
        data class Preview(
            val chatId: Long,
            val mediaInternalId: Long
        ) : Media() {
            override fun getFragment(): Fragment =
                MessageMediaViewerFragment.newInstance(chatId, mediaInternalId)

        }

        /**
         * isCircleCrop defaults to true, so a caller must pass false explicitly to get any other
         * crop. destination is a File handed to PhotoFragment along with originPath.
         */
        data class Photo(
            val originPath: String,
            val destination: File,
            val isCircleCrop: Boolean = true
        ) : Media() {
            override fun getFragment(): Fragment =
                PhotoFragment.newInstance(originPath, destination, isCircleCrop)

        }

    }

    /**
     * Action screens override getActivityIntent instead of getFragment, so the navigator launches
     * another app rather than adding a fragment. OpenFile is the exception: it overrides both.
     */
    sealed class Action : SupportAppScreen() {

        data class Call(
            val phone: String
        ) : Action() {
            /**
             * ACTION_CALL dials at once rather than opening the dialer, and Android requires the
             * CALL_PHONE permission for it. The phone string is inserted without escaping, so
             * "123" becomes "tel:123".
             */
            override fun getActivityIntent(context: Context?): Intent? {
                return Intent(Intent.ACTION_CALL).apply {
                    data = Uri.parse("tel:${phone}")
                }
            }
        }

        data class Link(
            val link: String
        ) : Action() {
            /**
             * Uri.parse does not validate the link, so a malformed string still yields an intent.
             * When context is null, the extra is put with a null package name.
             */
            override fun getActivityIntent(context: Context?): Intent? {
                return Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
                    // Browser.EXTRA_APPLICATION_ID tells a browser which app sent the link, so
                    // that it can reuse the same window for later links from this app.
                    putExtra(Browser.EXTRA_APPLICATION_ID, context?.packageName)
                }
            }
        }

        data class Email(
            val email: String
        ) : Action() {
            /**
             * EXTRA_EMAIL expects an array of addresses, hence arrayOf with the single address.
             * Type "text/html" limits the candidate apps to those accepting that type for
             * ACTION_SEND.
             */
            override fun getActivityIntent(context: Context?): Intent? {
                return Intent(Intent.ACTION_SEND).apply {
                    type = "text/html"
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                }
            }
        }

        /**
         * OpenFile splits file types between its two methods. For an image or video type,
         * getActivityIntent returns null and getFragment returns the in-app viewer; for any other
         * type, it is the other way round. Exactly one of them is non-null for a given mimeType.
         */
        data class OpenFile(
            val internalFileId: Long,
            val absoluteFilePath: String,
            val mimeType: String
        ) : Action() {
            /**
             * Overrides with a non-null Context. It returns either a viewer intent for the exact
             * type or a fallback for any type, except for images and videos, where it returns
             * null.
             */
            override fun getActivityIntent(context: Context): Intent? {

                // The prefix test is case-sensitive: "image/png" and "video/mp4" match, but
                // "Image/PNG" does not. It must stay identical to the test in getFragment, or a
                // type could get both an intent and a fragment, or neither.
                if (mimeType.startsWith("image") || mimeType.startsWith("video")) {
                    return null
                }

                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        context,
                        context.getString(R.string.file_provider_authority),
                        File(absoluteFilePath)
                    )
                } else {
                    // Before N the path is passed as a "file" scheme URI built from the file.
                    Uri.fromFile(File(absoluteFilePath))
                }

                // setDataAndType sets the URI and the type together; setting them separately would
                // clear whichever was set first.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, mimeType)
                    // Grants the receiving app temporary read access to the content URI; without
                    // it, the viewer could not open a FileProvider URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                // No app handles the exact MIME type: offer any viewer
                return if (intent.resolveActivity(context.packageManager) != null) {
                    intent
                } else {
                    Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "*/*")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                }
            }

            /**
             * Counterpart to getActivityIntent: it returns the in-app viewer only for image and
             * video types, which MessageFileViewerFragment opens by internalFileId rather than by
             * path.
             */
            override fun getFragment(): Fragment? {

                if (mimeType.startsWith("image") || mimeType.startsWith("video")) {
                    return MessageFileViewerFragment.newInstance(internalFileId)
                }

                // A null fragment for every other type means this screen is served by
                // getActivityIntent instead.
                return null
            }

        }

        /**
         * ShareFile builds the same kind of URI as OpenFile, but for ACTION_SEND, and always
         * returns a chooser, never a bare intent.
         */
        data class ShareFile(
            val absoluteFilePath: String,
            val mimeType: String
        ) : Action() {
            /**
             * The return type is non-null: both branches wrap their intent in
             * Intent.createChooser.
             */
            override fun getActivityIntent(context: Context): Intent {

                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        context,
                        context.getString(R.string.file_provider_authority),
                        File(absoluteFilePath)
                    )
                } else {
                    Uri.fromFile(File(absoluteFilePath))
                }

                // The file travels as EXTRA_STREAM rather than as intent data, which is how
                // ACTION_SEND carries content; the read grant still applies to it.
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = mimeType
                    putExtra(Intent.EXTRA_STREAM, uri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                return if (intent.resolveActivity(context.packageManager) != null) {
                    Intent.createChooser(
                        intent,
                        context.getString(R.string.mobile_dialog_action_share)
                    )
                } else {

                    // Rebuilt rather than modified, so the first intent keeps its exact type; only
                    // the type differs from it.
                    val intent2 = Intent(Intent.ACTION_SEND).apply {
                        type = "*/*"
                        putExtra(Intent.EXTRA_STREAM, uri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    Intent.createChooser(
                        intent2,
                        context.getString(R.string.mobile_dialog_action_share)
                    )
                }
            }
        }

    }

    /**
     * Dialog screens build dialog fragments. Several take Kotlin lambdas, which become part of
     * data class equality, so two screens with different lambda instances never compare equal.
     */
    sealed class Dialog : SupportAppScreen() {

        /**
         * cancelable defaults to true and is passed as the only argument to
         * ProgressDialog.newInstance.
         */
        data class Progress(val cancelable: Boolean = true) : Dialog() {
            override fun getFragment(): Fragment = ProgressDialog.newInstance(cancelable)
        }

        data class Alert(
            val title: StringResources,
            val messages: List<StringResources>,
            val cancelable: Boolean = true,
            val ok: StringResources,
            @ColorInt val okColor: Int,
            val cancel: StringResources,
            val callbackOk: (() -> Unit)? = null,
            val callbackCancel: (() -> Unit)? = null
        ) : Dialog() {
            /**
             * The argument order differs from the constructor's: cancelable goes last here, after
             * cancel. Keep it aligned with AlertDialog.newInstance rather than with the property
             * order.
             */
            override fun getFragment(): Fragment =
                AlertDialog.newInstance(title, messages, ok, okColor, cancel, cancelable).apply {
                    // Inside `run`, `this` is the callbackOk lambda, which is wrapped in
                    // ScreensDialogAlertGetFragmentClosure1x1x1, while setOkListener resolves to
                    // the AlertDialog from `apply`. When callbackOk is null, no ok listener is set
                    // at all.
                    callbackOk?.run { setOkListener(ScreensDialogAlertGetFragmentClosure1x1x1(this)) }
                    // Same pattern for cancel: the lambda is wrapped in
                    // ScreensDialogAlertGetFragmentClosure1x2x1 and set only when callbackCancel
                    // is non-null.
                    callbackCancel?.run { setCancelListener(ScreensDialogAlertGetFragmentClosure1x2x1(this)) }
                }
        }

        /**
         * The bottom dialog is built from a plain list of SelectableItem. Clicks are reported by
         * key; reactions are reported by emoji string.
         */
        data class SelectList(
            val title: StringResources,
            val message: StringResources,
            val items: List<SelectableItem>,
            val emojies: List<String>,
            val callbackClick: ((key: String) -> Unit)? = null,
            val reactionClick: ((emoji: String) -> Unit)? = null,
            val addReactionClick: (() -> Unit)? = null
        ) : Dialog() {
            override fun getFragment(): Fragment =
                SelectBottomDialog.newInstance(title, message, items, emojies).apply {
                    // The click listener is always installed; it forwards the key only when
                    // callbackClick is non-null, so a null callback silently ignores clicks.
                    setClickListener { callbackClick?.invoke(it) }
                    // With an empty emojies list, neither reaction listener is installed, and
                    // reaction callbacks passed to this screen are never called.
                    if (emojies.isNotEmpty()) {
                        setAddReactionClickListener { addReactionClick?.invoke() }
                        setReactionClickListener { reactionClick?.invoke(it) }
                    }
                }
        }

        /**
         * Takes SelectableItemHolder items and goes through SelectBottomDialog.Builder. It sets no
         * click listener here, so item clicks depend on what the holders themselves carry.
         */
        data class SelectListBottomDialog(
            val items: List<SelectableItemHolder>,
            val title: StringResources,
            val emojies: List<String>,
            val reactionClick: ((emoji: String) -> Unit)? = null,
            val addReactionClick: (() -> Unit)? = null
        ) : Dialog() {
            override fun getFragment(): Fragment =
                SelectBottomDialog.Builder(title, items, emojies)
                    .build()
                    .apply {
                        // Same rule as SelectList: the reaction listeners exist only when at least
                        // one emoji is given.
                        if (emojies.isNotEmpty()) {
                            setAddReactionClickListener { addReactionClick?.invoke() }
                            setReactionClickListener { reactionClick?.invoke(it) }
                        }
                    }
        }

        /**
         * A centered selection dialog built from title and items alone; no listeners are attached
         * in this class.
         */
        data class SelectListDialog(
            val title: StringResources,
            val items: List<SelectableItemHolder>
        ) : Dialog() {
            override fun getFragment(): Fragment =
                SelectDialog.Builder(title, items)
                    .build()
        }

        data class SpaceSelector(
            val callbackClick: ((key: String) -> Unit)? = null
        ) : Dialog() {
            override fun getFragment(): Fragment = SpaceSelectorFragment.newInstance()
        }

        /**
         * Reactions and BrowseReactions both key on internalMessageId. One opens the dialog for
         * adding a reaction, the other the one for browsing reactions.
         */
        data class Reactions(private val internalMessageId: Long) : Dialog() {
            override fun getFragment(): Fragment = ReactionDialogFragment.newInstance(internalMessageId)
        }

        data class BrowseReactions(private val internalMessageId: Long) : Dialog() {
            override fun getFragment(): Fragment =
                ReactionBrowseDialogFragment.newInstance(internalMessageId)
        }

        /**
         * isSelectFiles defaults to false and is passed to MediaGalleryFragment along with chatId.
         */
        data class MediaGallery(
            val chatId: Long,
            val isSelectFiles: Boolean = false
        ) : Dialog() {
            override fun getFragment(): Fragment =
                MediaGalleryFragment.newInstance(chatId, isSelectFiles)
        }

        /**
         * Uses the one-argument newInstance; UserProfileFromChannel uses the two-argument form,
         * which adds channelId.
         */
        data class UserProfile(
            val userId: Long
        ) : Dialog() {
            override fun getFragment(): Fragment = UserProfileFragment.newInstance(userId)
        }

        data class UserProfileFromChannel(
            val userId: Long,
            val channelId: Long
        ) : Dialog() {
            override fun getFragment(): Fragment = UserProfileFragment.newInstance(userId, channelId)
        }

        /**
         * FileOptions, SearchMediaOptions and LinkOptions are singletons that build their dialogs
         * through constructors with no arguments, so nothing reaches those dialogs through the
         * screen.
         */
        object FileOptions : Dialog() {
            override fun getFragment(): Fragment = FileOptionsDialog()
        }

        object SearchMediaOptions : Dialog() {
            override fun getFragment(): Fragment = SearchMediaOptionsDialog()
        }

        object LinkOptions : Dialog() {
            override fun getFragment(): Fragment = LinkOptionsDialog()
        }

        /**
         * internalId is the only value MediaOptionsDialog receives from this screen.
         */
        data class MediaOptions(val internalId: Long) : Dialog() {
            override fun getFragment(): Fragment = MediaOptionsDialog.newInstance(internalId)
        }

        /**
         * messageCanDelete is passed to FileViewerOptionsDialog.
         */
        data class FileViewerOptions(val messageCanDelete: Boolean) : Dialog() {
            override fun getFragment(): Fragment =
                FileViewerOptionsDialog.newInstance(messageCanDelete)
        }

        /**
         * ShareChannel and ShareWorkspace both take an IntentId.ShareId and pass it unchanged to
         * their share dialog fragments.
         */
        data class ShareChannel(val shareId: IntentId.ShareId) : Dialog() {
            override fun getFragment(): Fragment = ShareChannelDialogFragment.newInstance(shareId)
        }

        data class ShareWorkspace(val shareId: IntentId.ShareId) : Dialog() {
            override fun getFragment(): Fragment = ShareWorkspaceDialogFragment.newInstance(shareId)
        }

    }

    /**
     * Most call flows come in pairs: a screen that builds a fragment and a "Container" screen
     * whose getActivityIntent asks VoIPContainerActivity for an intent built from the same extra
     * type. The navigator therefore either shows the call in place or starts the container
     * activity.
     */
    sealed class VoIP : SupportAppScreen() {

        /**
         * The fragment side of the outgoing P2P pair; StartVoIPP2POutgoingActiveCallContainer
         * takes the same VoIPP2POutgoingExtra.
         */
        class StartVoIPP2POutgoingActiveCall(
            private val extra: VoIPP2POutgoingExtra,
        ) : VoIP() {
            override fun getFragment(): Fragment = VoIPP2POutgoingActiveCallFragment.newInstance(extra)
        }

        class StartVoIPP2POutgoingActiveCallContainer(
            private val extra: VoIPP2POutgoingExtra
        ) : VoIP() {
            /**
             * The intent comes entirely from
             * VoIPContainerActivity.getVoIPP2POutgoingActiveCallIntent. This class adds no flags
             * or extras of its own.
             */
            override fun getActivityIntent(context: Context): Intent? {
                return VoIPContainerActivity
                    .getVoIPP2POutgoingActiveCallIntent(context, extra)
            }
        }

        /**
         * StartVoIPP2PIncomingActiveCall and JoinVoIPP2PIncomingCall build the same fragment from
         * the same extra type. Only their classes, and therefore their keys, differ.
         */
        class StartVoIPP2PIncomingActiveCall(
            private val extra: VoIPP2PIncomingExtra,
        ) : VoIP() {
            override fun getFragment(): Fragment =
                VoIPP2PIncomingActiveCallFragment.newInstance(extra)
        }

        class StartVoIPP2PIncomingCall(
            private val extra: VoIPP2PIncomingExtra
        ) : VoIP() {
            override fun getFragment(): Fragment = VoIPP2PIncomingCallFragment.newInstance(extra)
        }

        /**
         * The two notification screens take VoIPP2PNotificationExtra rather than
         * VoIPP2PIncomingExtra, and build separate fragments for the ringing state and the active
         * state.
         */
        class StartVoIPP2PIncomingNotificationCall(
            private val extra: VoIPP2PNotificationExtra
        ) : VoIP() {
            override fun getFragment(): Fragment =
                VoIPP2PNotificationIncomingCallFragment.newInstance(extra)
        }

        class StartVoIPP2PIncomingNotificationActiveCall(
            private val extra: VoIPP2PNotificationExtra
        ) : VoIP() {
            override fun getFragment(): Fragment =
                VoIPP2PNotificationActiveCallFragment.newInstance(extra)
        }

        class StartVoIPP2PIncomingCallContainer(
            private val extra: VoIPP2PIncomingExtra
        ) : VoIP() {
            /**
             * The incoming container intent comes from getVoIPP2PIncomingCallIntent, while
             * JoinVoIPP2PIncomingCallContainer uses getVoIPP2PJoinIncomingCallIntent on the same
             * extra type.
             */
            override fun getActivityIntent(context: Context): Intent? {
                return VoIPContainerActivity
                    .getVoIPP2PIncomingCallIntent(context, extra)
            }
        }

        class JoinVoIPP2PIncomingCall(
            private val extra: VoIPP2PIncomingExtra
        ) : VoIP() {
            override fun getFragment(): Fragment =
                VoIPP2PIncomingActiveCallFragment.newInstance(extra)
        }

        class JoinVoIPP2PIncomingCallContainer(
            private val extra: VoIPP2PIncomingExtra
        ) : VoIP() {
            override fun getActivityIntent(context: Context): Intent? {
                return VoIPContainerActivity
                    .getVoIPP2PJoinIncomingCallIntent(context, extra)
            }
        }

        /**
         * Group start and group join each pair a container intent with a fragment screen, using
         * VoIPGroupStartExtra and VoIPGroupJoinExtra respectively.
         */
        class StartVoIPGroupStartCallContainer(
            private val extra: VoIPGroupStartExtra
        ) : VoIP() {
            override fun getActivityIntent(context: Context): Intent? {
                return VoIPContainerActivity.getVoIPGroupStartActiveCallIntent(context, extra)
            }
        }

        class StartVoIPGroupStartCall(
            private val extra: VoIPGroupStartExtra
        ) : VoIP() {
            override fun getFragment(): Fragment = VoIPGroupStartCallFragment.newInstance(extra)
        }

        class StartVoIPGroupJoinActiveCallContainer(
            private val extra: VoIPGroupJoinExtra
        ) : VoIP() {
            override fun getActivityIntent(context: Context): Intent? {
                return VoIPContainerActivity.getVoIPGroupJoinActiveCallIntent(context, extra)
            }
        }

        class StartVoIPGroupJoinActiveCall(
            private val extra: VoIPGroupJoinExtra
        ) : VoIP() {
            override fun getFragment(): Fragment = VoIPGroupJoinActiveCallFragment.newInstance(extra)
        }

        /**
         * Nested in VoIP but extending SupportAppScreen directly, so it is not a VoIP subtype, and
         * a `when` over VoIP will not list it.
         */
        object RateCallQuality : SupportAppScreen() {
            override fun getFragment(): Fragment = RateCallQualityFragment()
        }

    }

    /**
     * A top-level singleton outside every sealed family, building ForceUpdateFragment through its
     * constructor.
     */
    object ForceUpdate : SupportAppScreen() {
        override fun getFragment(): Fragment = ForceUpdateFragment()
    }

}
