/*
 * Wraps a delegation adapter whose list is diffed asynchronously, for items that supply an id
 * through DisplayableItem. View types can be registered with explicit numbers, and a view type
 * that is already taken keeps its first delegate.
 */
package com.selvevik.shareui.adapter

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates

class BaseAdapter<T> : AsyncListDifferDelegationAdapter<T>
        where T : DisplayableItem {

    /**
     * The JVM getter is renamed so it does not clash with the explicit getImagesDisplayerDelegates
     * function below.
     */
    @get:JvmName("imagesDisplayer")
    val imagesDisplayerDelegates = ImagesDisplayerDelegates()

    fun getImagesDisplayerDelegates(): ImagesDisplayerDelegates = imagesDisplayerDelegates
    /**
     * Exposes the adapter's list differ.
     */
    fun differ(): AsyncListDiffer<T> = differ

    constructor(diffCallback: DiffUtil.ItemCallback<T>
    ) : super(diffCallback)

    constructor(
        diffCallback: DiffUtil.ItemCallback<T>,
        vararg delegates: AdapterDelegate<List<T>>,
    ) : super(diffCallback, *delegates)

    constructor(
        diffCallback: DiffUtil.ItemCallback<T>,
        vararg delegates: Pair<Int, AdapterDelegate<List<T>>>,
    ) : super(diffCallback) {
        addDelegate(*delegates)
    }

    /**
     * Registers each pair under its given view type and skips any type that already has a
     * delegate; two pairs for type 3 keep only the first.
     */
    fun addDelegate(vararg delegates: Pair<Int, AdapterDelegate<List<T>>>) {
        delegates.forEach {
            val existingDelegate = delegatesManager.getDelegateForViewType(it.first)
            if (existingDelegate == null) {
                delegatesManager.addDelegate(it.first, it.second)
            }
        }
    }
}
