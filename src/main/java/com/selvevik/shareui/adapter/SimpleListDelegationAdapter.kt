/*
 * List adapter that diffs submitted lists and forwards view creation, binding, recycling and
 * attach events to an AdapterDelegatesManager. The manager looks up items through
 * getItemByPosition to pick each view type.
 */
package com.selvevik.shareui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.adapter.delegates.AdapterDelegatesManager

class SimpleListDelegationAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<*, T, *>
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {


    /**
     * The lambda reads this adapter only when called, so it can be built during construction
     * before any list is submitted.
     */
    private val delegatesManager = AdapterDelegatesManager<T>(*delegates) { position ->
        this.getItemByPosition(position)
    }

    fun getItemByPosition(position: Int): T? {
        // Negative positions return null at once; getItem throws for a position at or past the
        // end, and the catch turns that into null.
        return if (position <= itemCount && position >= 0) {
            try {
                getItem(position)
            } catch (exp: Exception) {
                null
            }
        } else {
            null
        }
    }


    override fun getItemViewType(position: Int) =
        delegatesManager.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item in the list makes the !! throw here.
        delegatesManager.onBindViewHolder(holder, getItem(position)!!)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewRecycled(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        delegatesManager.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        delegatesManager.onDetachedFromRecyclerView(recyclerView)
    }
}
