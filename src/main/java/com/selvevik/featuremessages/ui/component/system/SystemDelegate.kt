/*
 * Builds the list adapter delegate for system messages. It claims items that are
 * `SystemMessageUIModel`, gets its views from `SystemViewBindingFactory`, binds the text resource,
 * and sizes offsets using `StackRules`.
 */
package com.selvevik.featuremessages.ui.component.system

import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.getString

fun systemMessageDelegate(
    stackRules: StackRules,
    bindingFactory: SystemViewBindingFactory
) = AdapterDelegate<SystemMessageUIModel, DisplayableItem, SystemViewBinding>(
    inflate = { _, _ -> bindingFactory.create() },
    init = {
        bind { item ->
            binding.tvText.text = binding.tvText.getString(item.text)
        }
        offsets { item, outRect ->
            // Offsets depend on the item directly above this one
            setupOffsets(stackRules, outRect, item, getItemByPosition(bindingAdapterPosition - 1))
        }
    },
    on = { it is SystemMessageUIModel }
)
