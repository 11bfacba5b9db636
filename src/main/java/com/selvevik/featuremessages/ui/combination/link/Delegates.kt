/*
 * Builds four AdapterDelegate factories for link messages that also carry either a forwarded part
 * or a replied-to part. Each call hands AdapterDelegate three pieces. The first is an item matcher
 * over DisplayableItem. The second is a lambda that asks MessageViewBindingFactory for a left or
 * right binding, adds a fixed list of ComponentType values and then calls create(). The third is a
 * closure object that keeps the view models and StackRules for the binding step, plus a Lifecycle
 * in the right-side variants. The left-side variants add TITLE and AVATAR and take
 * UserNameViewModel and AvatarViewModel, while the my* variants use right(), leave out those two
 * components and take a Lifecycle instead.
 */
package com.selvevik.featuremessages.ui.combination.link

import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.ComponentType
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.binding.MessageViewBindingFactory
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Left-side delegate for LinkForwardMessageUIModel. The binding code in
 * DelegatesLinkForwardMessageDelegateClosure2x1 reads tvTitle, ivAvatar, vForward, vText, vLink
 * and vStatus, so keep the component list below in step with those views when changing either
 * side.
 */
fun linkForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    forwardViewModel: ForwardViewModel,
    linkViewModel: LinkViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
): AdapterDelegate<LinkForwardMessageUIModel, DisplayableItem, MessageViewBinding> {
    // The matcher is a plain type check, so any DisplayableItem that is a
    // LinkForwardMessageUIModel, a subclass included, is claimed here. The view-creation lambda
    // ignores both of its arguments, so every view it makes has the same component set.
    return AdapterDelegate(
        { it is LinkForwardMessageUIModel },
        { _, _ ->
            bindingFactory.left()
                .add(
                    ComponentType.TITLE,
                    ComponentType.AVATAR,
                    ComponentType.FORWARD,
                    ComponentType.TEXT,
                    ComponentType.LINK,
                    ComponentType.MESSAGE_STATUS,
                )
                .create()
        },
        DelegatesLinkForwardMessageDelegateClosure2(
            messageViewModel,
            linkViewModel,
            messageTextViewModel,
            avatarViewModel,
            stackRules,
            userNameViewModel,
            forwardViewModel,
        )
    )
}

/**
 * Right-side counterpart of linkForwardMessageDelegate. It takes no user name or avatar view model
 * and passes the Lifecycle on to its closure instead.
 */
fun myLinkForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    forwardViewModel: ForwardViewModel,
    linkViewModel: LinkViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
): AdapterDelegate<MyLinkForwardMessageUIModel, DisplayableItem, MessageViewBinding> {
    // Compared with the left-side forward layout, TITLE and AVATAR are left out, which leaves four
    // components.
    return AdapterDelegate(
        DelegatesMyLinkForwardMessageDelegateInlinedAdapterDelegateClosure,
        { _, _ ->
            bindingFactory.right()
                .add(
                    ComponentType.FORWARD,
                    ComponentType.TEXT,
                    ComponentType.LINK,
                    ComponentType.MESSAGE_STATUS,
                )
                .create()
        },
        DelegatesMyLinkForwardMessageDelegateClosure2(
            messageViewModel,
            linkViewModel,
            messageTextViewModel,
            lifecycle,
            forwardViewModel,
            stackRules,
        )
    )
}

/**
 * Same shape as linkForwardMessageDelegate, with REPLY in place of FORWARD and a ReplyViewModel in
 * place of the ForwardViewModel, in both the component list and the closure.
 */
fun linkReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    replyViewModel: ReplyViewModel,
    linkViewModel: LinkViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
): AdapterDelegate<LinkReplyMessageUIModel, DisplayableItem, MessageViewBinding> {
    return AdapterDelegate(
        DelegatesLinkReplyMessageDelegateInlinedAdapterDelegateClosure,
        { _, _ ->
            bindingFactory.left()
                .add(
                    ComponentType.TITLE,
                    ComponentType.AVATAR,
                    ComponentType.REPLY,
                    ComponentType.TEXT,
                    ComponentType.LINK,
                    ComponentType.MESSAGE_STATUS,
                )
                .create()
        },
        DelegatesLinkReplyMessageDelegateClosure2(
            messageViewModel,
            linkViewModel,
            messageTextViewModel,
            avatarViewModel,
            stackRules,
            userNameViewModel,
            replyViewModel,
        )
    )
}

/**
 * Right-side reply variant that adds only REPLY, TEXT, LINK and MESSAGE_STATUS, and passes the
 * Lifecycle to its closure as myLinkForwardMessageDelegate does.
 */
fun myLinkReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    replyViewModel: ReplyViewModel,
    linkViewModel: LinkViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
): AdapterDelegate<MyLinkReplyMessageUIModel, DisplayableItem, MessageViewBinding> {
    return AdapterDelegate(
        DelegatesMyLinkReplyMessageDelegateInlinedAdapterDelegateClosure,
        { _, _ ->
            bindingFactory.right()
                .add(
                    ComponentType.REPLY,
                    ComponentType.TEXT,
                    ComponentType.LINK,
                    ComponentType.MESSAGE_STATUS,
                )
                .create()
        },
        DelegatesMyLinkReplyMessageDelegateClosure2(
            messageViewModel,
            linkViewModel,
            messageTextViewModel,
            lifecycle,
            replyViewModel,
            stackRules,
        )
    )
}
