/*
 * Builds the adapter delegates for four kinds of text message rows: incoming and own forwarded
 * messages, and incoming and own replies. Each delegate combines a check that picks which items it
 * handles, an inflate step that asks the binding factory for a left or right layout with a list of
 * components, and an init step that wires the view models into the binding. Incoming rows use the
 * left layout and add TITLE and AVATAR. Own rows use the right layout and add neither. Only the
 * own-forward delegate writes its init inline: it binds the item, clears the binding on recycle,
 * and uses the stack rules and the neighbouring item to decorate the row and set its offsets.
 */
package com.selvevik.featuremessages.ui.combination.text

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.ComponentType.AVATAR
import com.selvevik.featuremessages.ui.base.binding.ComponentType.FORWARD
import com.selvevik.featuremessages.ui.base.binding.ComponentType.MESSAGE_STATUS
import com.selvevik.featuremessages.ui.base.binding.ComponentType.REPLY
import com.selvevik.featuremessages.ui.base.binding.ComponentType.TEXT
import com.selvevik.featuremessages.ui.base.binding.ComponentType.TITLE
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.binding.MessageViewBindingFactory
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Item matching and init both come from closure objects, which receive every view model given here
 * apart from the binding factory.
 */
fun textForwardMessageDelegate(
	stackRules: StackRules,
	bindingFactory: MessageViewBindingFactory,
	userNameViewModel: UserNameViewModel,
	avatarViewModel: AvatarViewModel,
	forwardViewModel: ForwardViewModel,
	messageTextViewModel: MessageTextViewModel,
	messageViewModel: MessageViewModel
): AdapterDelegate<TextForwardMessageUIModel, DisplayableItem, MessageViewBinding> =
	AdapterDelegate(
		on = DelegatesTextForwardMessageDelegateInlinedAdapterDelegateClosure,
		inflate = { _, _ ->
			bindingFactory.left()
				.add(TITLE, AVATAR, TEXT, FORWARD, MESSAGE_STATUS)
				.create()
		},
		init = DelegatesTextForwardMessageDelegateClosure2(messageViewModel, messageTextViewModel, avatarViewModel, stackRules, userNameViewModel, forwardViewModel)
	)

/**
 * Unlike the incoming variant, this takes a Lifecycle and no user-name or avatar view models.
 */
fun myTextForwardMessageDelegate(
	stackRules: StackRules,
	bindingFactory: MessageViewBindingFactory,
	lifecycle: Lifecycle,
	forwardViewModel: ForwardViewModel,
	messageTextViewModel: MessageTextViewModel,
	messageViewModel: MessageViewModel
): AdapterDelegate<MyTextForwardMessageUIModel, DisplayableItem, MessageViewBinding> =
	AdapterDelegate(
		on = { it is MyTextForwardMessageUIModel },
		inflate = { _, _ ->
			bindingFactory.right()
				.add(TEXT, FORWARD, MESSAGE_STATUS)
				.create()
		},
		init = {
			bind { item ->
				binding.root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }
				// bind runs each time a row is reused for another item, so every setter here
				// replaces what the previous item left in the view. The root click listener
				// captures the current item.
				binding.vText.setText(item.text)

				// The listeners are keyed by the chat id taken from the item's id.
				binding.vText.setupListeners(messageTextViewModel, item.id.chatId)

				binding.vStatus.setTime(item.dateInMillis)
				// The lifecycle given to the factory is passed to the status view here.
				binding.vStatus.setStatus(item.status, lifecycle)
				binding.vForward.setForward(item.forward)
				binding.vForward.setOnClickListener {
					// A click on the forward header sends the original sender's id and this chat's
					// id to the forward view model. A click elsewhere on the row sends the whole
					// item to the message view model instead.
					forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
				}
			}

			onViewRecycled {
				// Runs when the adapter recycles the row, so the binding is reset before it is
				// bound again.
				binding.onViewRecycled()
			}

			decorate { item ->
				decorateMessage(
					stackRules = stackRules,
					messageLayout = binding.root,
					item = item,
					itemPosition = bindingAdapterPosition,
					getItemByPosition = getItemByPosition
				)
			}

			offsets { item, rect ->
				setupOffsets(
					stackRules = stackRules,
					outRect = rect,
					item = item,
					previousItem = getItemByPosition(bindingAdapterPosition - 1)
				)
			}
		}
	)

/**
 * Has the same shape as the incoming forward delegate, but uses a REPLY component in place of
 * FORWARD and a reply view model.
 */
fun textReplyMessageDelegate(
	stackRules: StackRules,
	bindingFactory: MessageViewBindingFactory,
	userNameViewModel: UserNameViewModel,
	avatarViewModel: AvatarViewModel,
	replyViewModel: ReplyViewModel,
	messageTextViewModel: MessageTextViewModel,
	messageViewModel: MessageViewModel
): AdapterDelegate<TextReplyMessageUIModel, DisplayableItem, MessageViewBinding> =
	AdapterDelegate(
		on = DelegatesTextReplyMessageDelegateInlinedAdapterDelegateClosure,
		inflate = { _, _ ->
			bindingFactory.left()
				.add(TITLE, AVATAR, TEXT, REPLY, MESSAGE_STATUS)
				.create()
		},
		init = DelegatesTextReplyMessageDelegateClosure2(messageViewModel, messageTextViewModel, avatarViewModel, stackRules, userNameViewModel, replyViewModel)
	)

/**
 * Matches items by a plain type check. Its init closure takes the lifecycle and reply view model
 * but no avatar or user-name view models.
 */
fun myTextReplyMessageDelegate(
	stackRules: StackRules,
	bindingFactory: MessageViewBindingFactory,
	lifecycle: Lifecycle,
	replyViewModel: ReplyViewModel,
	messageTextViewModel: MessageTextViewModel,
	messageViewModel: MessageViewModel
): AdapterDelegate<MyTextReplyMessageUIModel, DisplayableItem, MessageViewBinding> =
	AdapterDelegate(
		on = { it is MyTextReplyMessageUIModel },
		inflate = { _, _ ->
			bindingFactory.right()
				.add(TEXT, REPLY, MESSAGE_STATUS)
				.create()
		},
		init = DelegatesMyTextReplyMessageDelegateClosure2(messageViewModel, messageTextViewModel, lifecycle, replyViewModel, stackRules)
	)
