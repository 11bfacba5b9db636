/*
 * Describes one row type for a RecyclerView: a predicate picks which items it handles, a binding
 * factory inflates the view, and an init block sets callbacks for bind, recycle, decoration and
 * offsets on each new holder. Binding stores the item and the position lookup on the holder, and
 * recycling runs the recycle callback and clears the lookup. Decoration and offset callbacks do
 * nothing until an item has been bound.
 */
package com.selvevik.shareui.adapter.delegates

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class AdapterDelegate<T : Super, Super, B : ViewBinding>(
    private val on: (Super) -> Boolean,
    private val inflate: (LayoutInflater, ViewGroup) -> B,
    private val init: ViewHolder<T, B>.() -> Unit,
    val maxRecycledViews: Int = 1000
) {
    fun isFitType(item: Super) = on(item)

    /**
     * init runs here once per created holder, so the callbacks it registers are reused for every
     * later bind of that holder.
     */
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder<T, B>(inflate(LayoutInflater.from(parent.context), parent))
        .apply(init)

    fun onBindViewHolder(
        getItemByPosition: (position: Int) -> Super?,
        holder: RecyclerView.ViewHolder,
        item: Super
    ) {
        (holder as ViewHolder<T, B>).apply {
            // The lookup is set before bindBlock runs, so the bind callback can already read other
            // items through getItemByPosition.
            _getItemByPosition = getItemByPosition
            bindBlock?.invoke(item as T)
        }
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder<T, B>).apply {
            onViewRecycledBlock?.invoke()
            _getItemByPosition = null
        }
    }

    fun onDecorate(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder<T, B>).onDecorateBlock?.invoke()
    }

    fun setupDecorationOffsets(holder: RecyclerView.ViewHolder, outRect: Rect) {
        (holder as ViewHolder<T, B>).setupDecorationOffsetsBlock?.invoke(outRect)
    }

    class ViewHolder<T, B : ViewBinding>(
        val binding: B
    ) : RecyclerView.ViewHolder(binding.root) {
        // Set while the holder is bound, cleared again when it is recycled.
        internal var _getItemByPosition: ((position: Int) -> Any?)? = null
        /**
         * Throws if read while no lookup is set, that is before the first bind or after recycling.
         */
        val getItemByPosition: (position: Int) -> Any?
            get() = _getItemByPosition
                ?: throw RuntimeException("Incorrect VH state!")

        private var bindItem: T? = null
        fun getItemIfExist() = bindItem

        internal var onDecorateBlock: (() -> Unit)? = null
        internal var onViewRecycledBlock: (() -> Unit)? = null
        internal var setupDecorationOffsetsBlock: ((Rect) -> Unit)? = null

        /**
         * The default still records the item, so decorate and offsets work even when bind is never
         * called.
         */
        internal var bindBlock: ((T) -> Unit)? = { bindItem = it }
        fun bind(block: (T) -> Unit) {
            bindBlock = { item ->
                bindItem = item
                block(item)
            }
        }

        fun onViewRecycled(block: () -> Unit) {
            onViewRecycledBlock = block
        }

        fun decorate(block: (T) -> Unit) {
            onDecorateBlock = {
                bindItem?.let(block)
            }
        }

        fun offsets(block: (T, Rect) -> Unit) {
            setupDecorationOffsetsBlock = { outRect ->
                bindItem?.let { block(it, outRect) }
            }
        }
    }
}
