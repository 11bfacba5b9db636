/*
 * Hosts the chat messages screen and its two mention pickers, one for members and one for
 * channels, each a bottom sheet that holds a full list and a search result list. createViewModel
 * opens a child dependency scope under the parent scope named in the arguments, binds four view
 * models into it and injects them into the delegated properties. The lifecycle callbacks then
 * start and stop external-action tracking and chat notification watching. State from the member
 * and channel mention view models decides which sheet and which list is shown, and the adapter
 * delegates built here turn mention models into rows whose clicks go back to those view models.
 */
package com.selvevik.featuremessages.presentation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featuremessages.presentation.model.mention.ChannelMemberMentionUiModel
import com.selvevik.featuremessages.presentation.model.mention.ChannelMentionUiModel
import com.selvevik.featuremessages.presentation.model.mention.MemberMentionUiModel
import com.selvevik.featuremessages.presentation.model.mention.SearchChannelMentionUiModel
import com.ralteno.featuremessagespin.MessagePinModule
import com.selvevik.avatarview.avatarFeature
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataMessages.MessagesDataModule
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featureemojiandreactions.ReactionAndEmojiModule
import com.selvevik.featuremessages.MessagesModule
import com.selvevik.featuremessages.loadMessagesModule
import com.selvevik.featuremessages.R
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtil
import com.selvevik.shareui.adapter.DisplayableItem
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import android.content.Context
import android.text.format.DateFormat
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

class MessagesFragment : BaseMvvmFragment() {

    companion object {

        /**
         * Bundle key for the Long value of the UniqCounterId; createViewModel reads it back with
         * -1 as the fallback when the key is absent.
         */
        private const val ARG_ID = "ARG_ID"

        /**
         * Bundle key for the name of the parent dependency scope, read lazily by parentScope.
         */
        private const val PARENT_SCOPE_KEY = "PARENT_SCOPE"

        /**
         * The delegate closures set these same texts literally as row tags, so the constants and
         * those literals must stay equal.
         */
        const val TAG_MEMBER_MENTION = "TAG_MEMBER_MENTION"
        const val TAG_CHANNEL_MENTION = "TAG_CHANNEL_MENTION"

        /**
         * Stores the id and parent scope name in arguments, the only place createViewModel and
         * parentScope read them from; a fragment created without arguments makes those reads
         * throw.
         */
        fun newInstance(uniqCounterId: UniqCounterId, parentScope: String = ""): MessagesFragment {
            Timber.d("PAGINATOR: created MessagesFragment()")
            return MessagesFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_ID, uniqCounterId.value)
                    putString(PARENT_SCOPE_KEY, parentScope)
                }
            }
        }
    }

    override val resIdLayout: Int = R.layout.fragment_messages

    override fun createViewModel(savedInstanceState: Bundle?) {
        Timber.d("PAGINATOR: create ViewModel")
        // hashCode ties the scope name to this fragment instance, so separate fragments normally
        // open separate child scopes instead of sharing one.
        val scopeName = "messages_view_model_scope${hashCode()}"
        // The non-null assertion throws a NullPointerException when the fragment was created
        // without arguments.
        val arguments = arguments!!
        // A missing id becomes -1 instead of failing.
        val uniqCounterId = UniqCounterId(arguments.getLong(ARG_ID, -1))
        // avatarFeature() returns an array that is spread into this list. Only MessagesModule
        // receives the id and only FileHelperModule the context, and requireContext throws unless
        // the fragment is attached at this point.
        val modules = arrayOf<Module>(
            MessagesModule(uniqCounterId.value),
            loadMessagesModule,
            MessagesDataModule(),
            *avatarFeature(),
            ContactsDataModule(),
            FileHelperModule(requireContext()),
            ReactionAndEmojiModule(),
            MessagePinModule()
        )
        // Reading parentScope here triggers its lazy read of the arguments, and the new scope can
        // resolve bindings from that parent.
        val scope = openSubScopeWithParent(parentScope, scopeName, *modules)

        // Each call registers how to create one view model type in the scope with this fragment as
        // owner; the injection below resolves the instances through these bindings.
        ViewModelUtil.installViewModelBinding(
            scope,
            this,
            MessagesViewModel::class.java,
            MessagesFragmentCreateViewModelInlinedCreateViewModelClosure(scope)
        )

        ViewModelUtil.installViewModelBinding(
            scope,
            this,
            MemberMentionViewModel::class.java,
            MessagesFragmentCreateViewModelInlinedCreateViewModelClosure2(scope)
        )

        ViewModelUtil.installViewModelBinding(
            scope,
            this,
            ChannelMentionViewModel::class.java,
            MessagesFragmentCreateViewModelInlinedCreateViewModelClosure3(scope)
        )

        ViewModelUtil.installViewModelBinding(
            scope,
            this,
            NotificationViewModel::class.java,
            MessagesFragmentCreateViewModelInlinedCreateViewModelClosure4(scope)
        )


        // Fills every property delegated to EagerDelegateProvider. It must come after all four
        // bindings, and none of the view model properties can be used until it has run.
        scope.inject(this)
        Timber.d("PAGINATOR: created ViewModel")
    }

    /**
     * Receives its instance from scope.inject in createViewModel, which the lifecycle callbacks
     * below rely on.
     */
    private val messagesViewModel: MessagesViewModel by EagerDelegateProvider(
        MessagesViewModel::class.java
    )

    /**
     * Internal because the member mention row closure forwards row clicks to it.
     */
    internal val memberMentionViewModel: MemberMentionViewModel by EagerDelegateProvider(
        MemberMentionViewModel::class.java
    )

    /**
     * Internal because the channel row closures forward selections to it.
     */
    internal val channelMentionViewModel: ChannelMentionViewModel by EagerDelegateProvider(
        ChannelMentionViewModel::class.java
    )

    /**
     * Gets only the watch start and stop actions, sent from onResume and onPause.
     */
    private val notificationViewModel: NotificationViewModel by EagerDelegateProvider(
        NotificationViewModel::class.java
    )

    /**
     * Full member list adapter. It and searchMemberMentionAdapter accept the same two row types,
     * and each builder call makes fresh delegate instances per adapter. The delegates capture this
     * fragment during field initialization but use it only once rows are created.
     */
    internal val memberMentionAdapter = BaseAdapter(
        DefaultDiffUtil<DisplayableItem>(),
        memberMentionDelegate(),
        channelMemberMentionDelegate()
    )

    /**
     * A separate adapter lets search results replace their own items without changing the items of
     * the full list.
     */
    private val searchMemberMentionAdapter = BaseAdapter(
        DefaultDiffUtil<DisplayableItem>(),
        memberMentionDelegate(),
        channelMemberMentionDelegate()
    )

    /**
     * Channels use different delegates for the full list and the search list, so each channel
     * adapter has only one delegate.
     */
    internal val channelMentionAdapter = BaseAdapter(
        DefaultDiffUtil<DisplayableItem>(),
        channelMentionDelegate()
    )

    internal val searchChannelMentionAdapter = BaseAdapter(
        DefaultDiffUtil<DisplayableItem>(),
        searchChannelMentionDelegate()
    )

    /**
     * Assigned in initViews. The state handlers in setupObservable read it, so a state that
     * arrived before initViews would throw UninitializedPropertyAccessException.
     */
    internal lateinit var mentionDialogBehavior: BottomSheetBehavior<LinearLayout>

    internal lateinit var channelMentionBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Lazy, so the arguments are read on first use, which createViewModel triggers. A missing key
     * falls back to the given default, while missing arguments throw.
     */
    internal val parentScope: String by lazy { arguments!!.getString(PARENT_SCOPE_KEY, "") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("PAGINATOR: onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * External actions are tracked only between onStart and onStop, and each start is paired with
     * a stop.
     */
    override fun onStart() {
        super.onStart()
        messagesViewModel.startTrackingExternalActions()
    }

    override fun onStop() {
        super.onStop()
        messagesViewModel.stopTrackingExternalActions()
    }

    /**
     * Chat notification watching covers a narrower window than the tracking above: it runs only
     * while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        notificationViewModel.forward(NotificationAction.StartWatchingChatNotifications)
    }

    override fun onPause() {
        super.onPause()
        notificationViewModel.forward(NotificationAction.StopWatchingChatNotifications)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // Each sheet is found by id and wrapped in its BottomSheetBehavior. All four lists start
        // hidden and only the state handlers in setupObservable show them.
        mentionDialogBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.mentionDialog))
        requireView().findViewById<RecyclerView>(R.id.rvMentions).adapter = memberMentionAdapter
        requireView().findViewById<RecyclerView>(R.id.rvMentions).isVisible = false
        requireView().findViewById<RecyclerView>(R.id.rvSearchMentions).adapter = searchMemberMentionAdapter
        requireView().findViewById<RecyclerView>(R.id.rvSearchMentions).isVisible = false

        channelMentionBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.channelMention))
        requireView().findViewById<RecyclerView>(R.id.rvChannelMentions).adapter = channelMentionAdapter
        requireView().findViewById<RecyclerView>(R.id.rvChannelMentions).isVisible = false
        requireView().findViewById<RecyclerView>(R.id.rvSearchChannelMentions).adapter = searchChannelMentionAdapter
        requireView().findViewById<RecyclerView>(R.id.rvSearchChannelMentions).isVisible = false
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        super.setupObservable(savedInstanceState)

        // Observation is bound to the view lifecycle, so the handlers stop when the view is
        // destroyed, and requireView() inside them finds a view.
        memberMentionViewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is MentionState.OpenMentionDialog -> {
                    // Opening shows the sheet collapsed with the full list and hides the search
                    // results; the list content itself arrives in a separate MentionList state.
                    requireView().findViewById<LinearLayout>(R.id.mentionDialog).isVisible = true
                    mentionDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    requireView().findViewById<RecyclerView>(R.id.rvMentions).isVisible = true
                    requireView().findViewById<RecyclerView>(R.id.rvSearchMentions).isVisible = false
                }
                is MentionState.CloseMentionDialog -> {
                    // Closing collapses the sheet and scrolls the full list back to the top before
                    // hiding it, so the next open starts collapsed at the first item.
                    mentionDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    requireView().findViewById<RecyclerView>(R.id.rvMentions).scrollToPosition(0)
                    requireView().findViewById<LinearLayout>(R.id.mentionDialog).isVisible = false
                    requireView().findViewById<RecyclerView>(R.id.rvMentions).isVisible = false
                    requireView().findViewById<RecyclerView>(R.id.rvSearchMentions).isVisible = false
                }
                is MentionState.SearchMentionList -> {
                    // The container is made visible here as well, so search results show even when
                    // no Open state came first.
                    requireView().findViewById<LinearLayout>(R.id.mentionDialog).isVisible = true
                    searchMemberMentionAdapter.items = state.list
                    requireView().findViewById<RecyclerView>(R.id.rvMentions).isVisible = false
                    requireView().findViewById<RecyclerView>(R.id.rvSearchMentions).isVisible = true
                }
                is MentionState.MentionList -> {
                    // Updating the full list leaves the sheet container alone, so after a Close
                    // state it stays hidden until the next Open.
                    memberMentionAdapter.items = state.list
                    requireView().findViewById<RecyclerView>(R.id.rvMentions).isVisible = true
                    requireView().findViewById<RecyclerView>(R.id.rvSearchMentions).isVisible = false
                }
            }
        }

        // Mirrors the member handler for the channel sheet and its two lists, with the same
        // collapse, scroll-to-top and visibility rules.
        channelMentionViewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is ChannelState.OpenChannelDialog -> {
                    requireView().findViewById<LinearLayout>(R.id.channelMention).isVisible = true
                    channelMentionBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    requireView().findViewById<RecyclerView>(R.id.rvChannelMentions).isVisible = true
                    requireView().findViewById<RecyclerView>(R.id.rvSearchChannelMentions).isVisible = false
                }
                is ChannelState.CloseChannelDialog -> {
                    channelMentionBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    requireView().findViewById<RecyclerView>(R.id.rvChannelMentions).scrollToPosition(0)
                    requireView().findViewById<LinearLayout>(R.id.channelMention).isVisible = false
                    requireView().findViewById<RecyclerView>(R.id.rvChannelMentions).isVisible = false
                    requireView().findViewById<RecyclerView>(R.id.rvSearchChannelMentions).isVisible = false
                }
                is ChannelState.SearchChannelList -> {
                    requireView().findViewById<LinearLayout>(R.id.channelMention).isVisible = true
                    searchChannelMentionAdapter.items = state.list
                    requireView().findViewById<RecyclerView>(R.id.rvChannelMentions).isVisible = false
                    requireView().findViewById<RecyclerView>(R.id.rvSearchChannelMentions).isVisible = true
                }
                is ChannelState.ChannelList -> {
                    channelMentionAdapter.items = state.list
                    requireView().findViewById<RecyclerView>(R.id.rvChannelMentions).isVisible = true
                    requireView().findViewById<RecyclerView>(R.id.rvSearchChannelMentions).isVisible = false
                }
            }
        }
    }

    // Arguments: item layout, item matcher, layout inflater, view holder initializer
    private fun memberMentionDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<MemberMentionUiModel, DisplayableItem>(
            R.layout.item_mention,
            MessagesFragmentMemberMentionDelegateInlinedAdapterDelegateLayoutContainerClosure,
            MessagesFragmentMemberMentionDelegateInlinedAdapterDelegateLayoutContainerClosure2,
            MessagesFragmentMemberMentionDelegateClosure(this)
        )

    /**
     * Same shape as memberMentionDelegate, but channel-member rows use their own
     * item_mention_channel layout; the other three delegates share item_mention.
     */
    private fun channelMemberMentionDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<ChannelMemberMentionUiModel, DisplayableItem>(
            R.layout.item_mention_channel,
            MessagesFragmentChannelMemberMentionDelegateInlinedAdapterDelegateLayoutContainerClosure,
            MessagesFragmentChannelMemberMentionDelegateInlinedAdapterDelegateLayoutContainerClosure2,
            MessagesFragmentChannelMemberMentionDelegateClosure(this)
        )

    /**
     * Rows of the full channel list; the matcher accepts only ChannelMentionUiModel items.
     */
    private fun channelMentionDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<ChannelMentionUiModel, DisplayableItem>(
            R.layout.item_mention,
            MessagesFragmentChannelMentionDelegateInlinedAdapterDelegateLayoutContainerClosure,
            MessagesFragmentChannelMentionDelegateInlinedAdapterDelegateLayoutContainerClosure2,
            MessagesFragmentChannelMentionDelegateClosure(this)
        )

    /**
     * Rows of the channel search results; the matcher accepts only SearchChannelMentionUiModel,
     * and its closure sends clicks to the channel mention view model.
     */
    private fun searchChannelMentionDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<SearchChannelMentionUiModel, DisplayableItem>(
            R.layout.item_mention,
            MessagesFragmentSearchChannelMentionDelegateInlinedAdapterDelegateLayoutContainerClosure,
            MessagesFragmentSearchChannelMentionDelegateInlinedAdapterDelegateLayoutContainerClosure2,
            MessagesFragmentSearchChannelMentionDelegateClosure(this)
        )
}

/**
 * A null timestamp gives the empty string. Any other timestamp is formatted as clock time only,
 * with the device's 24-hour setting choosing the pattern and the default locale spelling the AM/PM
 * marker.
 */
fun Context.getDateString(date: Long?): String =
    date?.let {
        // For a timestamp at 13:05 local time this gives "13:05" when 24-hour format is on and
        // "01:05 PM" otherwise; the date part is dropped.
        DateTimeFormatter.ofPattern(
            if (DateFormat.is24HourFormat(this)) {
                "HH:mm"
            } else {
                "hh:mm a"
            },
            Locale.getDefault()
        )
            .format(
                DateTimeUtils.toZonedDateTime(
                    Calendar.getInstance()
                        .apply {
                            // The epoch millis go through a Calendar, so toZonedDateTime converts
                            // them in the Calendar's default time zone.
                            timeInMillis = it
                        }
                )
            )
    } ?: ""
