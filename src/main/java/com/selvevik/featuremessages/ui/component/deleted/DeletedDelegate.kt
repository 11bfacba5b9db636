/*
 * Builds the list adapter delegate for deleted-message rows. Each row's binding comes from the
 * shared DeletedViewBindingFactory, and its spacing is set from the stack rules by comparing the
 * row's item with the item directly above it.
 */
package com.selvevik.featuremessages.ui.component.deleted

import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.adapter.delegates.adapterDelegate

internal fun deletedMessageDelegate(
    stackRules: StackRules,
    bindingFactory: DeletedViewBindingFactory
): AdapterDelegate<DeletedMessageUIModel, DisplayableItem, DeletedViewBinding> =
    adapterDelegate<DeletedMessageUIModel, DisplayableItem, DeletedViewBinding>(
        { _, _ -> bindingFactory.create() }
    ) {
        // The previous item is looked up at bindingAdapterPosition - 1, so the first row in the
        // list asks getItemByPosition for position -1.
        offsets { item, outRect ->
            setupOffsets(
                stackRules,
                outRect,
                item,
                getItemByPosition(bindingAdapterPosition - 1)
            )
        }
    }
