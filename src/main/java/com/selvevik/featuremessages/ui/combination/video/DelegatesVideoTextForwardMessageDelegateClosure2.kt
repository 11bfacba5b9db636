/*
 * Sets up a list view holder for a forwarded video message with text. The bind callback fills the
 * avatar, title, time and status, text, video preview, video status and forward header, and routes
 * each click to its view model as a typed click event. Recycling, decoration and offsets are
 * registered as separate callbacks. The title check and the offsets both compare the item with the
 * one directly above it, at bindingAdapterPosition - 1.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class DelegatesVideoTextForwardMessageDelegateClosure2(
  val messageViewModel: MessageViewModel,
  val avatarViewModel: AvatarViewModel,
  val stackRules: StackRules,
  val userNameViewModel: UserNameViewModel,
  val textViewModel: MessageTextViewModel,
  val mediaViewModel: MediaViewModel,
  val lifecycle: Lifecycle,
  val forwardViewModel: ForwardViewModel
) : (AdapterDelegate.ViewHolder<VideoTextForwardMessageUIModel, MessageViewBinding>) -> Unit {

  override fun invoke(holder: AdapterDelegate.ViewHolder<VideoTextForwardMessageUIModel, MessageViewBinding>) {
    holder.binding.vStatus.hideReadStatus()

    // Listeners are set inside bind and capture the current item, so each rebind replaces them and
    // clicks always report the item currently shown.
    holder.bind { item ->
      holder.binding.apply {
        // A tap anywhere on the row outside child views with their own listeners becomes a
        // MessageClick for the whole message.
        root.setOnClickListener {
          messageViewModel.forward(MessageClick(item))
        }

        ivAvatar.setImage(item.avatar)
        ivAvatar.setOnClickListener {
          // Avatar and name clicks both send the sender id paired with the chat id taken from the
          // message id.
          avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
        }

        // A P2P chat always hides the title. Otherwise stackRules decides against the previous
        // item, so at position 5 the item at position 4 is consulted.
        tvTitle.visibility = when {
          item.isP2PChat -> GONE
          stackRules.isNeedHideTitle(item, holder.getItemByPosition(holder.bindingAdapterPosition - 1)) -> GONE
          else -> VISIBLE
        }
        tvTitle.setUserName(item.senderUserName)
        tvTitle.setOnClickListener {
          userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
        }

        vStatus.setTime(item.dateInMillis)
        vStatus.setStatus(item.status)

        vText.setText(item.text)
        vText.setupListeners(textViewModel, item.id.chatId)

        holder.binding.imPreview.apply {
          // The cast requires the preview to be a MessageMediaImage; any other preview type makes
          // this line throw before setImage runs.
          ratio = MessageImageRatio.computeImageRatio(item.video.preview as MessageMediaImage)
          setImage(item.video.preview)
        }.setOnClickListener {
          mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId))
        }

        // apply returns the view itself, so setupListeners is attached to the same vVideoStatus
        // after setVideo has received the video and lifecycle.
        holder.binding.vVideoStatus.apply {
          setVideo(item.video, lifecycle)
        }.setupListeners(mediaViewModel)

        vForward.setForward(item.forward)
        vForward.setOnClickListener {
          // The forward click reports the original sender from the forward data, not the sender of
          // this message.
          forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
        }
      }
    }

    // Recycling is left entirely to the binding's own onViewRecycled.
    holder.onViewRecycled {
      holder.binding.onViewRecycled()
    }

    // This uses the same stackRules as the title visibility in bind, with the current position and
    // item lookup passed in.
    holder.decorate { item ->
      decorateMessage(
        stackRules,
        holder.binding.root,
        holder.binding.ivAvatar,
        holder.binding.tvTitle,
        item.isP2PChat,
        item,
        holder.bindingAdapterPosition,
        holder.getItemByPosition
      )
    }

    // Offsets depend on the item directly above this one
    holder.offsets { item, outRect ->
      setupOffsets(
        stackRules,
        outRect,
        item,
        holder.getItemByPosition(holder.bindingAdapterPosition - 1)
      )
    }
  }
}
