/*
 * Builds the list adapter delegates for file messages combined with text, link, forward or reply
 * content, with one factory function per combination and per side. Each function returns an
 * AdapterDelegate made of three parts: an on object fixed for that function, an inflate lambda
 * that builds a MessageViewBinding through MessageViewBindingFactory, and an init object built
 * from the injected view models, StackRules and Lifecycle. Every parameter except bindingFactory
 * goes to init, and bindingFactory is used only inside inflate. Functions without the "my" prefix
 * call left(), put TITLE and AVATAR first, and take UserNameViewModel and AvatarViewModel. The
 * "my" functions call right() and take neither, and every layout ends with FILE followed by
 * MESSAGE_STATUS.
 */
package com.selvevik.featuremessages.ui.combination.file

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.ComponentType
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.binding.MessageViewBindingFactory
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.file.FileViewModel
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Serves FileForwardMessageUIModel items inside a DisplayableItem list and stacks five components
 * on the left side: TITLE, AVATAR, FORWARD, FILE and MESSAGE_STATUS, in the order passed to add.
 * The inflate lambda ignores both of its arguments, so the layout depends only on bindingFactory,
 * and the builder chain runs again on every call. The seven init arguments are positional, so
 * their order must match the init object's parameters. That order is not shared between functions;
 * here lifecycle follows userNameViewModel.
 */
internal fun fileForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    forwardViewModel: ForwardViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle,
    fileViewModel: FileViewModel
): AdapterDelegate<FileForwardMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesFileForwardMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->

        bindingFactory
            .left()
            .add(
                ComponentType.TITLE,
                ComponentType.AVATAR,
                ComponentType.FORWARD,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesFileForwardMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        lifecycle,
        fileViewModel,
        forwardViewModel
    )
)

/**
 * Right-side counterpart of fileForwardMessageDelegate for MyFileForwardMessageUIModel. Dropping
 * TITLE and AVATAR leaves three components, FORWARD, FILE and MESSAGE_STATUS, and removes the
 * username and avatar view models from both the parameters and init. Of the six parameters, five
 * reach init, and stackRules moves to the last position there instead of third. A component added
 * to this list needs its view model threaded through the signature and init, as the left variant
 * does.
 */
internal fun myFileForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    forwardViewModel: ForwardViewModel,
    messageViewModel: MessageViewModel,
    fileViewModel: FileViewModel
): AdapterDelegate<MyFileForwardMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesMyFileForwardMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->
        bindingFactory
            .right()
            .add(
                ComponentType.FORWARD,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesMyFileForwardMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        fileViewModel,
        forwardViewModel,
        stackRules
    )
)

/**
 * Left-side delegate for FileLinkMessageUIModel with six components: TITLE, AVATAR, TEXT, LINK,
 * FILE and MESSAGE_STATUS. TEXT comes before LINK here and in every link layout in this file.
 * There are nine parameters and bindingFactory stays in inflate, so eight values reach init.
 * MessageTextViewModel and LinkViewModel go to init after fileViewModel, and they pair with the
 * TEXT and LINK components.
 */
internal fun fileLinkMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    linkViewModel: LinkViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle,
    fileViewModel: FileViewModel
): AdapterDelegate<FileLinkMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesFileLinkMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->

        bindingFactory
            .left()
            .add(
                ComponentType.TITLE,
                ComponentType.AVATAR,
                ComponentType.TEXT,
                ComponentType.LINK,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesFileLinkMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        lifecycle,
        fileViewModel,
        messageTextViewModel,
        linkViewModel
    )
)

/**
 * Right-side link delegate for MyFileLinkMessageUIModel with four components: TEXT, LINK, FILE and
 * MESSAGE_STATUS. That is two fewer than the left version because TITLE and AVATAR are gone. Init
 * takes the six parameters other than bindingFactory, in the order messageViewModel, lifecycle,
 * fileViewModel, messageTextViewModel, linkViewModel, stackRules. Keep that order if a parameter
 * is added or removed.
 */
internal fun myFileLinkMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    linkViewModel: LinkViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    fileViewModel: FileViewModel
): AdapterDelegate<MyFileLinkMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesMyFileLinkMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->
        bindingFactory
            .right()
            .add(
                ComponentType.TEXT,
                ComponentType.LINK,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesMyFileLinkMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        fileViewModel,
        messageTextViewModel,
        linkViewModel,
        stackRules
    )
)

/**
 * Left-side delegate for FileLinkForwardMessageUIModel with seven components. The forward block
 * goes after TITLE and AVATAR and ahead of TEXT, LINK, FILE and MESSAGE_STATUS. This function and
 * fileLinkReplyMessageDelegate have the widest signature here, at ten parameters. Nine of them go
 * to init, and forwardViewModel is the last argument before the closing parenthesis. No function
 * here combines FORWARD and REPLY in one layout.
 */
internal fun fileLinkForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    forwardViewModel: ForwardViewModel,
    linkViewModel: LinkViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle,
    fileViewModel: FileViewModel
): AdapterDelegate<FileLinkForwardMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesFileLinkForwardMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->

        bindingFactory
            .left()
            .add(
                ComponentType.TITLE,
                ComponentType.AVATAR,
                ComponentType.FORWARD,
                ComponentType.TEXT,
                ComponentType.LINK,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesFileLinkForwardMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        lifecycle,
        fileViewModel,
        messageTextViewModel,
        linkViewModel,
        forwardViewModel
    )
)

/**
 * Right-side delegate for MyFileLinkForwardMessageUIModel with five components: FORWARD, TEXT,
 * LINK, FILE and MESSAGE_STATUS. It keeps the left layout's order minus TITLE and AVATAR. Init
 * gets seven arguments, with forwardViewModel just before stackRules, which is last in every "my"
 * variant's init call. The parameter order of the function itself differs from the init order, so
 * the arguments are reordered on purpose at the call.
 */
internal fun myFileLinkForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    forwardViewModel: ForwardViewModel,
    linkViewModel: LinkViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    fileViewModel: FileViewModel
): AdapterDelegate<MyFileLinkForwardMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesMyFileLinkForwardMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->
        bindingFactory
            .right()
            .add(
                ComponentType.FORWARD,
                ComponentType.TEXT,
                ComponentType.LINK,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesMyFileLinkForwardMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        fileViewModel,
        messageTextViewModel,
        linkViewModel,
        forwardViewModel,
        stackRules
    )
)

/**
 * Same shape as fileLinkForwardMessageDelegate, but REPLY takes the place of FORWARD and
 * ReplyViewModel replaces ForwardViewModel, both in the parameters and as the last init argument.
 * This gives seven left-side components for FileLinkReplyMessageUIModel: TITLE, AVATAR, REPLY,
 * TEXT, LINK, FILE and MESSAGE_STATUS. Ten parameters minus bindingFactory leaves nine init
 * arguments.
 */
internal fun fileLinkReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    replyViewModel: ReplyViewModel,
    linkViewModel: LinkViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle,
    fileViewModel: FileViewModel
): AdapterDelegate<FileLinkReplyMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesFileLinkReplyMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->

        bindingFactory
            .left()
            .add(
                ComponentType.TITLE,
                ComponentType.AVATAR,
                ComponentType.REPLY,
                ComponentType.TEXT,
                ComponentType.LINK,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesFileLinkReplyMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        lifecycle,
        fileViewModel,
        messageTextViewModel,
        linkViewModel,
        replyViewModel
    )
)

/**
 * Right-side delegate for MyFileLinkReplyMessageUIModel with five components: REPLY, TEXT, LINK,
 * FILE and MESSAGE_STATUS. Its init receives seven values, with replyViewModel placed right before
 * stackRules, mirroring myFileLinkForwardMessageDelegate. The inflate lambda discards its two
 * arguments, like every inflate here.
 */
internal fun myFileLinkReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    replyViewModel: ReplyViewModel,
    linkViewModel: LinkViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    fileViewModel: FileViewModel
): AdapterDelegate<MyFileLinkReplyMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesMyFileLinkReplyMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->
        bindingFactory
            .right()
            .add(
                ComponentType.REPLY,
                ComponentType.TEXT,
                ComponentType.LINK,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesMyFileLinkReplyMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        fileViewModel,
        messageTextViewModel,
        linkViewModel,
        replyViewModel,
        stackRules
    )
)

/**
 * Left-side delegate for FileReplyMessageUIModel with no text or link. Its five components are
 * TITLE, AVATAR, REPLY, FILE and MESSAGE_STATUS. Init gets seven values and ends with
 * fileViewModel, then replyViewModel. This is the reply analogue of fileForwardMessageDelegate and
 * has the same component count and argument layout.
 */
internal fun fileReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    replyViewModel: ReplyViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle,
    fileViewModel: FileViewModel
): AdapterDelegate<FileReplyMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesFileReplyMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->

        bindingFactory
            .left()
            .add(
                ComponentType.TITLE,
                ComponentType.AVATAR,
                ComponentType.REPLY,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesFileReplyMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        lifecycle,
        fileViewModel,
        replyViewModel
    )
)

/**
 * Right-side reply delegate for MyFileReplyMessageUIModel with three components: REPLY, FILE and
 * MESSAGE_STATUS. Without the username and avatar view models it needs six parameters, five of
 * which go to init with stackRules last.
 */
internal fun myFileReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    replyViewModel: ReplyViewModel,
    messageViewModel: MessageViewModel,
    fileViewModel: FileViewModel
): AdapterDelegate<MyFileReplyMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesMyFileReplyMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->
        bindingFactory
            .right()
            .add(
                ComponentType.REPLY,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesMyFileReplyMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        fileViewModel,
        replyViewModel,
        stackRules
    )
)

/**
 * Left-side delegate for FileTextMessageUIModel with five components: TITLE, AVATAR, TEXT, FILE
 * and MESSAGE_STATUS. In this init call messageTextViewModel comes before lifecycle and
 * fileViewModel, while the link variants put it after them. Match each init object's own parameter
 * order rather than copying a neighbouring call.
 */
internal fun fileTextMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle,
    fileViewModel: FileViewModel
): AdapterDelegate<FileTextMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesFileTextMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->

        bindingFactory
            .left()
            .add(
                ComponentType.TITLE,
                ComponentType.AVATAR,
                ComponentType.TEXT,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesFileTextMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        messageTextViewModel,
        lifecycle,
        fileViewModel
    )
)

/**
 * Right-side text delegate for MyFileTextMessageUIModel with three components: TEXT, FILE and
 * MESSAGE_STATUS. Unlike the left variant, its init passes lifecycle and fileViewModel before
 * messageTextViewModel. The five init arguments end with stackRules.
 */
internal fun myFileTextMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    fileViewModel: FileViewModel
): AdapterDelegate<MyFileTextMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesMyFileTextMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->
        bindingFactory
            .right()
            .add(
                ComponentType.TEXT,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesMyFileTextMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        fileViewModel,
        messageTextViewModel,
        stackRules
    )
)

/**
 * Left-side delegate for FileTextForwardMessageUIModel with six components: TITLE, AVATAR,
 * FORWARD, TEXT, FILE and MESSAGE_STATUS. It is fileLinkForwardMessageDelegate without LINK and
 * LinkViewModel, so nine parameters yield eight init arguments. Here messageTextViewModel again
 * comes before lifecycle in the init call, and forwardViewModel is last.
 */
internal fun fileTextForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    forwardViewModel: ForwardViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle,
    fileViewModel: FileViewModel
): AdapterDelegate<FileTextForwardMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesFileTextForwardMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->

        bindingFactory
            .left()
            .add(
                ComponentType.TITLE,
                ComponentType.AVATAR,
                ComponentType.FORWARD,
                ComponentType.TEXT,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesFileTextForwardMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        messageTextViewModel,
        lifecycle,
        fileViewModel,
        forwardViewModel
    )
)

/**
 * Right-side delegate for MyFileTextForwardMessageUIModel with four components: FORWARD, TEXT,
 * FILE and MESSAGE_STATUS. Init takes six values in the order messageViewModel, lifecycle,
 * fileViewModel, messageTextViewModel, forwardViewModel, stackRules.
 */
internal fun myFileTextForwardMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    forwardViewModel: ForwardViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    fileViewModel: FileViewModel
): AdapterDelegate<MyFileTextForwardMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesMyFileTextForwardMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->
        bindingFactory
            .right()
            .add(
                ComponentType.FORWARD,
                ComponentType.TEXT,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesMyFileTextForwardMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        fileViewModel,
        messageTextViewModel,
        forwardViewModel,
        stackRules
    )
)

/**
 * Left-side delegate for FileTextReplyMessageUIModel with six components: TITLE, AVATAR, REPLY,
 * TEXT, FILE and MESSAGE_STATUS. It is the reply twin of fileTextForwardMessageDelegate. Init gets
 * eight values that keep messageTextViewModel ahead of lifecycle and end with replyViewModel.
 */
internal fun fileTextReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    replyViewModel: ReplyViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle,
    fileViewModel: FileViewModel
): AdapterDelegate<FileTextReplyMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesFileTextReplyMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->

        bindingFactory
            .left()
            .add(
                ComponentType.TITLE,
                ComponentType.AVATAR,
                ComponentType.REPLY,
                ComponentType.TEXT,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesFileTextReplyMessageDelegateClosure2(
        messageViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel,
        messageTextViewModel,
        lifecycle,
        fileViewModel,
        replyViewModel
    )
)

/**
 * Right-side delegate for MyFileTextReplyMessageUIModel with four components: REPLY, TEXT, FILE
 * and MESSAGE_STATUS. Six of its seven parameters go to init, which ends with replyViewModel and
 * then stackRules, as in the other "my" reply delegates.
 */
internal fun myFileTextReplyMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    replyViewModel: ReplyViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel,
    fileViewModel: FileViewModel
): AdapterDelegate<MyFileTextReplyMessageUIModel, DisplayableItem, MessageViewBinding> = AdapterDelegate(

    on = DelegatesMyFileTextReplyMessageDelegateInlinedAdapterDelegateClosure,

    inflate = { _, _ ->
        bindingFactory
            .right()
            .add(
                ComponentType.REPLY,
                ComponentType.TEXT,
                ComponentType.FILE,
                ComponentType.MESSAGE_STATUS
            )
            .create()
    },

    init = DelegatesMyFileTextReplyMessageDelegateClosure2(
        messageViewModel,
        lifecycle,
        fileViewModel,
        messageTextViewModel,
        replyViewModel,
        stackRules
    )
)
