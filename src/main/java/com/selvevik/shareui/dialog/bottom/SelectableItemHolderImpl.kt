/*
 * Plain holder that stores the given item and click action unchanged.
 */
package com.selvevik.shareui.dialog.bottom

class SelectableItemHolderImpl(
    override val info: SelectableItem,
    override val action: () -> Unit
) : SelectableItemHolder
