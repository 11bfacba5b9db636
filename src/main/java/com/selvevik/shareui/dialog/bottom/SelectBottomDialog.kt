/*
 * Shows a bottom dialog built from its arguments: an optional title, an optional row of reaction
 * symbols ending in an add entry, and one button per selectable item. newInstance packs the data
 * into the arguments, and decorateView reads it back when the view is built. Clicks go through
 * nullable listener fields, and each handler reads its field at click time, so listeners may be
 * set before or after the view exists.
 */
package com.selvevik.shareui.dialog.bottom

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.selvevik.shareui.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.create
import com.selvevik.shareui.getString

class SelectBottomDialog : BaseBottomDialogFragment() {

    override fun getResLayout(): Int = R.layout.select_bottom_dialog_layout

    /**
     * Receives the key stored in the clicked button's tag; while null, item clicks do nothing.
     */
    private var callbackClick: ((String) -> Unit?)? = null

    /**
     * Receives the string passed by the reaction row's click callback; while null, reaction clicks
     * are ignored.
     */
    private var reactionClick: ((String) -> Unit?)? = null
    private var addReactionClick: (() -> Unit?)? = null

    override fun decorateView(view: View) {
        val container: LinearLayout = view.findViewById(R.id.llContainer)
        val emojis = arguments?.getParcelableArrayList<TextSymbolUiModel>(EMOJIS)?.toList()
            ?: listOf()
        // The reaction row is filled and wired only when at least one symbol was supplied;
        // otherwise it is hidden below.
        if (emojis.isNotEmpty()) {
            val emojiContainer: ReactionHorizontalView = view.findViewById(R.id.hvSymbols)
            val items = mutableListOf<DisplayableItem>().apply {
                addAll(emojis)
                // The add entry is always placed after the symbols, so two symbols give a row of
                // three entries.
                add(
                    ReactionAddUiModel()
                )
            }.toList()
            emojiContainer.setItems(items)
            // The handler reads the field only when the click happens, so a listener set after the
            // view is built still receives clicks.
            view.findViewById<ReactionHorizontalView>(R.id.hvSymbols).onAddReactionClick = {
                addReactionClick?.invoke()
            }
            view.findViewById<ReactionHorizontalView>(R.id.hvSymbols).onReactionClick = {
                reactionClick?.invoke(it)
            }
        }
        view.findViewById<ReactionHorizontalView>(R.id.hvSymbols).isGone = emojis.isEmpty()
        // Buttons are appended in list order, and a missing list leaves the container empty of
        // items.
        arguments?.getParcelableArrayList<SelectableItem>(ITEMS)
            ?.forEach { container.addView(itemView(it)) }

        val titleView = view.findViewById<AppCompatTextView>(R.id.tvTitle)
        val topLine = view.findViewById<View>(R.id.vLine)
        // A non-empty title replaces the top divider line, while an empty title hides the title
        // view and shows the line.
        arguments?.getParcelable<StringResources>(TITLE)?.let { title ->
            getString(title).let { stringTitle ->
                titleView.isVisible = stringTitle.isNotEmpty()
                topLine.isVisible = stringTitle.isEmpty()
                titleView.text = stringTitle
            }
        } ?: let {
            titleView.isVisible = false
            topLine.isVisible = true
        }
    }

    /**
     * Builds one themed button per item and keeps the key in the tag, so a single click handler
     * can report which item was pressed.
     */
    private fun itemView(selectableItem: SelectableItem): View {
        return AppCompatButton(
            ContextThemeWrapper(context, R.style.SelectableButton)
        ).apply {
            text = getString(selectableItem.title)
            tag = selectableItem.key
            // Without iconRes the button shows only its text.
            selectableItem.iconRes?.let {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, it),
                    null, null, null
                )
            }
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.TRANSPARENT)
            setOnClickListener {
                callbackClick?.invoke(it.tag as String)
            }
        }
    }

    /**
     * Set listener which receives the key of the clicked item
     */
    fun setClickListener(callbackClick: ((String) -> Unit?)? = null) {
        this.callbackClick = callbackClick
    }

    fun setReactionClickListener(callback: ((String) -> Unit?)? = null) {
        reactionClick = callback
    }

    fun setAddReactionClickListener(callback: (() -> Unit?)? = null) {
        addReactionClick = callback
    }


    /**
     * Pairs each item with its own action, so callers do not have to match keys by hand in a click
     * listener.
     */
    class Builder(
        private val title: StringResources,
        private val items: List<SelectableItemHolder>,
        private val emojies: List<String> = emptyList()
    ) {

        /**
         * Keys should be unique, because associate keeps the last pair: two holders keyed "a" both
         * show buttons, but both run the second action.
         */
        private val actions = items.associate { Pair(it.info.key, it.action) }

        /**
         * A click whose key has no entry in actions does nothing.
         */
        fun build() = newInstance(title, "".create(), items.map { it.info }, emojies).apply {
            setClickListener {
                actions[it]?.invoke()
            }
        }
    }

    companion object {

        private const val TITLE = "key_title"
        private const val MESSAGE = "key_message"
        private const val ITEMS = "key_items"
        private const val EMOJIS = "key_emojies"

        /**
         * Create new instance of SelectBottomDialog with required properties
         *
         * @param title StringResource - Title of dialog
         * @param message StringResource - Message of dialog
         * @param list List\<SelectableItem\> - List of parcelable data class
         * which will be shown by dialog
         * @param emojies List<String>
         *
         * @return SelectBottomDialog
         */
        fun newInstance(
            title: StringResources,
            message: StringResources,
            list: List<SelectableItem> = emptyList(),
            emojies: List<String> = emptyList()
        ) =
            SelectBottomDialog().apply {
                // The lists are copied into ArrayList so they can go into the bundle, and emoji
                // strings are wrapped as TextSymbolUiModel so decorateView can read them back as
                // that type.
                arguments = bundleOf(
                    TITLE to title,
                    MESSAGE to message,
                    ITEMS to ArrayList(list),
                    EMOJIS to ArrayList(emojies.map { TextSymbolUiModel(it) })
                )
            }
    }

}
