/*
 * Shows the pinned messages of one chat as a list, with empty-state texts when there are none.
 * createViewModel opens a Toothpick sub-scope for the chat id from the arguments and installs
 * PinModule and MessagePinModule in it. It binds MessagePinViewModel to that scope and injects the
 * fragment, so viewModel is set before setupObservable reads it. Each state the view model emits
 * switches between the list and the empty texts and hands its items to one shared adapter. That
 * adapter picks a layout per item type: text, media, multimedia, file or link.
 */
package com.ralteno.featuremessagespin.presentation

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralteno.featuremessagespin.MessagePinModule
import com.ralteno.featuremessagespin.PinModule
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.decorator.PinMessageItemDecorator
import com.ralteno.featuremessagespin.presentation.model.messages.PinFileMessageUIModel
import com.ralteno.featuremessagespin.presentation.model.messages.PinLinkMessageUIModel
import com.ralteno.featuremessagespin.presentation.model.messages.PinMediaMessageUIModel
import com.ralteno.featuremessagespin.presentation.model.messages.PinMessageUIModel
import com.ralteno.featuremessagespin.presentation.model.messages.PinMultimediaMessageUIModel
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.toolbar.ToolbarState
import kotlinx.android.synthetic.main.fragment_message_pin.view.*
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class MessagePinFragment : BaseMvvmFragment() {

    override val resIdLayout: Int = R.layout.fragment_message_pin

    /**
     * Filled by the inject(this) call in createViewModel, which resolves it through the
     * ViewModelProvider factory installed in the same scope.
     */
    internal val viewModel: MessagePinViewModel by EagerDelegateProvider(MessagePinViewModel::class.java)

    /**
     * Built once on first use and kept for the fragment's whole life, so it outlives each view;
     * onDestroyView detaches it from the RecyclerView.
     */
    private val adapter: BaseAdapter<DisplayableItem> by lazy {
        BaseAdapter(
            DefaultDiffUtilEquals(),
            pinMessageTextDelegate(),
            pinMediaMessageDelegate(),
            pinMultimediaMessageDelegate(),
            pinFileMessageDelegate(),
            pinLinkMessageDelegate()
        )
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Requires arguments holding the chat id, as newInstance sets them; with no bundle the
        // cast of null to Long throws.
        val chatId = arguments?.getLong(CHAT_ID_EXTRA) as Long
        val modules = arrayOf<Module>(
            PinModule(chatId),
            MessagePinModule()
        )
        // The scope name carries the chat id, so chat 42 gets "MESSAGE_PIN_MODULE_42" and
        // different chats never share module instances.
        baseActivity.baseScope()
            .openSubScope("MESSAGE_PIN_MODULE_$chatId") { scope ->
                val moduleScope = scope.installModules(*modules)
                // View models are resolved from the module scope
                ViewModelUtil.installViewModelBinding(
                    moduleScope,
                    this,
                    MessagePinViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        // getInstance returns an object of the requested class, so casting it to T
                        // holds whenever the provider asks for MessagePinViewModel.
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            moduleScope.getInstance(modelClass) as T
                    }
                )
                // Ties the module scope's lifetime to the view model rather than to the fragment
                // view, so the scope is closed only when the view model is cleared.
                moduleScope.closeOnViewModelCleared(this)
            }.inject(this)
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(
                title = getString(R.string.mobile_pinned_messages)
            )
        )
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner delivers states only while a view exists, which the
        // view!! calls below depend on.
        viewModel.observeState(viewLifecycleOwner) {
            // Exactly one side is visible: with 0 items the list is hidden and both empty texts
            // show; with 3 items the list shows and both texts are hidden.
            view!!.rvPinnedMessages.isVisible = it.items.isNotEmpty()
            view!!.tvPinMessageEmptyTitle.isVisible = it.items.isEmpty()
            view!!.tvPinMessageEmptySubtitle.isVisible = it.items.isNotEmpty().not()
            adapter.setItems(it.items)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The decoration is added to the RecyclerView of the view being set up, before the adapter
        // is attached.
        view!!.rvPinnedMessages.addItemDecoration(PinMessageItemDecorator())
        view!!.rvPinnedMessages.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment-level lazy value, so clearing this reference stops the
        // destroyed RecyclerView and the adapter from holding on to each other.
        view!!.rvPinnedMessages.adapter = null
    }

    /**
     * Each delegate's last closure receives the fragment, which lets item click handlers reach
     * viewModel later.
     */
    private fun pinMessageTextDelegate(): AdapterDelegate<List<DisplayableItem>> = adapterDelegateLayoutContainer<PinMessageUIModel, DisplayableItem>(
        R.layout.item_pin_text_message,
        MessagePinFragmentPinMessageTextDelegateInlinedAdapterDelegateLayoutContainerClosure,
        MessagePinFragmentPinMessageTextDelegateInlinedAdapterDelegateLayoutContainerClosure2,
        MessagePinFragmentPinMessageTextDelegateClosure(this)
    )

    private fun pinMultimediaMessageDelegate(): AdapterDelegate<List<DisplayableItem>> = adapterDelegateLayoutContainer<PinMultimediaMessageUIModel, DisplayableItem>(
        R.layout.item_pin_multimedia_message,
        MessagePinFragmentPinMultimediaMessageDelegateInlinedAdapterDelegateLayoutContainerClosure,
        MessagePinFragmentPinMultimediaMessageDelegateInlinedAdapterDelegateLayoutContainerClosure2,
        MessagePinFragmentPinMultimediaMessageDelegateClosure(this)
    )

    private fun pinMediaMessageDelegate(): AdapterDelegate<List<DisplayableItem>> = adapterDelegateLayoutContainer<PinMediaMessageUIModel, DisplayableItem>(
        R.layout.item_pin_media_message,
        MessagePinFragmentPinMediaMessageDelegateInlinedAdapterDelegateLayoutContainerClosure,
        MessagePinFragmentPinMediaMessageDelegateInlinedAdapterDelegateLayoutContainerClosure2,
        MessagePinFragmentPinMediaMessageDelegateClosure(this)
    )

    /**
     * Claims only PinFileMessageUIModel items and inflates the row without attaching it, leaving
     * the RecyclerView to add it to the parent.
     */
    private fun pinFileMessageDelegate(): AdapterDelegate<List<DisplayableItem>> = adapterDelegateLayoutContainer<PinFileMessageUIModel, DisplayableItem>(
        R.layout.item_pin_file_message,
        { item, _, _ -> item is PinFileMessageUIModel },
        { parent, layoutId -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) },
        MessagePinFragmentPinFileMessageDelegateClosure(this)
    )

    private fun pinLinkMessageDelegate(): AdapterDelegate<List<DisplayableItem>> = adapterDelegateLayoutContainer<PinLinkMessageUIModel, DisplayableItem>(
        R.layout.item_pin_link_message,
        MessagePinFragmentPinLinkMessageDelegateInlinedAdapterDelegateLayoutContainerClosure,
        MessagePinFragmentPinLinkMessageDelegateInlinedAdapterDelegateLayoutContainerClosure2,
        MessagePinFragmentPinLinkMessageDelegateClosure(this)
    )

    companion object {

        private const val CHAT_ID_EXTRA = "chatId"

        // Puts the chat id under CHAT_ID_EXTRA, which createViewModel reads back when it builds
        // the scope.
        fun newInstance(chatId: Long): MessagePinFragment =
            MessagePinFragment().apply {
                arguments = bundleOf(CHAT_ID_EXTRA to chatId)
            }
    }
}
