/*
 * Shows one reaction as a centered chip of its symbol and count, on the selected background when
 * it is the user's own. The handlers are read at click time, so they can be set before or after
 * setReaction.
 */
package com.selvevik.featuremessages.ui.component.reaction

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.selvevik.featuremessages.R
import com.selvevik.shareui.dp

class ReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var onClick: ((ReactionUIModel) -> Unit)? = null
    var onLongClick: ((ReactionUIModel) -> Boolean)? = null
    private val selectedReactionBackground = R.drawable.background_reaction_selected
    private val unselectedReactionBackground = R.drawable.background_reaction_unselected

    init {
        includeFontPadding = false
        setPadding(8.dp, 6.dp, 12.dp, 6.dp)
        gravity = Gravity.CENTER
    }

    /**
     * Each call replaces both listeners, so clicks report the reaction bound most recently.
     */
    fun setReaction(reaction: ReactionUIModel) {
        setOnClickListener {
            onClick?.invoke(reaction)
        }
        setOnLongClickListener {
            // With no handler set, this returns false and the long click is not consumed.
            onLongClick?.invoke(reaction) ?: false
        }
        // For example, symbol "+" with count 3 shows "+  3".
        text = "${reaction.symbol}  ${reaction.totalCount}"
        setBackgroundResource(
            if (reaction.isMy) {
                selectedReactionBackground
            } else {
                unselectedReactionBackground
            }
        )
    }
}
