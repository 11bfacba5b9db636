/*
 * Builds the adapter delegates for message items that pair an image with forward, reply, text or
 * link parts. Each function returns an AdapterDelegate typed on one UI model class,
 * DisplayableItem and MessageViewBinding. It passes three things: a fixed closure object, a lambda
 * that builds the binding, and a closure object made from the injected view models. The lambda
 * picks bindingFactory.left() or right(), adds component types in a set order and calls create();
 * bindingFactory itself is not handed to the closure object. Functions whose names start with my
 * call right(), leave out TITLE and AVATAR, and take a Lifecycle instead of the user name and
 * avatar view models.
 */
package com.selvevik.featuremessages.ui.combination.image

import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.ComponentType.AVATAR
import com.selvevik.featuremessages.ui.base.binding.ComponentType.FORWARD
import com.selvevik.featuremessages.ui.base.binding.ComponentType.IMAGE
import com.selvevik.featuremessages.ui.base.binding.ComponentType.LINK
import com.selvevik.featuremessages.ui.base.binding.ComponentType.MEDIA_MESSAGE_STATUS
import com.selvevik.featuremessages.ui.base.binding.ComponentType.MESSAGE_STATUS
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
 * Delegate for ImageForwardMessageUIModel on the left() binding, with the order TITLE, AVATAR,
 * FORWARD, IMAGE, MEDIA_MESSAGE_STATUS. There is no TEXT here, and MEDIA_MESSAGE_STATUS is used
 * instead of MESSAGE_STATUS, as in the other image-only forward and reply builders. The binding
 * lambda ignores both of its arguments, so every created binding gets the same component list. The
 * closure object gets messageViewModel, avatarViewModel, stackRules, userNameViewModel,
 * mediaViewModel and forwardViewModel in that positional order.
 */
fun imageForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    forwardViewModel: ForwardViewModel,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<ImageForwardMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesImageForwardMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.left()
            .add(
                TITLE,
                AVATAR,
                FORWARD,
                IMAGE,
                MEDIA_MESSAGE_STATUS
            )
            .create()
    },
    DelegatesImageForwardMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        mediaViewModel,
        forwardViewModel
    )
)

/**
 * Right-side counterpart of imageForwardMessageDelegate for MyImageForwardMessageUIModel, giving
 * FORWARD, IMAGE, MEDIA_MESSAGE_STATUS. Only TITLE and AVATAR are dropped; the rest of the order
 * is kept. The closure object gets lifecycle second, where the left variants pass avatarViewModel,
 * and stackRules moves to the last position. Since the arguments are positional, any change to the
 * closure's constructor must keep this order.
 */
fun myImageForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    forwardViewModel: ForwardViewModel,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<MyImageForwardMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesMyImageForwardMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.right()
            .add(
                FORWARD,
                IMAGE,
                MEDIA_MESSAGE_STATUS
            )
            .create()
    },
    DelegatesMyImageForwardMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        mediaViewModel,
        forwardViewModel,
        stackRules
    )
)

/**
 * Delegate for ImageLinkMessageUIModel on left(), in the order TITLE, AVATAR, IMAGE, TEXT, LINK,
 * MESSAGE_STATUS. LINK always comes after TEXT, and because TEXT is present the plain
 * MESSAGE_STATUS component is used. Seven view models plus stackRules reach the closure object.
 * mediaViewModel comes before messageTextViewModel and linkViewModel, which is not the order in
 * the parameter list.
 */
fun imageLinkMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    linkViewModel: LinkViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<ImageLinkMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesImageLinkMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.left()
            .add(
                TITLE,
                AVATAR,
                IMAGE,
                TEXT,
                LINK,
                MESSAGE_STATUS
            )
            .create()
    },
    DelegatesImageLinkMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        mediaViewModel,
        messageTextViewModel,
        linkViewModel
    )
)

/**
 * Right-side link delegate for MyImageLinkMessageUIModel, giving IMAGE, TEXT, LINK,
 * MESSAGE_STATUS. With no TITLE, AVATAR, forward or reply part, IMAGE is the first component
 * added. The closure object gets messageViewModel, lifecycle, mediaViewModel,
 * messageTextViewModel, linkViewModel and then stackRules. No user name or avatar view model is
 * taken or passed.
 */
fun myImageLinkMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    linkViewModel: LinkViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<MyImageLinkMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesMyImageLinkMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.right()
            .add(
                IMAGE,
                TEXT,
                LINK,
                MESSAGE_STATUS
            )
            .create()
    },
    DelegatesMyImageLinkMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        mediaViewModel,
        messageTextViewModel,
        linkViewModel,
        stackRules
    )
)

/**
 * Left delegate for ImageLinkForwardMessageUIModel, the imageLinkMessageDelegate layout with
 * FORWARD put between AVATAR and IMAGE: TITLE, AVATAR, FORWARD, IMAGE, TEXT, LINK, MESSAGE_STATUS.
 * This seven-component list matches imageLinkReplyMessageDelegate with REPLY swapped for FORWARD.
 * forwardViewModel is the last argument to the closure object, after linkViewModel.
 */
fun imageLinkForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    forwardViewModel: ForwardViewModel,
    linkViewModel: LinkViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<ImageLinkForwardMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesImageLinkForwardMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.left()
            .add(
                TITLE,
                AVATAR,
                FORWARD,
                IMAGE,
                TEXT,
                LINK,
                MESSAGE_STATUS
            )
            .create()
    },
    DelegatesImageLinkForwardMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        mediaViewModel,
        messageTextViewModel,
        linkViewModel,
        forwardViewModel
    )
)

/**
 * Right-side link-and-forward delegate for MyImageLinkForwardMessageUIModel, in the order FORWARD,
 * IMAGE, TEXT, LINK, MESSAGE_STATUS. The forward part is added before the image, as in every
 * forward builder here. The closure object's arguments end with forwardViewModel and then
 * stackRules. Lifecycle stands in the second slot, as in the other right-side builders.
 */
fun myImageLinkForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    forwardViewModel: ForwardViewModel,
    linkViewModel: LinkViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<MyImageLinkForwardMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesMyImageLinkForwardMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.right()
            .add(
                FORWARD,
                IMAGE,
                TEXT,
                LINK,
                MESSAGE_STATUS
            )
            .create()
    },
    DelegatesMyImageLinkForwardMessageDelegateClosure2(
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
 * Left delegate for ImageLinkReplyMessageUIModel, in the order TITLE, AVATAR, REPLY, IMAGE, TEXT,
 * LINK, MESSAGE_STATUS. REPLY holds the slot that FORWARD takes in the forward builders, just
 * after AVATAR and before IMAGE. The closure object's arguments end with replyViewModel. The nine
 * parameters of this function are not passed in their declared order.
 */
fun imageLinkReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    replyViewModel: ReplyViewModel,
    linkViewModel: LinkViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<ImageLinkReplyMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesImageLinkReplyMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.left()
            .add(
                TITLE,
                AVATAR,
                REPLY,
                IMAGE,
                TEXT,
                LINK,
                MESSAGE_STATUS
            )
            .create()
    },
    DelegatesImageLinkReplyMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        mediaViewModel,
        messageTextViewModel,
        linkViewModel,
        replyViewModel
    )
)

/**
 * Right-side link-and-reply delegate for MyImageLinkReplyMessageUIModel, giving REPLY, IMAGE,
 * TEXT, LINK, MESSAGE_STATUS. The closure object gets messageViewModel, lifecycle, mediaViewModel,
 * messageTextViewModel, linkViewModel, replyViewModel and then stackRules. The blank line before
 * the closing parenthesis has no effect on the call.
 */
fun myImageLinkReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    replyViewModel: ReplyViewModel,
    linkViewModel: LinkViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<MyImageLinkReplyMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesMyImageLinkReplyMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.right()
            .add(
                REPLY,
                IMAGE,
                TEXT,
                LINK,
                MESSAGE_STATUS
            )
            .create()
    },
    DelegatesMyImageLinkReplyMessageDelegateClosure2(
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
 * Left delegate for ImageReplyMessageUIModel, in the order TITLE, AVATAR, REPLY, IMAGE,
 * MEDIA_MESSAGE_STATUS. With no TEXT, the media status component is chosen, the same as in
 * imageForwardMessageDelegate. The closure object gets messageViewModel, avatarViewModel,
 * stackRules, userNameViewModel, mediaViewModel and replyViewModel.
 */
fun imageReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    replyViewModel: ReplyViewModel,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<ImageReplyMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesImageReplyMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.left()
            .add(
                TITLE,
                AVATAR,
                REPLY,
                IMAGE,
                MEDIA_MESSAGE_STATUS
            )
            .create()
    },
    DelegatesImageReplyMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        mediaViewModel,
        replyViewModel
    )
)

/**
 * Right-side reply delegate for MyImageReplyMessageUIModel, giving REPLY, IMAGE,
 * MEDIA_MESSAGE_STATUS, which is three components and the shortest list along with
 * myImageForwardMessageDelegate. The closure object gets messageViewModel, lifecycle,
 * mediaViewModel, replyViewModel and stackRules.
 */
fun myImageReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    replyViewModel: ReplyViewModel,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<MyImageReplyMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesMyImageReplyMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.right()
            .add(
                REPLY,
                IMAGE,
                MEDIA_MESSAGE_STATUS
            )
            .create()
    },
    DelegatesMyImageReplyMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        mediaViewModel,
        replyViewModel,
        stackRules
    )
)

/**
 * Left delegate for ImageTextMessageUIModel, in the order TITLE, AVATAR, IMAGE, TEXT,
 * MESSAGE_STATUS. The closure object gets messageTextViewModel before mediaViewModel, which is the
 * reverse of the link builders' order. So each closure constructor has to be matched on its own.
 */
fun imageTextMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<ImageTextMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesImageTextMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.left()
            .add(
                TITLE,
                AVATAR,
                IMAGE,
                TEXT,
                MESSAGE_STATUS
            )
            .create()
    },
    DelegatesImageTextMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        messageTextViewModel,
        mediaViewModel
    )
)

/**
 * Right-side text delegate for MyImageTextMessageUIModel, giving IMAGE, TEXT, MESSAGE_STATUS.
 * Unlike the left text builders, the closure object here gets mediaViewModel before
 * messageTextViewModel, followed by stackRules.
 */
fun myImageTextMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<MyImageTextMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesMyImageTextMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.right()
            .add(
                IMAGE,
                TEXT,
                MESSAGE_STATUS
            )
            .create()
    },
    DelegatesMyImageTextMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        mediaViewModel,
        messageTextViewModel,
        stackRules
    )
)

/**
 * Left delegate for ImageTextForwardMessageUIModel, in the order TITLE, AVATAR, FORWARD, IMAGE,
 * TEXT, MESSAGE_STATUS. The closure object gets messageTextViewModel, then mediaViewModel, then
 * forwardViewModel, after the four leading left-side arguments.
 */
fun imageTextForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    forwardViewModel: ForwardViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<ImageTextForwardMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesImageTextForwardMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.left()
            .add(
                TITLE,
                AVATAR,
                FORWARD,
                IMAGE,
                TEXT,
                MESSAGE_STATUS
            )
            .create()
    },
    DelegatesImageTextForwardMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        messageTextViewModel,
        mediaViewModel,
        forwardViewModel
    )
)

/**
 * Right-side text-and-forward delegate for MyImageTextForwardMessageUIModel, giving FORWARD,
 * IMAGE, TEXT, MESSAGE_STATUS. The closure object gets messageViewModel, lifecycle,
 * mediaViewModel, messageTextViewModel, forwardViewModel and stackRules.
 */
fun myImageTextForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    forwardViewModel: ForwardViewModel,
    mediaViewModel: MediaViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<MyImageTextForwardMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesMyImageTextForwardMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.right()
            .add(
                FORWARD,
                IMAGE,
                TEXT,
                MESSAGE_STATUS
            )
            .create()
    },
    DelegatesMyImageTextForwardMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        mediaViewModel,
        messageTextViewModel,
        forwardViewModel,
        stackRules
    )
)

/**
 * Left delegate for ImageTextReplyMessageUIModel, in the order TITLE, AVATAR, REPLY, IMAGE, TEXT,
 * MESSAGE_STATUS. mediaViewModel is declared before replyViewModel in the parameters, yet the
 * closure object gets messageTextViewModel, mediaViewModel and then replyViewModel.
 */
fun imageTextReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    mediaViewModel: MediaViewModel,
    replyViewModel: ReplyViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<ImageTextReplyMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesImageTextReplyMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.left()
            .add(
                TITLE,
                AVATAR,
                REPLY,
                IMAGE,
                TEXT,
                MESSAGE_STATUS
            )
            .create()
    },
    DelegatesImageTextReplyMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        messageTextViewModel,
        mediaViewModel,
        replyViewModel
    )
)

/**
 * Right-side text-and-reply delegate for MyImageTextReplyMessageUIModel, giving REPLY, IMAGE,
 * TEXT, MESSAGE_STATUS. The closure object gets messageViewModel, lifecycle, mediaViewModel,
 * messageTextViewModel, replyViewModel and stackRules, the same pattern as the other right-side
 * builders.
 */
fun myImageTextReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    mediaViewModel: MediaViewModel,
    replyViewModel: ReplyViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<MyImageTextReplyMessageUIModel, DisplayableItem, MessageViewBinding>(
    DelegatesMyImageTextReplyMessageDelegateInlinedAdapterDelegateClosure,
    { _, _ ->
        bindingFactory.right()
            .add(
                REPLY,
                IMAGE,
                TEXT,
                MESSAGE_STATUS
            )
            .create()
    },
    DelegatesMyImageTextReplyMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        mediaViewModel,
        messageTextViewModel,
        replyViewModel,
        stackRules
    )
)
