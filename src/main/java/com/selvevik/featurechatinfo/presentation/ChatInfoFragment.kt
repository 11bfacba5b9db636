/*
 * Runs a chat screen that hosts a MessagesFragment child, a toolbar whose options menu depends on
 * the current menu type, and bindings to the group and P2P VoIP call session services.
 * createViewModel builds a Toothpick scope chain for the chat, binds ChatInfoViewModel to it and
 * injects the fragment. onCreateView then sets up the toolbar and views and observes view model
 * state. Toolbar and view clicks are sent to the view model as VmAction values. The bound flags
 * and binder fields are shared between the start and reset methods, which check them so binding
 * and unbinding each happen at most once per binding.
 */
package com.selvevik.featurechatinfo.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.avatarview.avatarFeature
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureConnectionState.connectionStateModule
import com.selvevik.featureConnectionState.presentation.model.ConnectionStateUIModel
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featurechatinfo.ChatInfoModule
import com.selvevik.featurechatinfo.R
import com.selvevik.featurechatinfo.presentation.model.ChatInfoMessageMenuTypeUIModel
import com.selvevik.featurechatinfo.presentation.model.ChatInfoMessageMenuTypeUIModel.*
import com.selvevik.featuremessages.ChatModule
import com.selvevik.featuremessages.presentation.MessagesFragment
import com.selvevik.featurevoip.session.VoIPGroupCallSessionService
import com.selvevik.featurevoip.session.VoIPP2PCallSessionService
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.bindService
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.unbindService
import timber.log.Timber
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ChatInfoFragment : BaseMvvmFragment() {

    companion object {

        /**
         * ARG_ID must be present, because createViewModel throws without it; FIRST_MESS and
         * TARGET_MESSAGE_ID are optional.
         */
        private const val ARG_ID = "ARG_ID"
        private const val FIRST_MESS = "FIRST_MESS"
        private const val TARGET_MESSAGE_ID = "target_message_id"

        fun newInstance(uniqueCounterId: UniqCounterId, pos: Long?, targetMessageId: Long?): ChatInfoFragment =
            ChatInfoFragment().also { fragment ->
                fragment.arguments = buildArguments(uniqueCounterId, pos, targetMessageId)
            }

        /**
         * A null pos or targetMessageId is left out of the bundle rather than stored, so later
         * reads that default to -1 treat it as absent.
         */
        fun buildArguments(uniqueCounterId: UniqCounterId, pos: Long?, targetMessageId: Long?) = Bundle().also { bundle ->
            bundle.putLong(ARG_ID, uniqueCounterId.value)
            pos?.let {
                bundle.putLong(FIRST_MESS, it)
            }
            targetMessageId?.let {
                bundle.putLong(TARGET_MESSAGE_ID, it)
            }
        }
    }

    /**
     * Stays false until createViewModel has injected the fragment, so setArguments does not
     * forward actions to a view model that does not exist yet.
     */
    private var injected = false
    /**
     * Null means onCreateOptionsMenu inflates nothing; the private setter makes changes go through
     * setMenuType, which also rebuilds the menu.
     */
    internal var menuType: ChatInfoMessageMenuTypeUIModel? = null
        private set

    internal var showInput = false

    /**
     * Filled when the chat scope injects this fragment at the end of createViewModel.
     */
    internal val viewModel: ChatInfoViewModel by EagerDelegateProvider(ChatInfoViewModel::class.java)

    override val resIdLayout: Int = R.layout.fragment_chat_info

    /**
     * The bound flags guard against binding twice and against unbinding a connection that was
     * never bound.
     */
    internal var voIPGroupServiceConnectionBounded = false
    internal var serviceGroupBinder: VoIPGroupCallSessionService.VoIPGroupSessionBinder? = null

    internal var voIPP2PServiceConnectionBounded = false
    internal var serviceP2PBinder: VoIPP2PCallSessionService.VoIPP2PSessionBinder? = null

    /**
     * Each connection is created once per fragment so that bindService and unbindService receive
     * the same ServiceConnection instance, which Android requires for unbinding.
     */
    private val voIPGroupServiceConnection = ChatInfoFragmentVoIPGroupServiceConnectionClosure(this)

    private val voIPP2PServiceConnection = ChatInfoFragmentVoIPP2PServiceConnectionClosure(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        updateToolbarState(ToolbarState.Standard())

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)

        val view = layoutInflater.inflate(resIdLayout, container, false)

        (requireActivity() as AppCompatActivity).let { appCompatActivity ->
            appCompatActivity.setSupportActionBar(view.findViewById(R.id.toolbar))
            // Turns on the up arrow, whose click arrives as android.R.id.home in
            // onOptionsItemSelected.
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        initViews(view)
        setupObservable(view)
        return view
    }

    /**
     * All view setup happens in onCreateView, so nothing is left to do here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = Unit

    /**
     * Returning true marks the item as handled; unknown ids fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            R.id.menuItemSearch -> {
                viewModel.forward(VmAction.SearchClick)
                true
            }
            R.id.menuVoIPCall -> {
                viewModel.forward(VmAction.VoIPCall(permission = permRequest))
                true
            }
            R.id.menuCloseVoIPP2PActiveCall -> {
                viewModel.forward(VmAction.LeaveVoIPP2PCall)
                true
            }
            // Both pin menu variants send the same action, and the view model decides what
            // happens.
            R.id.menuPinMessage, R.id.menuReadPinMessage -> {
                viewModel.forward(VmAction.PinMessageClick)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Picks one of nine menu layouts from pin state and VoIP availability, for example
     * PIN_MESSAGE_TO_READ_WITH_ACTIVE_P2P_VOIP selects menu_readpin_search_voip_active_p2p; a null
     * menuType inflates nothing.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menuType?.let {
            when (it) {
                PIN_MESSAGES_WITH_VOIP -> R.menu.menu_pin_search_voip_p2p
                PIN_MESSAGE_TO_READ_WITH_VOIP -> R.menu.menu_readpin_search_voip_p2p
                NOT_PIN_MESSAGES_WITH_VOIP -> R.menu.menu_search_voip_p2p
                PIN_MESSAGES_WITH_ACTIVE_P2P_VOIP -> R.menu.menu_pin_search_voip_active_p2p
                PIN_MESSAGE_TO_READ_WITH_ACTIVE_P2P_VOIP -> R.menu.menu_readpin_search_voip_active_p2p
                NOT_PIN_MESSAGES_WITH_ACTIVE_P2P_VOIP -> R.menu.menu_search_voip_active_p2p
                PIN_MESSAGES_WITHOUT_VOIP -> R.menu.menu_pin_search
                PIN_MESSAGE_TO_READ_WITHOUT_VOIP -> R.menu.menu_readpin_search
                NOT_PIN_MESSAGES_WITHOUT_VOIP -> R.menu.menu_search
            }
        }?.let {
            inflater.inflate(it, menu)
        }
    }

    /**
     * The menu is rebuilt only on a real change; invalidateOptionsMenu makes the activity call
     * onCreateOptionsMenu again.
     */
    internal fun setMenuType(value: ChatInfoMessageMenuTypeUIModel?) {
        if (menuType != value) {
            menuType = value
            requireActivity().invalidateOptionsMenu()
        }
    }

    private fun initViews(view: View) {
        getActivity().setupResizableKeyboard()

        // createViewModel already throws when this key is missing, so -1 is not expected here.
        val internalCounterId = arguments!!.getLong(ARG_ID, -1)

        // The child receives the same counter id and the "chat_scope" name, matching the scope
        // that createViewModel opens.
        replaceChildFragment(
                containerId = R.id.chatInfoMessageHolder,
                fragment = MessagesFragment.newInstance(
                        UniqCounterId(internalCounterId),
                        "chat_scope"
                )
        )

        // A null listener removes any click action, but Android still marks the view clickable, so
        // taps on it are consumed without effect.
        view.findViewById<View>(R.id.mcGroupInfoMessage).setOnClickListener(null)

        view.findViewById<View>(R.id.tvGroupReadInfoSuccess).setOnClickListener(
            View.OnClickListener {
                viewModel.forward(VmAction.GroupInfoMessageClearClick)
            }
        )

        view.findViewById<View>(R.id.tvVoIPActiveCall).setOnClickListener {
            viewModel.forward(VmAction.JoinVoIPCall(permission = permRequest))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the start binder methods check their bound flags, so repeated
        // starts do not bind again.
        viewModel.forward(VmAction.StartBindVoIPCall)
    }

    override fun onDestroy() {
        // Both resets do nothing when not bound, so this is safe to reach whether or not a call
        // service was ever connected.
        resetServiceP2PBinder()
        resetServiceGroupBinder()
        super.onDestroy()
    }

    private fun setupObservable(view: View) {
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed, and the
        // closure receives the view it updates.
        viewModel.observeState(
            owner = viewLifecycleOwner,
            observer = ChatInfoFragmentSetupObservableClosure(this, view)
        )
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        val internalCounterId = arguments!!.getLong(ARG_ID, -1).takeIf {
            it != -1L
        } ?: throw RuntimeException("Incorrect internal counter id!")

        // Closes any chat_scope left from an earlier chat, so the new scope gets modules built
        // with this chat's counter id.
        KTP.closeScope("chat_scope")

        // The last sub-scope name includes hashCode(), giving each fragment instance its own scope
        // under the shared chat scope.
        val chatScope = KTP.openScope("APP_SCOPE")
            .openSubScope("ACCOUNT_SCOPE")
            .openSubScope("ACTIVITY_SCOPE")
            .openSubScope("chat_scope")
            .installModules(
                ChatModule(ChatModule.InternalCounterId(internalCounterId)),
                ChatInfoModule(internalCounterId),
                *avatarFeature(),
                FileHelperModule(requireContext()),
                connectionStateModule
            ).openSubScope("chat_info_fragment_scope${hashCode()}")

        // view models are resolved from the fragment scope
        ViewModelUtil.installViewModelBinding(chatScope, this, ChatInfoViewModel::class.java, object : ViewModelProvider.Factory {
            // getInstance(modelClass) returns an instance of the requested class; the cast only
            // satisfies the generic signature.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = chatScope.getInstance(modelClass) as T
        })
        // The fragment scope closes when the view model is cleared, and inject fills the viewModel
        // delegate.
        chatScope.closeOnViewModelCleared(this).inject(this)

        // Runs after injection because it needs the view model to forward the action.
        refreshTargetMessage()

        injected = true
    }

    /**
     * Arguments set after injection trigger a jump to the new target; before injection,
     * createViewModel does this itself.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        if (injected) {
            refreshTargetMessage()
        }
    }

    override fun showProgress() {
        // no op
    }

    override fun hideProgress() {
        // no op
    }

    /**
     * Besides binding, relabels the active call banner with the join title, which is why the view
     * is passed in.
     */
    internal fun startServiceGroupBinder(view: View) {
        if (!voIPGroupServiceConnectionBounded) {
            bindService(
                VoIPGroupCallSessionService.getSessionIntent(requireContext()),
                voIPGroupServiceConnection,
                Context.BIND_AUTO_CREATE
            )
            view.findViewById<TextView>(R.id.tvVoIPActiveCall).let {
                it.text = getString(R.string.voip_join_title)
            }
        }
    }

    /**
     * Drops the flag first, then clears the joining status listener on the binder, unbinds the
     * same connection object and finally forgets the binder.
     */
    internal fun resetServiceGroupBinder() {
        if (voIPGroupServiceConnectionBounded) {
            voIPGroupServiceConnectionBounded = false
            serviceGroupBinder?.apply {
                clearStatusVoIPGroupJoiningCall()
            }
            Timber.d("voip:[GROUP] <STATUS ACTIVE> clear status listener")
            unbindService(voIPGroupServiceConnection)
            Timber.d("voip:[GROUP] <STATUS ACTIVE> unbind service")
            serviceGroupBinder = null
            Timber.d("voip:[GROUP] <STATUS ACTIVE> clear service binder")
        }
    }

    /**
     * Same guard as the group variant, but no view is changed.
     */
    internal fun startServiceP2PBinder() {
        if (!voIPP2PServiceConnectionBounded) {
            bindService(
                VoIPP2PCallSessionService.getSessionIntent(requireContext()),
                voIPP2PServiceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    /**
     * Follows the same order as resetServiceGroupBinder: flag, status listener, unbind, then
     * binder.
     */
    internal fun resetServiceP2PBinder() {
        if (voIPP2PServiceConnectionBounded) {
            voIPP2PServiceConnectionBounded = false
            serviceP2PBinder?.apply {
                clearStatusVoIPP2PJoiningCall()
            }
            Timber.d("voip:[P2P] <STATUS ACTIVE> clear status listener")
            unbindService(voIPP2PServiceConnection)
            Timber.d("voip:[P2P] <STATUS ACTIVE> unbind service")
            serviceP2PBinder = null
            Timber.d("voip:[P2P] <STATUS ACTIVE> clear service binder")
        }
    }

    /**
     * -1 means no target; for example a stored 42 forwards MoveToMessage(42), and it is forwarded
     * again on each call while the argument is still present.
     */
    private fun refreshTargetMessage() {
        requireArguments().getLong(TARGET_MESSAGE_ID, -1L)
            .takeIf { it != -1L }?.run {
                viewModel.forward(VmAction.MoveToMessage(this))
            }
    }

    /**
     * Gives the status text for each connection state; CONNECTED returns null, meaning no message
     * is shown.
     */
    internal fun getConnectionStatusMessage(state: ConnectionStateUIModel): StringResources? = when (state) {
        ConnectionStateUIModel.WAITING_NETWORK -> {
            StringResources.create(R.string.mobile_connection_status_message_wait_network)
        }
        ConnectionStateUIModel.CONNECTING -> {
            StringResources.create(R.string.mobile_connection_status_message_connecting)
        }
        ConnectionStateUIModel.CONNECTED -> {
            null
        }
    }
}
