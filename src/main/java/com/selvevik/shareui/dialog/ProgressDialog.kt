/*
 * Shows progress_dialog_layout with no logic of its own; newInstance only sets whether the user
 * can cancel it.
 */
package com.selvevik.shareui.dialog

import com.selvevik.shareui.R

class ProgressDialog : BaseDialogFragment() {
    private val resLayout = R.layout.progress_dialog_layout

    override fun getResLayout(): Int = resLayout

    companion object {
        fun newInstance(cancelable: Boolean): ProgressDialog {
            return ProgressDialog().apply {
                isCancelable = cancelable
            }
        }
    }
}
