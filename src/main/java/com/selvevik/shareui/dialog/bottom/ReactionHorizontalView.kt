/*
 * A RecyclerView that lays out reaction items in a seven-column grid and forwards taps to
 * callbacks set by the caller. Items given to setItems are diffed asynchronously and drawn by one
 * of two delegates: symbol items show their text and report it on tap, and add items report a bare
 * tap. Callbacks are read at click time, so they can be assigned before or after items are set.
 */
package com.selvevik.shareui.dialog.bottom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.shareui.R
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem

class ReactionHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Column count; any items past seven wrap onto new rows.
         */
        private const val DEFAULT_SPAN = 7
    }

    /**
     * While null, taps on reactions do nothing.
     */
    var onReactionClick: ((String) -> Unit)? = null
    var onAddReactionClick: (() -> Unit)? = null

    private val reactionAdapter by lazy {
        AsyncListDifferDelegationAdapter<DisplayableItem>(
            DefaultDiffUtilEquals(),
            fastReactionDelegate(),
            addFastReactionDelegate()
        )
    }

    init {
        layoutManager = GridLayoutManager(context, DEFAULT_SPAN)
        adapter = reactionAdapter
    }

    fun setItems(items: List<DisplayableItem>) {
        // The diff runs asynchronously, so the grid may update after this returns.
        reactionAdapter.setItems(items)
    }

    private fun fastReactionDelegate() =
        adapterDelegateLayoutContainer<TextSymbolUiModel, DisplayableItem>(R.layout.item_fast_reaction) {
            itemView.setOnClickListener {
                // The listener is set once per holder, but it reads item when clicked, so a
                // recycled holder reports its current symbol.
                onReactionClick?.invoke(item.symbol)
            }
            bind {
                containerView.findViewById<AppCompatTextView>(R.id.tvFastReaction).text =
                    item.symbol
            }
        }

    private fun addFastReactionDelegate() =
        adapterDelegateLayoutContainer<ReactionAddUiModel, DisplayableItem>(R.layout.item_fast_add_reaction) {
            itemView.setOnClickListener {
                onAddReactionClick?.invoke()
            }
        }

}
