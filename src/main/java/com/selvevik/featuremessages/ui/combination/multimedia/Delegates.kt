/*
 * Builds the adapter delegates for messages that carry multimedia, with one factory function per
 * UI model: forward, reply, link, text and their combinations, each in a plain and a my variant.
 * Every function returns an AdapterDelegate made of three parts: a fixed on object tied to that UI
 * model type, an inflate lambda that asks the MessageViewBindingFactory for a left or right
 * binding and adds component types to it, and an init object built from the view models, the
 * Lifecycle and the StackRules. Every my function uses right() and leaves out TITLE and AVATAR, so
 * it needs no UserNameViewModel or AvatarViewModel. Variants that add TEXT end with
 * MESSAGE_STATUS, and the others end with MEDIA_MESSAGE_STATUS.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.ComponentType.AVATAR
import com.selvevik.featuremessages.ui.base.binding.ComponentType.FORWARD
import com.selvevik.featuremessages.ui.base.binding.ComponentType.LINK
import com.selvevik.featuremessages.ui.base.binding.ComponentType.MEDIA_MESSAGE_STATUS
import com.selvevik.featuremessages.ui.base.binding.ComponentType.MESSAGE_STATUS
import com.selvevik.featuremessages.ui.base.binding.ComponentType.MULTIMEDIA
import com.selvevik.featuremessages.ui.base.binding.ComponentType.REPLY
import com.selvevik.featuremessages.ui.base.binding.ComponentType.TEXT
import com.selvevik.featuremessages.ui.base.binding.ComponentType.TITLE
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.binding.MessageViewBindingFactory
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Left-side delegate for MultimediaForwardMessageUIModel. The inflate lambda ignores both of its
 * arguments, so every binding it creates has the same five components: TITLE and AVATAR, then
 * FORWARD ahead of MULTIMEDIA, then MEDIA_MESSAGE_STATUS, because this model has no TEXT part.
 * Every parameter except bindingFactory is passed to the init object. bindingFactory is only
 * captured by the inflate lambda and is read each time that lambda runs.
 */
fun multimediaForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    forwardViewModel: ForwardViewModel,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle
): AdapterDelegate<MultimediaForwardMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMultimediaForwardMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left().add(
                TITLE,
                AVATAR,
                FORWARD,
                MULTIMEDIA,
                MEDIA_MESSAGE_STATUS,
            ).create()
        },
        init = DelegatesMultimediaForwardMessageDelegateClosure2(
            messageViewModel,
            avatarViewModel,
            stackRules,
            userNameViewModel,
            mediaViewModel,
            lifecycle,
            forwardViewModel
        )
    )

/**
 * Right-side counterpart for MyMultimediaForwardMessageUIModel. Without TITLE and AVATAR it has
 * three components: FORWARD, MULTIMEDIA and MEDIA_MESSAGE_STATUS. The five init arguments are
 * positional, so their order has to match that class's constructor. Here stackRules comes last,
 * while in the left variant it is the third argument.
 */
fun myMultimediaForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    forwardViewModel: ForwardViewModel,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel
): AdapterDelegate<MyMultimediaForwardMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMyMultimediaForwardMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right().add(
                FORWARD,
                MULTIMEDIA,
                MEDIA_MESSAGE_STATUS
            ).create()
        },
        init = DelegatesMyMultimediaForwardMessageDelegateClosure2(
            messageViewModel,
            lifecycle,
            mediaViewModel,
            forwardViewModel,
            stackRules
        )
    )

/**
 * Left-side delegate for MultimediaLinkMessageUIModel, with six components. TEXT and LINK come
 * after MULTIMEDIA, and the status slot uses MESSAGE_STATUS, not the media one, as in every
 * variant with TEXT. Compared with the forward variant, the init object also takes
 * messageTextViewModel and linkViewModel, appended after lifecycle.
 */
fun multimediaLinkMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    linkViewModel: LinkViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle
): AdapterDelegate<MultimediaLinkMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMultimediaLinkMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left().add(
                TITLE,
                AVATAR,
                MULTIMEDIA,
                TEXT,
                LINK,
                MESSAGE_STATUS,
            ).create()
        },
        init = DelegatesMultimediaLinkMessageDelegateClosure2(
            messageViewModel,
            avatarViewModel,
            stackRules,
            userNameViewModel,
            mediaViewModel,
            lifecycle,
            messageTextViewModel,
            linkViewModel
        )
    )

/**
 * Right-side link delegate. Dropping TITLE and AVATAR from the left variant's six components
 * leaves four: MULTIMEDIA, TEXT, LINK and MESSAGE_STATUS. The init object gets all six non-factory
 * parameters, with messageViewModel first and stackRules last.
 */
fun myMultimediaLinkMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    linkViewModel: LinkViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
): AdapterDelegate<MyMultimediaLinkMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMyMultimediaLinkMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right().add(
                MULTIMEDIA,
                TEXT,
                LINK,
                MESSAGE_STATUS
            ).create()
        },
        init = DelegatesMyMultimediaLinkMessageDelegateClosure2(
            messageViewModel,
            lifecycle,
            mediaViewModel,
            messageTextViewModel,
            linkViewModel,
            stackRules
        )
    )

/**
 * Left-side delegate for MultimediaLinkForwardMessageUIModel. With seven components it ties with
 * the link-reply variant for the longest list in this set. FORWARD goes between AVATAR and
 * MULTIMEDIA, the same slot REPLY takes in the reply variants. forwardViewModel is the last of the
 * nine init arguments.
 */
fun multimediaLinkForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    forwardViewModel: ForwardViewModel,
    linkViewModel: LinkViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle
): AdapterDelegate<MultimediaLinkForwardMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMultimediaLinkForwardMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left().add(
                TITLE,
                AVATAR,
                FORWARD,
                MULTIMEDIA,
                TEXT,
                LINK,
                MESSAGE_STATUS,
            ).create()
        },
        init = DelegatesMultimediaLinkForwardMessageDelegateClosure2(
            messageViewModel,
            avatarViewModel,
            stackRules,
            userNameViewModel,
            mediaViewModel,
            lifecycle,
            messageTextViewModel,
            linkViewModel,
            forwardViewModel
        )
    )

/**
 * Right-side link-forward delegate, with five components: FORWARD, MULTIMEDIA, TEXT, LINK and
 * MESSAGE_STATUS. Its init object takes seven arguments. forwardViewModel comes just before
 * stackRules, the same placement the other my variants give their forward or reply view model.
 */
fun myMultimediaLinkForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    forwardViewModel: ForwardViewModel,
    linkViewModel: LinkViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
): AdapterDelegate<MyMultimediaLinkForwardMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMyMultimediaLinkForwardMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right().add(
                FORWARD,
                MULTIMEDIA,
                TEXT,
                LINK,
                MESSAGE_STATUS
            ).create()
        },
        init = DelegatesMyMultimediaLinkForwardMessageDelegateClosure2(
            messageViewModel,
            lifecycle,
            mediaViewModel,
            messageTextViewModel,
            linkViewModel,
            forwardViewModel,
            stackRules
        )
    )

/**
 * Left-side delegate for MultimediaLinkReplyMessageUIModel. It mirrors the link-forward variant,
 * with REPLY in place of FORWARD, and has seven components. replyViewModel is added as the last
 * init argument, after linkViewModel.
 */
fun multimediaLinkReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    replyViewModel: ReplyViewModel,
    linkViewModel: LinkViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle
): AdapterDelegate<MultimediaLinkReplyMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMultimediaLinkReplyMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left().add(
                TITLE,
                AVATAR,
                REPLY,
                MULTIMEDIA,
                TEXT,
                LINK,
                MESSAGE_STATUS,
            ).create()
        },
        init = DelegatesMultimediaLinkReplyMessageDelegateClosure2(
            messageViewModel,
            avatarViewModel,
            stackRules,
            userNameViewModel,
            mediaViewModel,
            lifecycle,
            messageTextViewModel,
            linkViewModel,
            replyViewModel
        )
    )

/**
 * Right-side link-reply delegate, with five components that start with REPLY and end with
 * MESSAGE_STATUS. The init argument order follows the my link-forward variant, with replyViewModel
 * in the slot forwardViewModel fills there.
 */
fun myMultimediaLinkReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    replyViewModel: ReplyViewModel,
    linkViewModel: LinkViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
): AdapterDelegate<MyMultimediaLinkReplyMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMyMultimediaLinkReplyMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right().add(
                REPLY,
                MULTIMEDIA,
                TEXT,
                LINK,
                MESSAGE_STATUS
            ).create()
        },
        init = DelegatesMyMultimediaLinkReplyMessageDelegateClosure2(
            messageViewModel,
            lifecycle,
            mediaViewModel,
            messageTextViewModel,
            linkViewModel,
            replyViewModel,
            stackRules
        )
    )

/**
 * Left-side delegate for MultimediaReplyMessageUIModel, with five components. It has no TEXT, so
 * it ends with MEDIA_MESSAGE_STATUS like the forward variant. It takes seven init arguments, with
 * replyViewModel last.
 */
fun multimediaReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    replyViewModel: ReplyViewModel,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle
): AdapterDelegate<MultimediaReplyMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMultimediaReplyMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left().add(
                TITLE,
                AVATAR,
                REPLY,
                MULTIMEDIA,
                MEDIA_MESSAGE_STATUS,
            ).create()
        },
        init = DelegatesMultimediaReplyMessageDelegateClosure2(
            messageViewModel,
            avatarViewModel,
            stackRules,
            userNameViewModel,
            mediaViewModel,
            lifecycle,
            replyViewModel
        )
    )

/**
 * Right-side reply delegate. Its three components are REPLY, MULTIMEDIA and MEDIA_MESSAGE_STATUS.
 * Like the other my variants, it needs no user name or avatar view model because TITLE and AVATAR
 * are never added.
 */
fun myMultimediaReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    replyViewModel: ReplyViewModel,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel
): AdapterDelegate<MyMultimediaReplyMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMyMultimediaReplyMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right().add(
                REPLY,
                MULTIMEDIA,
                MEDIA_MESSAGE_STATUS
            ).create()
        },
        init = DelegatesMyMultimediaReplyMessageDelegateClosure2(
            messageViewModel,
            lifecycle,
            mediaViewModel,
            replyViewModel,
            stackRules
        )
    )

/**
 * Left-side delegate for MultimediaTextMessageUIModel, with five components: TITLE, AVATAR,
 * MULTIMEDIA, TEXT and MESSAGE_STATUS. In this init call messageTextViewModel comes before
 * mediaViewModel and lifecycle is last, which is the reverse of the link variants. Each
 * constructor's own parameter order has to be followed.
 */
fun multimediaTextMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle
): AdapterDelegate<MultimediaTextMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMultimediaTextMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left().add(
                TITLE,
                AVATAR,
                MULTIMEDIA,
                TEXT,
                MESSAGE_STATUS,
            ).create()
        },
        init = DelegatesMultimediaTextMessageDelegateClosure2(
            messageViewModel,
            avatarViewModel,
            stackRules,
            userNameViewModel,
            messageTextViewModel,
            mediaViewModel,
            lifecycle
        )
    )

/**
 * Right-side text delegate. With three components, MULTIMEDIA, TEXT and MESSAGE_STATUS, it is the
 * shortest right-side layout that has text. Its init object receives mediaViewModel before
 * messageTextViewModel, unlike the left text variant.
 */
fun myMultimediaTextMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
): AdapterDelegate<MyMultimediaTextMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMyMultimediaTextMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right().add(
                MULTIMEDIA,
                TEXT,
                MESSAGE_STATUS
            ).create()
        },
        init = DelegatesMyMultimediaTextMessageDelegateClosure2(
            messageViewModel,
            lifecycle,
            mediaViewModel,
            messageTextViewModel,
            stackRules
        )
    )

/**
 * Left-side delegate for MultimediaTextForwardMessageUIModel, with six components: FORWARD is
 * inserted after AVATAR in the text layout. Its init arguments keep the left text variant's order
 * and add forwardViewModel at the end.
 */
fun multimediaTextForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    forwardViewModel: ForwardViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle
): AdapterDelegate<MultimediaTextForwardMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMultimediaTextForwardMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left().add(
                TITLE,
                AVATAR,
                FORWARD,
                MULTIMEDIA,
                TEXT,
                MESSAGE_STATUS,
            ).create()
        },
        init = DelegatesMultimediaTextForwardMessageDelegateClosure2(
            messageViewModel,
            avatarViewModel,
            stackRules,
            userNameViewModel,
            messageTextViewModel,
            mediaViewModel,
            lifecycle,
            forwardViewModel
        )
    )

/**
 * Right-side text-forward delegate, with four components: FORWARD, MULTIMEDIA, TEXT and
 * MESSAGE_STATUS. forwardViewModel is passed just before stackRules in the init object.
 */
fun myMultimediaTextForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    forwardViewModel: ForwardViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
): AdapterDelegate<MyMultimediaTextForwardMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMyMultimediaTextForwardMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right().add(
                FORWARD,
                MULTIMEDIA,
                TEXT,
                MESSAGE_STATUS
            ).create()
        },
        init = DelegatesMyMultimediaTextForwardMessageDelegateClosure2(
            messageViewModel,
            lifecycle,
            mediaViewModel,
            messageTextViewModel,
            forwardViewModel,
            stackRules
        )
    )

/**
 * Left-side delegate for MultimediaTextReplyMessageUIModel, with six components and REPLY after
 * AVATAR. mediaViewModel comes before replyViewModel in the parameter list, but the init call
 * passes replyViewModel last. That init order comes from the constructor, not from the function
 * signature.
 */
fun multimediaTextReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    mediaViewModel: MediaViewModel,
    replyViewModel: ReplyViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle
): AdapterDelegate<MultimediaTextReplyMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMultimediaTextReplyMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left().add(
                TITLE,
                AVATAR,
                REPLY,
                MULTIMEDIA,
                TEXT,
                MESSAGE_STATUS,
            ).create()
        },
        init = DelegatesMultimediaTextReplyMessageDelegateClosure2(
            messageViewModel,
            avatarViewModel,
            stackRules,
            userNameViewModel,
            messageTextViewModel,
            mediaViewModel,
            lifecycle,
            replyViewModel
        )
    )

/**
 * Right-side text-reply delegate, with four components: REPLY, MULTIMEDIA, TEXT and
 * MESSAGE_STATUS. Its six init arguments end with replyViewModel and then stackRules, matching the
 * other right-side reply and forward variants.
 */
fun myMultimediaTextReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    mediaViewModel: MediaViewModel,
    replyViewModel: ReplyViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
): AdapterDelegate<MyMultimediaTextReplyMessageUIModel,
        DisplayableItem,
        MessageViewBinding> =
    AdapterDelegate(
        on = DelegatesMyMultimediaTextReplyMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right().add(
                REPLY,
                MULTIMEDIA,
                TEXT,
                MESSAGE_STATUS
            ).create()
        },
        init = DelegatesMyMultimediaTextReplyMessageDelegateClosure2(
            messageViewModel,
            lifecycle,
            mediaViewModel,
            messageTextViewModel,
            replyViewModel,
            stackRules
        )
    )
