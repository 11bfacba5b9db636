/*
 * Builds two list adapter delegates for multimedia chat messages. One is for other senders, laid
 * out on the left with title, avatar, media and status; the other is for the user's own messages,
 * laid out on the right with only media and status. Each inflates a composed binding from the
 * factory, fills the views from the item on every bind, and forwards clicks as events to the
 * message, avatar or media view models.
 */
package com.selvevik.featuremessages.ui.component.multimedia

import android.view.View
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.ComponentType.AVATAR
import com.selvevik.featuremessages.ui.base.binding.ComponentType.MEDIA_MESSAGE_STATUS
import com.selvevik.featuremessages.ui.base.binding.ComponentType.MULTIMEDIA
import com.selvevik.featuremessages.ui.base.binding.ComponentType.TITLE
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.binding.MessageViewBindingFactory
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.media.VideoStatusClick
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.adapterDelegate

fun multimediaMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    avatarViewModel: AvatarViewModel,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle
) = adapterDelegate<
        MultimediaMessageUIModel,
        DisplayableItem,
        MessageViewBinding>(

    inflate = { _, _ ->
        bindingFactory
            .left()
            .add(TITLE, AVATAR, MULTIMEDIA, MEDIA_MESSAGE_STATUS)
            .create()
    }

) {
    // Runs once per created view holder, not on each bind, so the read status stays hidden for
    // every item the holder later shows.
    binding.vStatus.hideReadStatus()

    bind { item ->
        binding.root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }
        // The title view is part of the inflated layout but is hidden for every item.
        binding.tvTitle.visibility = View.GONE
        binding.ivAvatar.setImage(item.avatar)
        binding.ivAvatar.setOnClickListener {
            avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
        }
        binding.vStatus.setTime(item.dateInMillis)
        binding.vStatus.setStatus(item.status)

        binding.vMultimedia.setupListeners(mediaViewModel)
        binding.vMultimedia.setMultimedia(
            lifecycle,
            item.media,
            {
                // Identifies the tapped media by the message's chat id plus that media's own
                // internalMediaId.
                mediaViewModel.forward(MediaClick(item.id.chatId, it.internalMediaId))
            }
        )
    }

    onViewRecycled { binding.onViewRecycled() }
    offsets { item, outRect ->
        // Offsets depend on the item displayed just above this one
        setupOffsets(stackRules, outRect, item, getItemByPosition(bindingAdapterPosition - 1))
    }
}

fun myMultimediaMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel
) = adapterDelegate<
        MyMultimediaMessageUIModel,
        DisplayableItem,
        MessageViewBinding>(

    inflate = { _, _ ->
        bindingFactory
            .right()
            .add(MULTIMEDIA, MEDIA_MESSAGE_STATUS)
            .create()
    }

) {
    // Own-message binding is done by a separate object built from the same collaborators and
    // invoked with this delegate's builder scope.
    MultimediaDelegatesMyMultimediaMessageDelegateClosure2(messageViewModel, lifecycle, mediaViewModel, stackRules)(this)
}

/**
 * Assigns a single callback, so each call replaces the previous one; the callback depends only on
 * the view model, not on any item.
 */
fun MultimediaView.setupListeners(mediaViewModel: MediaViewModel) {
    onVideoStatusClick = { video, status ->
        mediaViewModel.forward(VideoStatusClick(video, status))
    }
}
