/*
 * Items report their own checks back here; check then sets every item's state and records
 * checkedId.
 */
package com.selvevik.featureSettingsChatUi.presentation.radio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children

/**
 * Holds ChatUiRadioItem children of which at most one is checked, as a RadioGroup does for radio
 * buttons.
 */
class ChatUiRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var checkedId: Int = View.NO_ID
        private set

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is ChatUiRadioItem) {
            // Hooked in this overload because the other addView variants end up here, so items
            // inflated from XML are wired too. Unchecks are ignored.
            child.onCheckedChange = { item, checked ->
                if (checked) check(item.id)
            }
        }
        super.addView(child, index, params)
    }

    /**
     * The calling item is already checked and returns early, so this does not recurse. An id that
     * no child has unchecks them all.
     */
    fun check(id: Int) {
        checkedId = id
        children.filterIsInstance<ChatUiRadioItem>().forEach {
            it.isChecked = it.id == id
        }
    }
}
