/*
 * Builds an AdapterDelegate whose default predicate matches items of the reified type T, so
 * callers usually pass only the inflater and init block.
 */
@file:JvmName("AdapterDelegateKt")

package com.selvevik.shareui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified T : Super, Super, B : ViewBinding> adapterDelegate(
    noinline inflate: (LayoutInflater, ViewGroup) -> B,
    noinline on: (Super) -> Boolean = { it is T },
    noinline init: AdapterDelegate.ViewHolder<T, B>.() -> Unit
) = AdapterDelegate<T, Super, B>(
    on = on,
    inflate = inflate,
    init = init
)
