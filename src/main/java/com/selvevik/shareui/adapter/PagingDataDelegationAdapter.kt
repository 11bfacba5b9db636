/*
 * Paging adapter that hands view creation, binding, recycling and attach events to an
 * AdapterDelegatesManager. To choose a view type without the load side effects of getItem, it
 * reaches through the paging library's private fields to the page store and reads items from it
 * directly. The reflection chain is resolved once in the constructor, while the page store itself
 * is fetched again on every read.
 */
package com.selvevik.shareui.adapter

import android.view.ViewGroup
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingDataPresenter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.adapter.delegates.AdapterDelegatesManager
import kotlin.reflect.full.memberFunctions
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

class PagingDataDelegationAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<*, T, *>
) : PagingDataAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    private val getItemFromInternal: (Int) -> T

    private val delegatesManager: AdapterDelegatesManager<T>

    init {
        // Reaches the internal page presenter via reflection to read items without triggering page loads
        val differProperty =
            PagingDataAdapter::class.memberProperties.firstOrNull { it.name == "differ" }!!
        differProperty.isAccessible = true
        val differ = differProperty.get(this) as AsyncPagingDataDiffer<*>

        val differBaseProperty =
            AsyncPagingDataDiffer::class.memberProperties.firstOrNull { it.name == "presenter" }!!
        differBaseProperty.isAccessible = true
        val pagingDataDiffer = differBaseProperty.get(differ) as PagingDataPresenter<*>

        val presenterProperty =
            PagingDataPresenter::class.memberProperties.firstOrNull { it.name == "pageStore" }!!
        presenterProperty.isAccessible = true
        // PageStore is loaded by name, so this depends on the paging library keeping that
        // class and a single member named get.
        val presenterClass = Class.forName("androidx.paging.PageStore").kotlin
        // single throws if PageStore has no get or more than one, so construction fails at once.
        val function = presenterClass.memberFunctions.single {
            it.name == "get"
        }

        // The store is read from the presenter on each call rather than cached, so a store
        // replaced by new paging data is still found.
        getItemFromInternal = { position ->
            function.call(presenterProperty.get(pagingDataDiffer), position) as T
        }
        // The manager asks for items through getItemByPosition, so view type lookup uses the path
        // that reads the store directly.
        delegatesManager =
            AdapterDelegatesManager(*delegates) { position -> this.getItemByPosition(position) }
    }

    fun getItemByPosition(position: Int): T? {
        // Negative positions return null at once; any exception from the store, such as for a
        // position at or past the end, also becomes null.
        return if (position <= itemCount && position >= 0) {
            try {
                getItemFromInternal(position)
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
        // Binding uses the public getItem, which can trigger page loads; a null item, such as a
        // placeholder, makes the !! throw.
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
