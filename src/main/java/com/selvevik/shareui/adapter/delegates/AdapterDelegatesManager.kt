/*
 * Routes RecyclerView adapter calls to registered delegates and also serves as the list's item
 * decoration. Each delegate's view type is its registration index, and getItemViewType returns the
 * first delegate whose predicate accepts the item, so registration order settles overlaps. Create,
 * bind and recycle calls are forwarded by view type, and onDraw and getItemOffsets forward to the
 * holder's decoration callbacks. onAttachedToRecyclerView sets pool limits and registers the
 * decoration, and onDetachedFromRecyclerView removes it.
 */
package com.selvevik.shareui.adapter.delegates

import android.graphics.Canvas
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class AdapterDelegatesManager<Super>(
    vararg delegates: AdapterDelegate<*, Super, *>,
    private val getItemByPosition: (position: Int) -> Super?
) : RecyclerView.ItemDecoration() {
    private val delegates = SparseArray<AdapterDelegate<*, Super, *>>()

    init {
        // The view type of each delegate is its index in registration order.
        delegates.forEach { delegate ->
            this.delegates.append(
                this.delegates.size(),
                delegate
            )
        }
    }

    fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Caps the shared recycled pool per view type, with a default limit of 1000 holders.
        this.delegates.forEach { viewType, delegate ->
            recyclerView.recycledViewPool.setMaxRecycledViews(
                viewType,
                delegate.maxRecycledViews
            )
        }
        recyclerView.addItemDecoration(this)
    }

    fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
    }

    fun getItemViewType(position: Int): Int {
        // A null item throws here, and an item that no delegate accepts throws below.
        val item = getItemByPosition(position) ?: throw NullPointerException()
        delegates.forEach { viewType, delegate ->
            if (delegate.isFitType(item)) return viewType
        }
        throw RuntimeException("Unknown view type!")
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates[viewType].onCreateViewHolder(parent)
    }

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Super) {
        delegates[holder.itemViewType].onBindViewHolder(getItemByPosition, holder, item)
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].onViewRecycled(holder)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached child views are visited, so off-screen holders draw nothing.
        parent.children.forEach { view ->
            parent.getChildViewHolder(view).apply {
                delegates[itemViewType].onDecorate(this)
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.getChildViewHolder(view).apply {
            delegates[itemViewType].setupDecorationOffsets(this, outRect)
        }
    }
}
