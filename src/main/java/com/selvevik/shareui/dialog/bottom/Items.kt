/*
 * Defines shared menu entries for the bottom dialogs, each pairing an icon drawable with a title
 * wrapped through StringResources.create. Each entry is built by a synchronized lazy delegate on
 * first read and the same instance is returned on every later read. Only deleteItem sets iconColor
 * and textColor; every other entry keeps the SelectableItem defaults for those.
 */
package com.selvevik.shareui.dialog.bottom

import com.selvevik.shareui.R
import com.selvevik.shareui.StringResources

val downloadToDeviceItem: SelectableItem by lazy {
    SelectableItem(
        iconRes = R.drawable.ic_download_web,
        title = StringResources.create(R.string.mobile_dialog_action_download_to_device)
    )
}

val goToMessageItem: SelectableItem by lazy {
    SelectableItem(
        iconRes = R.drawable.ic_go_to_message,
        title = StringResources.create(R.string.mobile_dialog_action_go_to_message)
    )
}

val shareItem: SelectableItem by lazy {
    SelectableItem(
        iconRes = R.drawable.ic_share_ios,
        title = StringResources.create(R.string.mobile_dialog_action_share)
    )
}

/**
 * Both colors are given as theme attribute ids (R.attr) rather than color resources, so they
 * depend on the current theme.
 */
val deleteItem: SelectableItem by lazy {
    SelectableItem(
        iconRes = R.drawable.ic_delete,
        title = StringResources.create(R.string.mobile_chats_delete),
        iconColor = R.attr.colorSystemDanger,
        textColor = R.attr.colorSystemDanger
    )
}

val openItem: SelectableItem by lazy {
    SelectableItem(
        iconRes = R.drawable.ic_call_made,
        title = StringResources.create(R.string.mobile_dialog_action_open),
    )
}

val forwardItem: SelectableItem by lazy {
    SelectableItem(
        iconRes = R.drawable.ic_bforward,
        title = StringResources.create(R.string.mobile_dialog_action_forward)
    )
}

val copyLinkItem: SelectableItem by lazy {
    SelectableItem(
        iconRes = R.drawable.ic_copy_stroke,
        title = StringResources.create(R.string.mobile_dialog_action_copy_link)
    )
}
