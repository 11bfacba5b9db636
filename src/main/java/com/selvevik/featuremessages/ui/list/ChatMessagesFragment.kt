package com.selvevik.featuremessages.ui.list

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featuremessages.MESSAGES_SCOPE
import com.selvevik.featuremessages.MESSAGES_VIEW_MODEL_SCOPE
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.databinding.FragmentChatMessagesBinding
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.binding.MessageViewBindingFactory
import com.selvevik.featuremessages.ui.base.decoration.GroupByDateDecoration
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.deleted.DeletedViewBindingFactory
import com.selvevik.featuremessages.ui.component.file.FileViewModel
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reaction.ReactionsViewBindingFactory
import com.selvevik.featuremessages.ui.component.reaction.ReactionsViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.system.SystemViewBindingFactory
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.featuremessages.ui.lastseen.LastSeenMessageViewModel
import com.selvevik.featuremessages.ui.list.animation.MessagesAnimator
import com.selvevik.featuremessages.ui.lastseen.NewMessagesDecoration
import com.selvevik.featuremessages.ui.unread.UnreadMessagesViewModel
import com.selvevik.featuremessages.ui.combination.file.fileForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.fileLinkForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.fileLinkMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.fileLinkReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.fileReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.fileTextForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.fileTextMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.fileTextReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.myFileForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.myFileLinkForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.myFileLinkMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.myFileLinkReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.myFileReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.myFileTextForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.myFileTextMessageDelegate
import com.selvevik.featuremessages.ui.combination.file.myFileTextReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.imageForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.imageLinkForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.imageLinkMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.imageLinkReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.imageReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.imageTextForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.imageTextMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.imageTextReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.myImageForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.myImageLinkForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.myImageLinkMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.myImageLinkReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.myImageReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.myImageTextForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.myImageTextMessageDelegate
import com.selvevik.featuremessages.ui.combination.image.myImageTextReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.link.linkForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.link.linkReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.link.myLinkForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.link.myLinkReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.multimediaForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.multimediaLinkForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.multimediaLinkMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.multimediaLinkReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.multimediaReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.multimediaTextForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.multimediaTextMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.multimediaTextReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.myMultimediaForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.myMultimediaLinkForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.myMultimediaLinkMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.myMultimediaLinkReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.myMultimediaReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.myMultimediaTextForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.myMultimediaTextMessageDelegate
import com.selvevik.featuremessages.ui.combination.multimedia.myMultimediaTextReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.text.myTextForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.text.myTextReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.text.textForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.text.textReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.myVideoForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.myVideoLinkForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.myVideoLinkMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.myVideoLinkReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.myVideoReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.myVideoTextForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.myVideoTextMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.myVideoTextReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.videoForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.videoLinkForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.videoLinkMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.videoLinkReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.videoReplyMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.videoTextForwardMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.videoTextMessageDelegate
import com.selvevik.featuremessages.ui.combination.video.videoTextReplyMessageDelegate
import com.selvevik.featuremessages.ui.component.call.callMessageDelegate
import com.selvevik.featuremessages.ui.component.call.myCallMessageDelegate
import com.selvevik.featuremessages.ui.component.deleted.deletedMessageDelegate
import com.selvevik.featuremessages.ui.component.file.fileMessageDelegate
import com.selvevik.featuremessages.ui.component.file.myFileMessageDelegate
import com.selvevik.featuremessages.ui.component.image.mySingleImageMessageDelegate
import com.selvevik.featuremessages.ui.component.image.singleImageMessageDelegate
import com.selvevik.featuremessages.ui.component.link.linkMessageDelegate
import com.selvevik.featuremessages.ui.component.link.myLinkMessageDelegate
import com.selvevik.featuremessages.ui.component.multimedia.multimediaMessageDelegate
import com.selvevik.featuremessages.ui.component.multimedia.myMultimediaMessageDelegate
import com.selvevik.featuremessages.ui.component.reaction.myReactionsMessageDelegate
import com.selvevik.featuremessages.ui.component.reaction.reactionsMessageDelegate
import com.selvevik.featuremessages.ui.component.system.systemMessageDelegate
import com.selvevik.featuremessages.ui.component.text.myTextMessageDelegate
import com.selvevik.featuremessages.ui.component.text.textMessageDelegate
import com.selvevik.featuremessages.ui.component.video.mySingleVideoMessageDelegate
import com.selvevik.featuremessages.ui.component.video.singleVideoMessageDelegate
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagingDataDelegationAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.closeOnViewModelCleared
import toothpick.smoothie.viewmodel.installViewModelBinding

/**
 * The message list of a chat (fragment_chat_messages): every row delegate in one paged adapter,
 * the date and new-messages decorations, the seen reports and the scroll to the target message.
 * It sits in MessagesFragment's layout and works in a sub-scope of the scope MessagesFragment
 * opens for the chat.
 */
class ChatMessagesFragment : BaseMvvmFragment() {

    override val resIdLayout: Int = R.layout.fragment_chat_messages

    private val listMessagesViewModel: ListMessagesViewModel by inject()
    private val unreadMessagesViewModel: UnreadMessagesViewModel by inject()
    private val lastSeenMessageViewModel: LastSeenMessageViewModel by inject()
    private val messageViewModel: MessageViewModel by inject()
    private val userNameViewModel: UserNameViewModel by inject()
    private val avatarViewModel: AvatarViewModel by inject()
    private val forwardViewModel: ForwardViewModel by inject()
    private val replyViewModel: ReplyViewModel by inject()
    private val linkViewModel: LinkViewModel by inject()
    private val mediaViewModel: MediaViewModel by inject()
    private val messageTextViewModel: MessageTextViewModel by inject()
    private val fileViewModel: FileViewModel by inject()
    private val reactionsViewModel: ReactionsViewModel by inject()

    private val stackRules: StackRules by inject()
    private val bindingFactory: MessageViewBindingFactory by inject()
    private val reactionsBindingFactory: ReactionsViewBindingFactory by inject()
    private val deletedBindingFactory: DeletedViewBindingFactory by inject()
    private val systemBindingFactory: SystemViewBindingFactory by inject()

    private var binding: FragmentChatMessagesBinding? = null
    private var adapter: PagingDataDelegationAdapter<DisplayableItem>? = null
    private var scrollManager: TargetMessageScrollManager? = null

    /**
     * Only the first view scrolls to the target message; a recreated view keeps the user's place.
     */
    private var isFirstViewCreated = true

    override fun createViewModel(savedInstanceState: Bundle?) {
        // MessagesFragment's scope holds the chat's messages modules; the view models of the list
        // live in a sub-scope of it that closes with this fragment's view models.
        KTP.openScopes(MESSAGES_VIEW_MODEL_SCOPE + requireParentFragment().hashCode())
            .openSubScope(MESSAGES_SCOPE + hashCode()) { scope ->
                scope.installViewModelBinding<ListMessagesViewModel>(this)
                    .installViewModelBinding<UnreadMessagesViewModel>(this)
                    .installViewModelBinding<LastSeenMessageViewModel>(this)
                    .installViewModelBinding<MessageViewModel>(this)
                    .installViewModelBinding<UserNameViewModel>(this)
                    .installViewModelBinding<AvatarViewModel>(this)
                    .installViewModelBinding<ForwardViewModel>(this)
                    .installViewModelBinding<ReplyViewModel>(this)
                    .installViewModelBinding<LinkViewModel>(this)
                    .installViewModelBinding<MediaViewModel>(this)
                    .installViewModelBinding<MessageTextViewModel>(this)
                    .installViewModelBinding<FileViewModel>(this)
                    .installViewModelBinding<ReactionsViewModel>(this)
                    .closeOnViewModelCleared(this)
            }.inject(this)
    }

    private fun createAdapter(): PagingDataDelegationAdapter<DisplayableItem> {
        val lifecycle = viewLifecycleOwner.lifecycle
        return PagingDataDelegationAdapter(
            DefaultDiffUtilEquals(),
            fileForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, messageViewModel, lifecycle, fileViewModel),
            myFileForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, messageViewModel, fileViewModel),
            fileLinkMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, linkViewModel, messageTextViewModel, messageViewModel, lifecycle, fileViewModel),
            myFileLinkMessageDelegate(stackRules, bindingFactory, lifecycle, linkViewModel, messageTextViewModel, messageViewModel, fileViewModel),
            fileLinkForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, linkViewModel, messageTextViewModel, messageViewModel, lifecycle, fileViewModel),
            myFileLinkForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, linkViewModel, messageTextViewModel, messageViewModel, fileViewModel),
            fileLinkReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, replyViewModel, linkViewModel, messageTextViewModel, messageViewModel, lifecycle, fileViewModel),
            myFileLinkReplyMessageDelegate(stackRules, bindingFactory, lifecycle, replyViewModel, linkViewModel, messageTextViewModel, messageViewModel, fileViewModel),
            fileReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, replyViewModel, messageViewModel, lifecycle, fileViewModel),
            myFileReplyMessageDelegate(stackRules, bindingFactory, lifecycle, replyViewModel, messageViewModel, fileViewModel),
            fileTextMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, messageTextViewModel, messageViewModel, lifecycle, fileViewModel),
            myFileTextMessageDelegate(stackRules, bindingFactory, lifecycle, messageTextViewModel, messageViewModel, fileViewModel),
            fileTextForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, messageTextViewModel, messageViewModel, lifecycle, fileViewModel),
            myFileTextForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, messageTextViewModel, messageViewModel, fileViewModel),
            fileTextReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, replyViewModel, messageTextViewModel, messageViewModel, lifecycle, fileViewModel),
            myFileTextReplyMessageDelegate(stackRules, bindingFactory, lifecycle, replyViewModel, messageTextViewModel, messageViewModel, fileViewModel),
            imageForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, mediaViewModel, messageViewModel),
            myImageForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, mediaViewModel, messageViewModel),
            imageLinkMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            myImageLinkMessageDelegate(stackRules, bindingFactory, lifecycle, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            imageLinkForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            myImageLinkForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            imageLinkReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, replyViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            myImageLinkReplyMessageDelegate(stackRules, bindingFactory, lifecycle, replyViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            imageReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, replyViewModel, mediaViewModel, messageViewModel),
            myImageReplyMessageDelegate(stackRules, bindingFactory, lifecycle, replyViewModel, mediaViewModel, messageViewModel),
            imageTextMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            myImageTextMessageDelegate(stackRules, bindingFactory, lifecycle, mediaViewModel, messageTextViewModel, messageViewModel),
            imageTextForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            myImageTextForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            imageTextReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, mediaViewModel, replyViewModel, messageTextViewModel, messageViewModel),
            myImageTextReplyMessageDelegate(stackRules, bindingFactory, lifecycle, mediaViewModel, replyViewModel, messageTextViewModel, messageViewModel),
            linkForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, linkViewModel, messageTextViewModel, messageViewModel),
            myLinkForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, linkViewModel, messageTextViewModel, messageViewModel),
            linkReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, replyViewModel, linkViewModel, messageTextViewModel, messageViewModel),
            myLinkReplyMessageDelegate(stackRules, bindingFactory, lifecycle, replyViewModel, linkViewModel, messageTextViewModel, messageViewModel),
            multimediaForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, mediaViewModel, messageViewModel, lifecycle),
            myMultimediaForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, mediaViewModel, messageViewModel),
            multimediaLinkMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel, lifecycle),
            myMultimediaLinkMessageDelegate(stackRules, bindingFactory, lifecycle, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            multimediaLinkForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel, lifecycle),
            myMultimediaLinkForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            multimediaLinkReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, replyViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel, lifecycle),
            myMultimediaLinkReplyMessageDelegate(stackRules, bindingFactory, lifecycle, replyViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            multimediaReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, replyViewModel, mediaViewModel, messageViewModel, lifecycle),
            myMultimediaReplyMessageDelegate(stackRules, bindingFactory, lifecycle, replyViewModel, mediaViewModel, messageViewModel),
            multimediaTextMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, mediaViewModel, messageTextViewModel, messageViewModel, lifecycle),
            myMultimediaTextMessageDelegate(stackRules, bindingFactory, lifecycle, mediaViewModel, messageTextViewModel, messageViewModel),
            multimediaTextForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, mediaViewModel, messageTextViewModel, messageViewModel, lifecycle),
            myMultimediaTextForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            multimediaTextReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, mediaViewModel, replyViewModel, messageTextViewModel, messageViewModel, lifecycle),
            myMultimediaTextReplyMessageDelegate(stackRules, bindingFactory, lifecycle, mediaViewModel, replyViewModel, messageTextViewModel, messageViewModel),
            textForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, messageTextViewModel, messageViewModel),
            myTextForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, messageTextViewModel, messageViewModel),
            textReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, replyViewModel, messageTextViewModel, messageViewModel),
            myTextReplyMessageDelegate(stackRules, bindingFactory, lifecycle, replyViewModel, messageTextViewModel, messageViewModel),
            videoForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, mediaViewModel, messageViewModel, lifecycle),
            myVideoForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, mediaViewModel, messageViewModel),
            videoLinkMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel, lifecycle),
            myVideoLinkMessageDelegate(stackRules, bindingFactory, lifecycle, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            videoLinkForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel, lifecycle),
            myVideoLinkForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            videoLinkReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, replyViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel, lifecycle),
            myVideoLinkReplyMessageDelegate(stackRules, bindingFactory, lifecycle, replyViewModel, linkViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            videoReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, replyViewModel, mediaViewModel, messageViewModel, lifecycle),
            myVideoReplyMessageDelegate(stackRules, bindingFactory, lifecycle, replyViewModel, mediaViewModel, messageViewModel),
            videoTextMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, mediaViewModel, messageTextViewModel, messageViewModel, lifecycle),
            myVideoTextMessageDelegate(stackRules, bindingFactory, lifecycle, mediaViewModel, messageTextViewModel, messageViewModel),
            videoTextForwardMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, forwardViewModel, mediaViewModel, messageTextViewModel, messageViewModel, lifecycle),
            myVideoTextForwardMessageDelegate(stackRules, bindingFactory, lifecycle, forwardViewModel, mediaViewModel, messageTextViewModel, messageViewModel),
            videoTextReplyMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, mediaViewModel, replyViewModel, messageTextViewModel, messageViewModel, lifecycle),
            myVideoTextReplyMessageDelegate(stackRules, bindingFactory, lifecycle, mediaViewModel, replyViewModel, messageTextViewModel, messageViewModel),
            callMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel),
            myCallMessageDelegate(stackRules, bindingFactory),
            deletedMessageDelegate(stackRules, deletedBindingFactory),
            fileMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, messageViewModel, lifecycle, fileViewModel),
            myFileMessageDelegate(stackRules, bindingFactory, lifecycle, messageViewModel, fileViewModel),
            singleImageMessageDelegate(stackRules, bindingFactory, avatarViewModel, mediaViewModel, messageViewModel),
            mySingleImageMessageDelegate(stackRules, bindingFactory, lifecycle, mediaViewModel, messageViewModel),
            linkMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, linkViewModel, messageTextViewModel, messageViewModel),
            myLinkMessageDelegate(stackRules, bindingFactory, lifecycle, linkViewModel, messageTextViewModel, messageViewModel),
            multimediaMessageDelegate(stackRules, bindingFactory, avatarViewModel, mediaViewModel, messageViewModel, lifecycle),
            myMultimediaMessageDelegate(stackRules, bindingFactory, lifecycle, mediaViewModel, messageViewModel),
            reactionsMessageDelegate(stackRules, reactionsBindingFactory, lifecycle, reactionsViewModel),
            myReactionsMessageDelegate(stackRules, reactionsBindingFactory, lifecycle, reactionsViewModel),
            systemMessageDelegate(stackRules, systemBindingFactory),
            textMessageDelegate(stackRules, bindingFactory, userNameViewModel, avatarViewModel, messageTextViewModel, messageViewModel),
            myTextMessageDelegate(stackRules, bindingFactory, lifecycle, messageTextViewModel, messageViewModel),
            singleVideoMessageDelegate(stackRules, bindingFactory, avatarViewModel, mediaViewModel, messageViewModel, lifecycle),
            mySingleVideoMessageDelegate(stackRules, bindingFactory, lifecycle, mediaViewModel, messageViewModel)
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val binding = FragmentChatMessagesBinding.bind(
            requireView().findViewById<FrameLayout>(R.id.fl_content).getChildAt(0)
        ).also { this.binding = it }
        // The last seen message is fixed as the chat opens, so the new messages mark stays put
        // while the user reads on.
        stackRules.fixedLastSeenGlobalMessageId = lastSeenMessageViewModel.lastSeenOnInit
        val adapter = createAdapter().also { this.adapter = it }
        with(binding.rvMessages) {
            layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
            addItemDecoration(GroupByDateDecoration(requireContext()))
            addItemDecoration(NewMessagesDecoration(requireContext(), stackRules))
            this.adapter = adapter
            // The first data is placed without animation; later messages slide in.
            val animator = MessagesAnimator(stackRules, this).also { itemAnimator = it }
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    if (childCount > 0) {
                        animator.onNewData()
                        removeOnLayoutChangeListener(this)
                    }
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    refreshFabDown()
                }
            })
        }
        scrollManager = TargetMessageScrollManager(
            binding.rvMessages,
            adapter,
            viewLifecycleOwner.lifecycleScope,
            null,
            isFirstViewCreated
        ) { listMessagesViewModel.forward(VmAction.SeenMessage(it)) }
        isFirstViewCreated = false
        // While messages are unread the button brings the first of them into view, else the end.
        binding.fabDown.setOnClickListener {
            if ((unreadMessagesViewModel.currentState?.unreadCount ?: 0L) > 0) {
                unreadMessagesViewModel.forward(UnreadMessagesViewModel.Action.ShowFirstUnread)
            } else binding.rvMessages.scrollToPosition(adapter.itemCount - 1)
        }
        // No view model counts unread mentions, so their button stays hidden.
        binding.fabMention.isVisible = false
        binding.tvUnreadMentionsCount.isVisible = false
        refreshFabDown()
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        super.setupObservable(savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            listMessagesViewModel.getState().collectLatest { state ->
                scrollManager?.let {
                    if (it.messagesQuery != state.messagesQuery) it.messagesQuery = state.messagesQuery
                }
                adapter?.submitData(state.messages)
            }
        }
        unreadMessagesViewModel.observeState(viewLifecycleOwner) { refreshFabDown() }
    }

    /**
     * The down button shows while the list can scroll further down or messages are unread, with the
     * unread count on it.
     */
    private fun refreshFabDown() {
        val binding = binding ?: return
        val unreadCount = unreadMessagesViewModel.currentState?.unreadCount ?: 0L
        binding.fabDown.isVisible = binding.rvMessages.canScrollVertically(1) || unreadCount > 0
        binding.tvUnreadMessageCount.isVisible = binding.fabDown.isVisible && unreadCount > 0
        binding.tvUnreadMessageCount.text = unreadCount.toString()
    }

    override fun onDestroyView() {
        scrollManager?.destroy()
        scrollManager = null
        binding = null
        adapter = null
        super.onDestroyView()
    }
}
