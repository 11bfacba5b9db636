/*
 * Shows a bottom sheet where the user picks an emoji reaction for one message, identified by the
 * id given to newInstance. createViewModel opens a DI subscope and injects the view model,
 * initViews wires the grid and the search field, and setupObservable renders the view model's
 * states. Search text and emoji taps are sent to the view model as actions. It answers with states
 * that either replace the grid's items or dismiss the dialog. The grid mixes category headers,
 * each filling a whole row, with one-span emoji cells.
 */
package com.selvevik.featureemojiandreactions.presentation.add

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.core.base.BaseBottomMvvmDialogFragment
import com.selvevik.featureemojiandreactions.R
import com.selvevik.featureemojiandreactions.ReactionAndEmojiModule
import com.selvevik.featureemojiandreactions.presentation.model.EmojiCategoryUiModel
import com.selvevik.featureemojiandreactions.presentation.model.EmojiUiModel
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtil
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.afterTextChanged
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ReactionDialogFragment : BaseBottomMvvmDialogFragment() {

    /**
     * Set by the inject(this) call at the end of createViewModel. It is internal so the emoji
     * click listener can forward actions through it.
     */
    internal val viewModel by inject<ReactionDialogViewModel>()
    /**
     * The category delegate and the emoji delegate each render one item type of the mixed list.
     */
    private val adapter: BaseAdapter<DisplayableItem> =
        BaseAdapter(DefaultDiffUtil(), emojiCategoryDelegate(), emojiDelegate())
    override val resIdLayout: Int = R.layout.fragment_reaction_selector
    /**
     * Reads the id that newInstance stored under INTERNAL_MESSAGE_ID_EXTRA. It is lazy, so the
     * arguments are read on first use, not when the fragment is constructed.
     */
    internal val internalMessageId by lazy {
        arguments
            ?.getLong(INTERNAL_MESSAGE_ID_EXTRA) as Long
    }
    override val initState: Int = BottomSheetBehavior.STATE_COLLAPSED

    override fun onStart() {
        super.onStart()
        // The root view's parent is taken as the sheet container. Its height is set to
        // MATCH_PARENT so the sheet can fill the screen.
        val bottomSheet = requireView().parent as View
        val layoutParams = bottomSheet.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * The ViewModel binding is installed in the subscope before inject(this) runs, so the injected
     * viewModel comes through the ViewModelProvider factory. The subscope is closed when that
     * ViewModel is cleared.
     */
    override fun createViewModel(savedInstanceState: Bundle?) {
        baseActivity().baseScope()
            .openSubScope("MESSAGE_REACTIONS_MODEL_SCOPE") { scope ->
                val modelScope = scope.installModules(ReactionAndEmojiModule())
                ViewModelUtil.installViewModelBinding(
                    modelScope,
                    this,
                    ReactionDialogViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            modelScope.getInstance(modelClass) as T
                    }
                )
                modelScope.closeOnViewModelCleared(this)
            }.inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is VmState.RenderEmojiWitsCategories -> adapter.setItems(it.items)
                is VmState.CloseReactionDialog -> dismiss()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rvEmoji).layoutManager = GridLayoutManager(
            context,
            EMOJI_CATEGORY_SPAN
        ).apply {
            // Emojis take 1 of 7 spans, and headers or any other item take all 7. For example, a
            // header followed by 10 emojis gives a header row, a row of 7 emojis and a row of 3.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.items[position]) {
                        !is EmojiCategoryUiModel -> when (adapter.items[position]) {
                            is EmojiUiModel -> EMOJI_SPAN
                            else -> EMOJI_CATEGORY_SPAN
                        }
                        else -> EMOJI_CATEGORY_SPAN
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvEmoji).adapter = adapter
        // Every text change sends FindReaction with the new text.
        requireView().findViewById<AppCompatEditText>(R.id.etEmojiSearch)
            .afterTextChanged { viewModel.forward(VmAction.FindReaction(it)) }
    }

    private fun emojiDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<EmojiUiModel, DisplayableItem>(
            R.layout.item_emoji,
            block = ReactionDialogFragmentEmojiDelegateClosure(this)
        )

    private fun emojiCategoryDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<EmojiCategoryUiModel, DisplayableItem>(
            R.layout.item_emoji_category
        ) {
            // A blank name, such as "" or "  ", shows the often-used label instead.
            bind {
                itemView.findViewById<AppCompatTextView>(R.id.tvEmojiCategory)
                    .text =
                    if (item.name.isNotBlank()) item.name
                    else getString(R.string.mobile_reaction_often_used)
            }
        }

    companion object {
        /**
         * The same key is used to write the id in newInstance and to read it in internalMessageId.
         */
        private const val INTERNAL_MESSAGE_ID_EXTRA = "message_id"

        fun newInstance(internalMessageId: Long) =
            ReactionDialogFragment().apply {
                arguments = bundleOf(INTERNAL_MESSAGE_ID_EXTRA to internalMessageId)
            }

        private const val EMOJI_CATEGORY_SPAN = 7
        private const val EMOJI_SPAN = 1
    }
}
