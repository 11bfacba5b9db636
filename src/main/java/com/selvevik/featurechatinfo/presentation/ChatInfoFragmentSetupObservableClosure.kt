/*
 * Turns each view-model state into changes on the chat-info screen: the call banner and the
 * call-service binders, the group info banner, the group toolbar, the input child fragment and the
 * deactivated-account notice. The class is itself a function from VmState, so whatever holds it
 * simply invokes it with each new state. It reads and writes fields on the fragment, such as
 * showInput and the binder start and reset methods. As a result, its effects depend on what
 * earlier states already set up.
 */
package com.selvevik.featurechatinfo.presentation

import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.selvevik.featureConnectionState.presentation.model.ConnectionStateUIModel
import com.selvevik.featureInput.presentation.InputFragment
import com.selvevik.featurechatinfo.R
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.toolbar.GroupChatToolbar
import com.selvevik.shareui.toolbar.ToolbarState

internal class ChatInfoFragmentSetupObservableClosure(
    private val fragment: ChatInfoFragment,
    private val view: View
) : (VmState) -> Unit {
    override fun invoke(state: VmState) {
        // Views may only be touched on the main thread, so all work is wrapped here; if the caller
        // is already on the UI thread, Android runs the block at once.
        fragment.requireActivity().runOnUiThread {

            val voipActive = view.findViewById<TextView>(R.id.tvVoIPActiveCall)

            when (state) {
                is VmState.ChatInfo -> {
                    val model = state.model

                    // The P2P call is checked first, so if both calls are non-null, only the P2P
                    // binder starts. Only when neither call is present are both binders reset and
                    // the banner hidden.
                    when {
                        model.voIPP2PActiveCall != null -> {
                            fragment.startServiceP2PBinder()
                            voipActive.isVisible = true
                        }
                        model.voIPGroupActiveCall != null -> {
                            fragment.startServiceGroupBinder(view)
                            voipActive.isVisible = true
                        }
                        else -> {
                            fragment.resetServiceP2PBinder()
                            fragment.resetServiceGroupBinder()
                            voipActive.isGone = true
                        }
                    }

                    // A null groupInfoMessage leaves the banner's visibility and text as the last
                    // state set them.
                    if (model.groupInfoMessage != null) {
                        val messageGroupInfoLayout = view.findViewById<View>(R.id.mcGroupInfoMessage)
                        // The banner is shown only while the message is unread:
                        // isGroupInfoMessageRead = true hides it.
                        messageGroupInfoLayout.isVisible = !model.groupInfoMessage.isGroupInfoMessageRead

                        val groupDescription = view.findViewById<TextView>(R.id.tvGroupReadDescription)
                        groupDescription.text = model.groupInfoMessage.groupDescription.orEmpty()
                    }


                    // The toolbar and the menu type are only refreshed when a description is
                    // present. Each click handler hides the keyboard before forwarding its action
                    // to the view model.
                    if (model.description != null) {
                        val toolbarState = with(model) {
                            ToolbarState.GroupChat(
                                navigationIcon = com.selvevik.featuremessages.R.drawable.ic_back_ios,
                                avatarUiModel = avatarUiModel,
                                subTitle = model.description.value,
                                isTyping = model.description.isTyping,
                                attrColorId = model.description.attrResColorId,
                                avatarClick = {
                                    view.hideKeyboard()
                                    fragment.viewModel.forward(VmAction.AvatarClick)
                                },
                                titleClick = {
                                    view.hideKeyboard()
                                    fragment.viewModel.forward(VmAction.TitleClick)
                                },
                                subtitleClick = {
                                    view.hideKeyboard()
                                    fragment.viewModel.forward(VmAction.SubtitleClick)
                                },
                                isServerConnected = model.connectionState == ConnectionStateUIModel.CONNECTED,
                                connectionStatusMessage = fragment.getConnectionStatusMessage(connectionState)
                            )
                        }

                        fragment.setMenuType(value = model.menuType)
                        view.findViewById<GroupChatToolbar>(R.id.groupChatToolbar).handleData(toolbarState)
                    }

                    model.showInput?.run {
                        // The input fragment is attached at most once. The flag is set before the
                        // replace, so later states with showInput = true skip this block. A null
                        // chatId or a false showInput also skips it, and the flag stays false, so
                        // a later state can still attach the input.
                        if (!fragment.showInput && this && model.chatId != null) {
                            fragment.showInput = true
                            // The non-null assertion throws if the fragment has no arguments. A
                            // missing ARG_ID becomes -1.
                            val args = with(fragment.arguments!!) {
                                InputFragment.newInstance(
                                    "chat_scope",
                                    model.chatId,
                                    getLong("ARG_ID", -1L)
                                )
                            }
                            fragment.replaceChildFragment(R.id.chatInfoInputHolder, args)
                        }
                    }
                    // These two lines run for every ChatInfo state and always give opposite
                    // visibility. This holds even when no input fragment has been attached yet.
                    view.findViewById<View>(R.id.chatInfoInputHolder).isVisible = !model.isDeactivated
                    view.findViewById<View>(R.id.tvAccountDeactivated).isVisible = model.isDeactivated
                }
                is VmState.ChatInfoReadStatus -> {
                    // A read status only hides the banner; the description text set earlier is
                    // left in place.
                    val messageGroupInfoLayout = view.findViewById<View>(R.id.mcGroupInfoMessage)
                    messageGroupInfoLayout.isGone = true
                }
                is VmState.ChatInfoBindVoIPP2PCall -> {
                    // The bind states start a binder and show the banner without touching any
                    // other part of the screen.
                    fragment.startServiceP2PBinder()
                    voipActive.isVisible = true
                }
                is VmState.ChatInfoBindVoIPGroupCall -> {
                    fragment.startServiceGroupBinder(view)
                    voipActive.isVisible = true
                }
            }
        }
    }
}
