/*
 * Connects a paging adapter to adapter delegates. Every row callback, from view type through
 * binding to recycling and window attach or detach, is forwarded to one AdapterDelegatesManager,
 * which gets the current paged list as a plain List. Rows therefore depend only on the delegates
 * and their order.
 */
package com.selvevik.shareui.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

/**
 * PagedList adapter that hands view types and binding to adapter delegates; binding reads the
 * item first, so the PagedList loads around the bound position.
 */
class PagedListDelegationAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<List<T>>
) : PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Holds the delegates in the order they are passed in, and the same manager serves every
     * callback below.
     */
    private val delegatesManager = AdapterDelegatesManager<List<T>>(*delegates)

    /**
     * Read on every call, so the delegates always see the list that is shown now. Before the first
     * list is submitted it is empty, which gives no rows.
     */
    private val items: List<T>
        get() = currentList ?: emptyList()

    override fun getItemViewType(position: Int): Int =
        delegatesManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the side effect of getItem is wanted here. Its result is dropped, and binding reads
        // from items.
        getItem(position)
        delegatesManager.onBindViewHolder(items, position, holder, null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The payload bind needs the same call, because RecyclerView may use it instead of the
        // plain bind.
        getItem(position)
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        delegatesManager.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewDetachedFromWindow(holder)
    }
}
