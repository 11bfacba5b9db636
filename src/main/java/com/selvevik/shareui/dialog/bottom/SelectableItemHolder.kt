/*
 * Pairs an item's display data with the action run when it is clicked.
 */
package com.selvevik.shareui.dialog.bottom

interface SelectableItemHolder {

    val info: SelectableItem

    val action: () -> Unit
}
