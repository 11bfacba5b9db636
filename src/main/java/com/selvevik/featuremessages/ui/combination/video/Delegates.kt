/*
 * Builds the adapter delegates that render video messages, one factory function per mix of layout
 * side, forward, reply, text and link. Each function returns an AdapterDelegate typed on one UI
 * model. Its inflate lambda asks bindingFactory for a left() or right() builder, adds a fixed list
 * of ComponentType values and calls create() to get a MessageViewBinding. Its init object receives
 * the view models, the Lifecycle and the StackRules needed for that list. The functions keep no
 * state of their own; every dependency comes in through the parameters.
 */
package com.selvevik.featuremessages.ui.combination.video

import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.ComponentType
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
 * Left-side layout for a forwarded video with no text. TITLE and AVATAR lead the list, FORWARD
 * sits just before IMAGE, and the status slot is MEDIA_MESSAGE_STATUS. Every variant here without
 * TEXT uses MEDIA_MESSAGE_STATUS, and every variant with TEXT uses MESSAGE_STATUS. The seven
 * closure arguments are positional, so their order must follow that constructor's parameters, not
 * the order this function declares them in. Reordering them, for example swapping the two
 * Lifecycle-adjacent view models, would still compile only if the types happen to differ.
 */
fun videoForwardMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        userNameViewModel: UserNameViewModel,
        avatarViewModel: AvatarViewModel,
        forwardViewModel: ForwardViewModel,
        mediaViewModel: MediaViewModel,
        messageViewModel: MessageViewModel,
        lifecycle: Lifecycle
) = AdapterDelegate<VideoForwardMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesVideoForwardMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left()
                    .add(
                            ComponentType.TITLE,
                            ComponentType.AVATAR,
                            ComponentType.FORWARD,
                            ComponentType.IMAGE,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MEDIA_MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesVideoForwardMessageDelegateClosure2(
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
 * Right-side counterpart of the forwarded video: right() replaces left(), and TITLE and AVATAR are
 * dropped, leaving four components. That is why no right-side function takes userNameViewModel or
 * avatarViewModel. The closure gets messageViewModel, lifecycle, mediaViewModel, forwardViewModel
 * and then stackRules. This is a different order from the function's own parameters, so a new
 * parameter must be slotted by the closure's signature.
 */
fun myVideoForwardMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        lifecycle: Lifecycle,
        forwardViewModel: ForwardViewModel,
        mediaViewModel: MediaViewModel,
        messageViewModel: MessageViewModel
) = AdapterDelegate<MyVideoForwardMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesMyVideoForwardMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right()
                    .add(
                            ComponentType.FORWARD,
                            ComponentType.IMAGE,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MEDIA_MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesMyVideoForwardMessageDelegateClosure2(messageViewModel, lifecycle, mediaViewModel, forwardViewModel, stackRules)
)

/**
 * Left-side video with a link preview, built from seven components. TEXT and LINK both follow
 * IMAGE, with TEXT first, and because TEXT is present the status slot switches to MESSAGE_STATUS.
 * Here mediaViewModel reaches the closure before lifecycle, messageTextViewModel and
 * linkViewModel. That is the order shared by all link variants, and it differs from the text-only
 * variants further down.
 */
fun videoLinkMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        userNameViewModel: UserNameViewModel,
        avatarViewModel: AvatarViewModel,
        linkViewModel: LinkViewModel,
        mediaViewModel: MediaViewModel,
        messageTextViewModel: MessageTextViewModel,
        messageViewModel: MessageViewModel,
        lifecycle: Lifecycle
) = AdapterDelegate<VideoLinkMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesVideoLinkMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left()
                    .add(
                            ComponentType.TITLE,
                            ComponentType.AVATAR,
                            ComponentType.IMAGE,
                            ComponentType.TEXT,
                            ComponentType.LINK,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesVideoLinkMessageDelegateClosure2(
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
 * Right-side video with a link: the left-side list of seven minus TITLE and AVATAR, giving IMAGE,
 * TEXT, LINK, VIDEO_STATUS and MESSAGE_STATUS. As in every right-side closure here, stackRules is
 * passed last, while the left-side closures take it third, right after avatarViewModel.
 */
fun myVideoLinkMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        lifecycle: Lifecycle,
        linkViewModel: LinkViewModel,
        mediaViewModel: MediaViewModel,
        messageTextViewModel: MessageTextViewModel,
        messageViewModel: MessageViewModel
) = AdapterDelegate<MyVideoLinkMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesMyVideoLinkMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right()
                    .add(
                            ComponentType.IMAGE,
                            ComponentType.TEXT,
                            ComponentType.LINK,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesMyVideoLinkMessageDelegateClosure2(
                messageViewModel,
                lifecycle,
                mediaViewModel,
                messageTextViewModel,
                linkViewModel,
                stackRules
        )
)

/**
 * Left-side forwarded video with a link, the longest list in this group at eight components.
 * FORWARD goes between AVATAR and IMAGE, the same slot it takes in the other forwarded variants.
 * The closure receives nine dependencies. forwardViewModel comes last, after the link
 * dependencies, so adding forward support to a link layout appends to the argument list rather
 * than inserting into it.
 */
fun videoLinkForwardMessageDelegate(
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
) = AdapterDelegate<VideoLinkForwardMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesVideoLinkForwardMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left()
                    .add(
                            ComponentType.TITLE,
                            ComponentType.AVATAR,
                            ComponentType.FORWARD,
                            ComponentType.IMAGE,
                            ComponentType.TEXT,
                            ComponentType.LINK,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesVideoLinkForwardMessageDelegateClosure2(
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
 * Right-side forwarded video with a link, six components starting with FORWARD. The seven closure
 * arguments keep the link order (media, text, link) and then put forwardViewModel before the
 * trailing stackRules.
 */
fun myVideoLinkForwardMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        lifecycle: Lifecycle,
        forwardViewModel: ForwardViewModel,
        linkViewModel: LinkViewModel,
        mediaViewModel: MediaViewModel,
        messageTextViewModel: MessageTextViewModel,
        messageViewModel: MessageViewModel
) = AdapterDelegate<MyVideoLinkForwardMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesMyVideoLinkForwardMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right()
                    .add(
                            ComponentType.FORWARD,
                            ComponentType.IMAGE,
                            ComponentType.TEXT,
                            ComponentType.LINK,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesMyVideoLinkForwardMessageDelegateClosure2(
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
 * Left-side reply to a video with a link, the same eight-slot shape as the forwarded link variant
 * but with REPLY in FORWARD's place. It takes ReplyViewModel instead of ForwardViewModel.
 * replyViewModel is the last closure argument, mirroring where forwardViewModel sits in the
 * forwarded version.
 */
fun videoLinkReplyMessageDelegate(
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
) = AdapterDelegate<VideoLinkReplyMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesVideoLinkReplyMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left()
                    .add(
                            ComponentType.TITLE,
                            ComponentType.AVATAR,
                            ComponentType.REPLY,
                            ComponentType.IMAGE,
                            ComponentType.TEXT,
                            ComponentType.LINK,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesVideoLinkReplyMessageDelegateClosure2(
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
 * Right-side reply with a link. REPLY leads the six components, since right-side lists have no
 * TITLE or AVATAR ahead of it. The closure order is messageViewModel, lifecycle, mediaViewModel,
 * messageTextViewModel, linkViewModel, replyViewModel and then stackRules.
 */
fun myVideoLinkReplyMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        lifecycle: Lifecycle,
        replyViewModel: ReplyViewModel,
        linkViewModel: LinkViewModel,
        mediaViewModel: MediaViewModel,
        messageTextViewModel: MessageTextViewModel,
        messageViewModel: MessageViewModel
) = AdapterDelegate<MyVideoLinkReplyMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesMyVideoLinkReplyMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right()
                    .add(
                            ComponentType.REPLY,
                            ComponentType.IMAGE,
                            ComponentType.TEXT,
                            ComponentType.LINK,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesMyVideoLinkReplyMessageDelegateClosure2(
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
 * Left-side reply to a video without text: TITLE, AVATAR, REPLY, IMAGE, VIDEO_STATUS and
 * MEDIA_MESSAGE_STATUS. With no TEXT or LINK, the function takes neither messageTextViewModel nor
 * linkViewModel. replyViewModel goes last to the closure, after lifecycle.
 */
fun videoReplyMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        userNameViewModel: UserNameViewModel,
        avatarViewModel: AvatarViewModel,
        replyViewModel: ReplyViewModel,
        mediaViewModel: MediaViewModel,
        messageViewModel: MessageViewModel,
        lifecycle: Lifecycle
) = AdapterDelegate<VideoReplyMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesVideoReplyMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left()
                    .add(
                            ComponentType.TITLE,
                            ComponentType.AVATAR,
                            ComponentType.REPLY,
                            ComponentType.IMAGE,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MEDIA_MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesVideoReplyMessageDelegateClosure2(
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
 * Right-side reply without text: four components, with REPLY ahead of IMAGE. This lambda names its
 * two parameters, but like the lambdas that write them as underscores, its result is built from
 * bindingFactory alone. Five closure arguments: messageViewModel, lifecycle, mediaViewModel,
 * replyViewModel and stackRules.
 */
fun myVideoReplyMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        lifecycle: Lifecycle,
        replyViewModel: ReplyViewModel,
        mediaViewModel: MediaViewModel,
        messageViewModel: MessageViewModel
) = AdapterDelegate<MyVideoReplyMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesMyVideoReplyMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { layoutInflater, viewGroup ->
            bindingFactory.right()
                    .add(
                            ComponentType.REPLY,
                            ComponentType.IMAGE,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MEDIA_MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesMyVideoReplyMessageDelegateClosure2(
                messageViewModel,
                lifecycle,
                mediaViewModel,
                replyViewModel,
                stackRules
        )
)

/**
 * Left-side video with a caption and no link: six components, with TEXT after IMAGE and
 * MESSAGE_STATUS closing the list. Unlike the link variants, the closure takes
 * messageTextViewModel before mediaViewModel and then lifecycle. Copying an argument list from a
 * link variant into a text variant would therefore put the view models in the wrong positions.
 */
fun videoTextMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        userNameViewModel: UserNameViewModel,
        avatarViewModel: AvatarViewModel,
        mediaViewModel: MediaViewModel,
        messageTextViewModel: MessageTextViewModel,
        messageViewModel: MessageViewModel,
        lifecycle: Lifecycle
) = AdapterDelegate<VideoTextMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesVideoTextMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left()
                    .add(
                            ComponentType.TITLE,
                            ComponentType.AVATAR,
                            ComponentType.IMAGE,
                            ComponentType.TEXT,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesVideoTextMessageDelegateClosure2(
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
 * Right-side captioned video, giving IMAGE, TEXT, VIDEO_STATUS and MESSAGE_STATUS. It is the
 * shortest list that still uses MESSAGE_STATUS. The right-side closure order here is
 * messageViewModel, lifecycle, mediaViewModel, messageTextViewModel and stackRules. Unlike the
 * left-side text variants, media comes before text here.
 */
fun myVideoTextMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        lifecycle: Lifecycle,
        mediaViewModel: MediaViewModel,
        messageTextViewModel: MessageTextViewModel,
        messageViewModel: MessageViewModel
) = AdapterDelegate<MyVideoTextMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesMyVideoTextMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { layoutInflater, viewGroup ->
            bindingFactory.right()
                    .add(
                            ComponentType.IMAGE,
                            ComponentType.TEXT,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesMyVideoTextMessageDelegateClosure2(
                messageViewModel,
                lifecycle,
                mediaViewModel,
                messageTextViewModel,
                stackRules
        )
)

/**
 * Left-side forwarded video with a caption: seven components, with FORWARD between AVATAR and
 * IMAGE as in the other forwarded layouts. The closure follows the left-side text order (userName,
 * messageText, media, lifecycle) and appends forwardViewModel last.
 */
fun videoTextForwardMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        userNameViewModel: UserNameViewModel,
        avatarViewModel: AvatarViewModel,
        forwardViewModel: ForwardViewModel,
        mediaViewModel: MediaViewModel,
        messageTextViewModel: MessageTextViewModel,
        messageViewModel: MessageViewModel,
        lifecycle: Lifecycle
) = AdapterDelegate<VideoTextForwardMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesVideoTextForwardMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left()
                    .add(
                            ComponentType.TITLE,
                            ComponentType.AVATAR,
                            ComponentType.FORWARD,
                            ComponentType.IMAGE,
                            ComponentType.TEXT,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesVideoTextForwardMessageDelegateClosure2(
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
 * Right-side forwarded captioned video: FORWARD, IMAGE, TEXT, VIDEO_STATUS and MESSAGE_STATUS. Six
 * closure arguments, with forwardViewModel just before stackRules, the same tail that the
 * right-side forwarded link variant uses.
 */
fun myVideoTextForwardMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        lifecycle: Lifecycle,
        forwardViewModel: ForwardViewModel,
        mediaViewModel: MediaViewModel,
        messageTextViewModel: MessageTextViewModel,
        messageViewModel: MessageViewModel
) = AdapterDelegate<MyVideoTextForwardMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesMyVideoTextForwardMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right()
                    .add(
                            ComponentType.FORWARD,
                            ComponentType.IMAGE,
                            ComponentType.TEXT,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesMyVideoTextForwardMessageDelegateClosure2(
                messageViewModel,
                lifecycle,
                mediaViewModel,
                messageTextViewModel,
                forwardViewModel,
                stackRules
        )
)

/**
 * Left-side reply to a captioned video, the REPLY twin of the forwarded caption layout, with seven
 * components. The function declares mediaViewModel before replyViewModel and messageTextViewModel.
 * The closure instead takes messageTextViewModel, mediaViewModel and lifecycle, then
 * replyViewModel last, so the parameter order tells nothing about the argument order.
 */
fun videoTextReplyMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        userNameViewModel: UserNameViewModel,
        avatarViewModel: AvatarViewModel,
        mediaViewModel: MediaViewModel,
        replyViewModel: ReplyViewModel,
        messageTextViewModel: MessageTextViewModel,
        messageViewModel: MessageViewModel,
        lifecycle: Lifecycle
) = AdapterDelegate<VideoTextReplyMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesVideoTextReplyMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.left()
                    .add(
                            ComponentType.TITLE,
                            ComponentType.AVATAR,
                            ComponentType.REPLY,
                            ComponentType.IMAGE,
                            ComponentType.TEXT,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesVideoTextReplyMessageDelegateClosure2(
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
 * Right-side reply to a captioned video, with REPLY, IMAGE, TEXT, VIDEO_STATUS and MESSAGE_STATUS.
 * Its six closure arguments run messageViewModel, lifecycle, mediaViewModel, messageTextViewModel,
 * replyViewModel and stackRules. Every right-side closure in this group opens with
 * messageViewModel and lifecycle and ends with stackRules.
 */
fun myVideoTextReplyMessageDelegate(
        stackRules: StackRules,
        bindingFactory: MessageViewBindingFactory,
        lifecycle: Lifecycle,
        mediaViewModel: MediaViewModel,
        replyViewModel: ReplyViewModel,
        messageTextViewModel: MessageTextViewModel,
        messageViewModel: MessageViewModel
) = AdapterDelegate<MyVideoTextReplyMessageUIModel, DisplayableItem, MessageViewBinding>(
        DelegatesMyVideoTextReplyMessageDelegateInlinedAdapterDelegateClosure,
        inflate = { _, _ ->
            bindingFactory.right()
                    .add(
                            ComponentType.REPLY,
                            ComponentType.IMAGE,
                            ComponentType.TEXT,
                            ComponentType.VIDEO_STATUS,
                            ComponentType.MESSAGE_STATUS
                    )
                    .create()
        },
        init = DelegatesMyVideoTextReplyMessageDelegateClosure2(
                messageViewModel,
                lifecycle,
                mediaViewModel,
                messageTextViewModel,
                replyViewModel,
                stackRules
        )
)
