/*
 * Shows the chat list screen. It injects ChatsViewModel through a Toothpick sub-scope and renders
 * each VmState.VmData into the list adapter, the selected-workspace header, the user avatar and
 * the connection banner. User taps go back to the view model as VmAction values. While the list
 * scrolls, the workspace name collapses, and it expands again 500 ms after scrolling stops.
 * onCreate starts both VoIP session services, onStart binds each one whose flag is false, and
 * onStop unbinds each one whose flag is true and clears that flag.
 */
package com.selvevik.featurechats.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.selvevik.avatarview.avatarFeature
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureConnectionState.connectionStateModule
import com.selvevik.featureConnectionState.presentation.model.ConnectionStateUIModel
import com.selvevik.featureDataAccounts.AccountsDataModule
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featurechats.ChatsModule
import com.selvevik.featurechats.R
import com.selvevik.featurechats.presentation.model.ChatClickModel
import com.selvevik.featuremessagesenderanduploader.SenderModule
import com.selvevik.featurevoip.session.VoIPGroupCallSessionService
import com.selvevik.featurevoip.session.VoIPP2PCallSessionService
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.utils.ViewAnimationUtils
import com.selvevik.shareui.bindService
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.startService
import com.selvevik.shareui.unbindService
import com.selvevik.sseprocessor.sseFeature

import kotlinx.android.synthetic.main.fragment_chats.*

import timber.log.Timber

import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

class ChatsFragment : BaseMvvmFragment(), View.OnClickListener {

	override val resIdLayout: Int = R.layout.fragment_chats
	internal val viewModel: ChatsViewModel by inject()

	private val imagesDisplayerDelegates: ImagesDisplayerDelegates = ImagesDisplayerDelegates()
	/**
	 * Lazy, so the adapter is built on first use and is kept on the fragment rather than on the
	 * view; onDestroyView only detaches it from the RecyclerView.
	 */
	private val adapter: BaseAdapter<DisplayableItem> by lazy { createAdapter() }
	private val layoutManager: LinearLayoutManager by lazy {
		LinearLayoutManager(requireContext())
	}
	/**
	 * A no-argument Handler uses the looper of the thread that builds the fragment, so the expand
	 * animation is posted there.
	 */
	private var expandSelectedWorkspaceNameHandler: Handler = Handler()
	/**
	 * Clearing the tag after expanding lets the next scroll collapse the name again.
	 */
	private var expandSelectedWorkspaceNameRunnable: Runnable = Runnable {
		ViewAnimationUtils.expandHorizontally(tvSelectedWorkspaceName)
		tvSelectedWorkspaceName.tag = null
	}

	override fun createViewModel(savedInstanceState: Bundle?) {
		val fragment: BaseMvvmFragment = this
		val modules: Array<Module> = arrayOf(
			ChatsModule(),
			AccountsDataModule(),
			*sseFeature(),
			*avatarFeature(),
			SenderModule(),
			FileHelperModule(requireContext()),
			connectionStateModule
		)
		// Opens the named child of the activity's base scope, set up with the modules above, and
		// injects this fragment's inject() fields, including viewModel.
		fragment.baseActivity.baseScope()
			.openSubScope(
				"chats_view_model_scope",
				ChatsFragmentCreateViewModelInlinedInjectViewModelClosure(fragment, modules)
			)
			.inject(fragment)
	}

	override fun setupObservable(savedInstanceState: Bundle?) {
		viewModel.observeState(viewLifecycleOwner) { state ->
			if (state is VmState.VmData) {
				// A null list leaves the adapter's current items unchanged.
				state.list?.let(adapter::setItems)
				state.workspaceUiModel?.let { ui ->
					avSelectedWorkspace.setImagesDisplayerDelegates(ImagesDisplayerDelegates())
					llSelectedWorkspace.visibility = View.VISIBLE
					avSelectedWorkspace.bindUI(ui.avatarUiModel)
					tvSelectedWorkspaceName.text = ui.spaceName
					vSpaceUnreadMessagesAvailable.visibility = if (ui.spaceUnreadMessagesAvailable) View.VISIBLE else View.GONE
				}
				state.userAvatarUiModel?.let { avUserAvatar ->
					avAccountNowSelected.bindUI(avUserAvatar)
				}
				// The banner is recomputed on every data emission, whether or not the list
				// changed.
				showConnectionState(state.connectionState)
			}
		}
	}

	override fun updateToolbar(savedInstanceState: Bundle?) {
		updateToolbarState(ToolbarState.Standard(toolBarVisibility = false))
	}

	private fun resendNotificationToken() {
		viewModel.forward(VmAction.ResendNotificationToken)
	}

	override fun initViews(savedInstanceState: Bundle?) {
		activity.setupStaticKeyboard()
		avAccountNowSelected.setImagesDisplayerDelegates(imagesDisplayerDelegates)
		clickableViews(llSelectedWorkspace, avAccountNowSelected, navBarView, tvUpdateApp)

		recyclerView.layoutManager = layoutManager
		// The pool comes from an app-level scope, so recycled chat rows are not tied to this
		// fragment's view.
		recyclerView.setRecycledViewPool(KTP.openScope("APP_SCOPE").openSubScope("CHATS_SCOPE")
			.getInstance(ChatsRecycledViewPool::class.java))
		// Keeps up to 20 spare holders for view type 0.
		recyclerView.recycledViewPool.setMaxRecycledViews(0, 20)
		recyclerView.itemAnimator = null
		// Passing true removes and recycles any views already attached before the adapter is set.
		recyclerView.swapAdapter(adapter, true)
		recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				// Dragging and settling both count as non-idle. The tag works as a collapsed flag,
				// so a drag followed by settling collapses only once, and each non-idle state
				// cancels a pending expand. On idle, the expand is posted 500 ms later.
				if (newState != RecyclerView.SCROLL_STATE_IDLE) {
					if (tvSelectedWorkspaceName.tag == null) {
						tvSelectedWorkspaceName.tag = true
						ViewAnimationUtils.collapseHorizontally(tvSelectedWorkspaceName)
					}
					stopExpandSelectedWorkspaceNameTimer()
				} else {
					startExpandSelectedWorkspaceNameTimer()
				}
			}
		})
		recyclerView.addOnItemTouchListener(
			RecyclerItemClickListener(
				context,
				recyclerView,
				object : RecyclerItemClickListener.OnItemClickListener {
					override fun onItemClick(view: View) {
						// Each row's tag must hold a ChatClickModel, or this cast throws.
						viewModel.forward(VmAction.OpenChat((view.tag as ChatClickModel).uniq))
					}

					override fun onLongItemClick(view: View) {
						val model: ChatClickModel = (view.tag as ChatClickModel)
						// A long press does nothing when chatId is null.
						model.chatId?.let { viewModel.forward(VmAction.OpenChatOptions(it, model.pinned)) }
					}
				})
		)
		// Hidden until a state arrives that carries a workspaceUiModel.
		llSelectedWorkspace.visibility = View.GONE
	}

	private fun stopExpandSelectedWorkspaceNameTimer() {
		expandSelectedWorkspaceNameHandler.removeCallbacks(expandSelectedWorkspaceNameRunnable)
	}

	fun startExpandSelectedWorkspaceNameTimer() {
		expandSelectedWorkspaceNameHandler.postDelayed(expandSelectedWorkspaceNameRunnable, 500L)
	}

	override fun onDestroyView() {
		// The adapter and layout manager outlive the view, so they are detached here. The pending
		// runnable is removed so it does not run against a destroyed view.
		recyclerView.swapAdapter(null, true)
		recyclerView.layoutManager = null
		stopExpandSelectedWorkspaceNameTimer()
		super.onDestroyView()
	}

	private fun diffUtil(): DiffUtil.ItemCallback<DisplayableItem> {
		return ChatsFragmentDiffUtilClosure()
	}

	private fun createAdapter(): BaseAdapter<DisplayableItem> {
		return BaseAdapter(
			diffUtil(),
			chatsDelegate(imagesDisplayerDelegates)
		).apply {
			// If the list sits at the very top (offset 0) and the first items' areItemsTheSame()
			// results differ between the old and new lists, it scrolls to 0 so the new top row
			// stays visible. The safe call covers updates that arrive with no view.
			differ().addListListener { oldList, currentList ->
				if (recyclerView?.computeVerticalScrollOffset() == 0) {
					if (oldList.firstOrNull()?.areItemsTheSame() != currentList.firstOrNull()?.areItemsTheSame()) {
						recyclerView.scrollToPosition(0)
					}
				}
			}
		}
	}

	/**
	 * Clicks from ids not listed here are ignored.
	 */
	override fun onClick(v: View) {
		when (v.id) {
			R.id.llSelectedWorkspace -> viewModel.forward(VmAction.OpenAccounts)
			R.id.avAccountNowSelected -> viewModel.forward(VmAction.OpenSettings)
			R.id.navBarView -> viewModel.forward(VmAction.OpenCreateAndSearch)
			R.id.tvUpdateApp -> openAppOnPlayStore()
		}
	}

	override fun onStop() {
		// Clearing each flag after unbinding lets onStart bind again on the next start.
		if (isVoIPP2PBounded) {
			unbindService(voIPP2PServiceConnection)
			isVoIPP2PBounded = false
		}
		if (isVoIPGroupBounded) {
			unbindService(voIPGroupServiceConnection)
			isVoIPGroupBounded = false
		}
		super.onStop()
	}

	private fun checkForAppUpdateAvailability() {
		// The query is asynchronous, and only the success path is handled. The button stays hidden
		// unless the result is UPDATE_AVAILABLE, and the safe call skips it if the view is gone by
		// then.
		val appUpdateManager = AppUpdateManagerFactory.create(requireContext())

		appUpdateManager.appUpdateInfo
			.addOnSuccessListener { appUpdateInfo ->
				Log.i("AppUpdateManager", "AppUpdateManagerInfo: " + appUpdateInfo)
				val updateAvailability = appUpdateInfo.updateAvailability()
				if (updateAvailability == UPDATE_AVAILABLE) {
					tvUpdateApp?.isVisible = true
				}
			}
	}

	private fun openAppOnPlayStore() {
		// Tries the market: URI first and falls back to the web listing when no activity handles
		// it. Nothing happens when the fragment has no context.
		context?.packageName?.let { appPackageName ->
			try {
				startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
			} catch (anfe: ActivityNotFoundException) {
				startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
			}
		}
	}

	//Connection Module
	private val voIPP2PServiceConnection = ChatsFragmentVoIPP2PServiceConnectionClosure(this)
	private val voIPGroupServiceConnection = ChatsFragmentVoIPGroupServiceConnectionClosure(this)
	internal var isVoIPP2PBounded: Boolean = false
	internal var isVoIPGroupBounded: Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		Timber.d("voip:[P2P] create chats")
		super.onCreate(savedInstanceState)
		// A retained instance is not recreated on configuration changes, so the token resend and
		// service starts in this method do not run again on rotation.
		setRetainInstance(true)
		resendNotificationToken()
		// Starting the services before binding keeps them running after onStop unbinds, because a
		// started Android service lasts until it is stopped.
		startService(VoIPP2PCallSessionService.getSessionIntent(requireContext()))
		startService(VoIPGroupCallSessionService.getSessionIntent(requireContext()))
	}

	override fun onStart() {
		super.onStart()
		// BIND_AUTO_CREATE creates the service if it is not already running.
		if (!isVoIPP2PBounded) {
			bindService(
				VoIPP2PCallSessionService.getSessionIntent(requireContext()),
				voIPP2PServiceConnection,
				Context.BIND_AUTO_CREATE
			)
		}
		if (!isVoIPGroupBounded) {
			bindService(
				VoIPGroupCallSessionService.getSessionIntent(requireContext()),
				voIPGroupServiceConnection,
				Context.BIND_AUTO_CREATE
			)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The update check runs each time the view is created.
		checkForAppUpdateAvailability()
	}

	private fun showConnectionState(connectionStateUIModel: ConnectionStateUIModel) {
		// The three enum values cover every case, so the when needs no else. CONNECTED only hides
		// the banner and leaves its old text in place.
		when (connectionStateUIModel) {
			ConnectionStateUIModel.WAITING_NETWORK -> {
				llConnectionStatus.visibility = View.VISIBLE
				tvConnectionStatusMessage.setText(R.string.mobile_connection_status_message_wait_network)
			}
			ConnectionStateUIModel.CONNECTING -> {
				llConnectionStatus.visibility = View.VISIBLE
				tvConnectionStatusMessage.setText(R.string.mobile_connection_status_message_connecting)
			}
			ConnectionStateUIModel.CONNECTED -> {
				llConnectionStatus.visibility = View.GONE
			}
		}
	}

	companion object {
		fun newInstance(): ChatsFragment {
			return ChatsFragment()
		}
	}
}
