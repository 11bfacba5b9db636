/*
 * Shows reaction chips in a flow layout, with the add button always kept as the last child. Chip
 * views are reused rather than removed: they are hidden when not needed. setReactions first draws
 * the initial list, then subscribes to changes on a lifecycle and disposes any earlier
 * subscription; onViewRecycled disposes it as well. Each update adds chips when the list outgrows
 * the pool, hides surplus chips when it shrinks, binds chips from index zero, and hides the whole
 * view for an empty list.
 */
package com.selvevik.featuremessages.ui.component.reaction

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Lifecycle

import com.selvevik.common.lifecycle.subscribeBaseOnLifecycle
import com.selvevik.featuremessages.ui.base.layout.FlowLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ReactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {

    /**
     * Counts hidden chips too, since chips are never removed.
     */
    private val reactionsCount: Int get() = childCount - 1 // minus add button

    private var reactionsChangesDisposable: Disposable? = null

    var onAddReactionClick: (() -> Unit)? = null
    var onReactionClick: ((ReactionUIModel) -> Unit)? = null
    var onReactionLongClick: ((ReactionUIModel) -> Boolean)? = null

    init {
        gravity = Gravity.NO_GRAVITY
        addView(createAddReactionButton())

        visibility = View.GONE
        // Creates ten chips before the add button; the view stays gone until a non-empty list is
        // bound.
        addReactions(5 * 2)
    }

    fun setBottomOffset(value: Int) {
        if (paddingBottom != value) {
            setPadding(paddingLeft, paddingTop, paddingRight, value)
        }
    }

    fun setReactions(reactions: ReactionsUIModel, lifecycle: Lifecycle) {
        updateReactions(reactions.reactionsOnInit)

        reactionsChangesDisposable?.dispose()
        // skipWhile drops leading emissions equal to the initial list, so it is not drawn twice.
        // doOnNext writes each newer list back into the model, so a later bind of the same model
        // starts from the latest list.
        reactionsChangesDisposable = reactions.reactionsChanges
            .skipWhile { it == reactions.reactionsOnInit }
            .doOnNext {
                reactions.reactionsOnInit = it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBaseOnLifecycle(
                lifecycle = lifecycle,
                onNext = ::updateReactions
            )
    }

    fun onViewRecycled() {
        reactionsChangesDisposable?.dispose()
    }

    private fun updateReactions(reactions: List<ReactionUIModel>) {
        if (reactions.isEmpty()) {
            hideReactions()
            return
        }

        // With 10 chips and 3 reactions, chips 3 to 9 are hidden. With 10 chips and 12 reactions,
        // 2 chips are added. Any chip that an earlier shrink hid is made visible again by
        // setupReactions.
        if (reactionsCount > reactions.size) {
            hideReactions(reactionsCount - reactions.size)
        } else {
            addReactions(reactions.size - reactionsCount)
        }

        setupReactions(reactions)
        visibility = View.VISIBLE
    }

    private fun hideReactions() {
        visibility = View.GONE
    }

    private fun addReactions(count: Int) {
        repeat(count) {
            // Inserting at index 0 keeps the add button last.
            addView(createReactionView(), 0)
        }
    }

    private fun hideReactions(count: Int) {
        val addReactionViewIndex = childCount - 1
        val startHiddenViewIndex = addReactionViewIndex - count
        for (index in startHiddenViewIndex until addReactionViewIndex) {
            getChildAt(index).visibility = View.GONE
        }
    }

    private fun setupReactions(reactions: List<ReactionUIModel>) {
        for (index in reactions.indices) {
            val reaction = reactions[index]
            val reactionView = getChildAt(index) as ReactionView
            reactionView.visibility = View.VISIBLE
            reactionView.setReaction(reaction)
        }
    }

    private fun createReactionView(): View = ReactionView(context).apply {
        onClick = { onReactionClick?.invoke(it) }
        // With no long-click handler set, the event is reported as not handled.
        onLongClick = { onReactionLongClick?.invoke(it) ?: false }
    }

    private fun createAddReactionButton(): View = AddReactionView(context).apply {
        setOnClickListener { onAddReactionClick?.invoke() }
    }
}
