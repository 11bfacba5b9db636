/*
 * Shows a titled list of buttons, one per SelectableItem, and reports which item was tapped by its
 * key. Builder splits each SelectableItemHolder into parcelable item info, which newInstance
 * writes to the arguments, and an action that goes into a key-to-action map held by the click
 * callback. initViews reads the arguments, wires the close button and fills the container. A tap
 * passes the button's tag to the callback, which runs the matching action.
 */
package com.selvevik.shareui.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.selvevik.shareui.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getString

class SelectDialog : BaseDialogFragment() {
    private val resLayout = R.layout.select_dialog_layout

    private var callbackClick: ((String) -> Unit)? = null

    override fun getResLayout(): Int = resLayout

    override fun initViews(savedInstanceState: Bundle?) {
        arguments?.apply {
            requireView().findViewById<TextView>(R.id.tvTitle).apply {
                // A title argument is required; without it the non-null assertion throws.
                text = this@SelectDialog.getString(getParcelable<StringResources>(KEY_TITLE)!!)
                requireView()
                    .findViewById<MaterialButton>(R.id.btnClose)
                    .setOnClickListener {
                        dismiss()
                    }
            }.takeIf { it != null }
                .let {
                    // The chain's result is the llContainer layout, so the following apply adds
                    // the buttons to it in list order.
                    requireView()
                        .findViewById<LinearLayout>(R.id.llContainer)
                }.apply {
                    getParcelableArrayList<SelectableItem>(KEY_ITEMS)?.forEach { item ->
                        this?.addView(itemView(item))
                    }
                }
        }
    }

    private fun itemView(item: SelectableItem) = AppCompatButton(
        ContextThemeWrapper(
            context,
            R.style.DialogSelectableButton
        )
    )
        .apply {
            text = getString(item.title)
            // The tag carries the item key, which the click listener below reads back.
            tag = item.key
            item.iconRes?.let {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, it),
                    null,
                    null,
                    null
                )
            }
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.TRANSPARENT)
            // The tag set above is cast back to String and handed to the callback; with no
            // callback the tap does nothing.
            setOnClickListener { mView ->
                mView.tag.takeUnless { it == null }
                    .let { key -> key as String }.also {
                        callbackClick?.invoke(it)
                    }
            }
            // iconColor and textColor are theme attribute ids resolved through getColorFromAttr.
            item.iconColor?.let {
                compoundDrawableTintList =
                    ColorStateList.valueOf(
                        context.getColorFromAttr(
                            it
                        )
                    )
            }
            item.textColor?.let {
                setTextColor(context.getColorFromAttr(it))
            }
        }

    private fun setClickListener(callbackClick: ((String) -> Unit)? = null) {
        this.callbackClick = callbackClick
    }

    class Builder(private val title: StringResources, private val items: List<SelectableItemHolder>) {
        /**
         * associateBy keeps the last holder for a repeated key: for holders keyed a, b, a, key a
         * runs the third holder's action.
         */
        private val actions = items.associateBy(
            keySelector = { it.info.key },
            valueTransform = { holder -> holder.action }
        )

        /**
         * The actions stay in this callback, not in the arguments; a key with no action does
         * nothing.
         */
        fun build() = newInstance(title, infoList = items.map { holder -> holder.info }).apply {
            setClickListener { key ->
                actions[key]?.invoke()
            }
        }
    }

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_ITEMS = "key_items"

        private fun newInstance(title: StringResources, infoList: List<SelectableItem> = listOf()) =
            SelectDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_TITLE, title)
                    putParcelableArrayList(KEY_ITEMS, ArrayList(infoList))
                }
            }
    }
}
