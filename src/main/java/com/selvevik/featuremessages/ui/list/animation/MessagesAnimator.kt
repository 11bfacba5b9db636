/*
 * Animates a RecyclerView message list so that shifted items slide in from where they were and new
 * or incoming items rise from below. During layout the RecyclerView calls animatePersistence,
 * animateDisappearance and animateAppearance. These give each view a starting translationY and
 * queue a MoveInfo or AddInfo. runPendingAnimations then starts the moves and after them the adds,
 * working out each add's start offset from the moves and the other adds. Each running animation
 * stays in runningAnimations or runningAnimationSets, keyed by holder, until its end listener
 * removes it, and dispatchFinishedWhenDone reports completion once every queue and map is empty.
 * The lastNewMessage fields carry an offset from one new message to the next, so a message
 * arriving while the previous one still slides starts below that one's current offset.
 */
package com.selvevik.featuremessages.ui.list.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.selvevik.featuremessages.ui.base.MessageMeasures
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * stackRules decides whether a new message joins the previous one's stack, which picks the avatar
 * path in animateAppearance. recyclerView supplies the decorated bounds and the height used for
 * start offsets.
 */
class MessagesAnimator(
    private val stackRules: StackRules,
    private val recyclerView: RecyclerView
) : ItemAnimator() {

    private val interpolator = CubicBezierInterpolator.DEFAULT

    /**
     * Pending lists fill during layout. The starting lists hold the batch that
     * runPendingAnimations is starting, so endAnimation and endAnimations can still reach its
     * entries. The add lists below work the same way.
     */
    private val pendingMoves: MutableList<MoveInfo> = ArrayList()
    private val startingMoves: MutableList<MutableList<MoveInfo>> = ArrayList()
    private val pendingAdds: MutableList<AddInfo> = ArrayList()
    private val startingAdds: MutableList<MutableList<AddInfo>> = ArrayList()

    /**
     * View of the latest new message while it animates. It is cleared when its animation ends or
     * is restored, so its live translationY can seed the next new message.
     */
    var lastNewMessageView: View? = null
    /**
     * Set true when a new message is queued without an avatar and false when queued with one.
     * Together with a non-zero previous offset it decides whether the next avatar also absorbs
     * that offset.
     */
    private var lastNewMessageAvatarTranslated = false
    /**
     * Translation captured when a new message's animation was cancelled. It is the fallback used
     * when lastNewMessageView is null.
     */
    private var lastNewMessageTranslationY: Float? = null

    /**
     * Holds the ViewPropertyAnimator of every move and every add without an avatar. Adds with an
     * avatar go to runningAnimationSets instead.
     */
    val runningAnimations: MutableMap<ViewHolder, ViewPropertyAnimator> = mutableMapOf()
    private val runningAnimationSets: MutableMap<ViewHolder, AnimatorSet> = mutableMapOf()

    /**
     * While true, persisting, disappearing and appearing items are not animated, so the first data
     * set simply appears.
     */
    private var isFirstData = true

    init {
        // With a null adapter the comparison is false, so animations are on from the start. An
        // empty adapter keeps them off until onNewData is called.
        isFirstData = recyclerView.adapter?.itemCount == 0
    }

    fun onNewData() {
        isFirstData = false
    }

    /**
     * True while anything is queued, being started or still running.
     */
    override fun isRunning() = pendingMoves.isNotEmpty() || startingMoves.isNotEmpty() ||
                pendingAdds.isNotEmpty() || startingAdds.isNotEmpty() ||
                runningAnimations.isNotEmpty() || runningAnimationSets.isNotEmpty()

    override fun runPendingAnimations() {
        // The batch is copied out of pendingMoves and parked in startingMoves while its animations
        // start, then emptied and dropped.
        val moves = mutableListOf<MoveInfo>()
        moves.addAll(pendingMoves)
        startingMoves.add(moves)
        pendingMoves.clear()
        moves.forEach(::animateMoveImpl)
        // Read before the batch is cleared. The lowest pre-layout bottom among moving items sets
        // where the adds begin.
        val maxPreBottomInfo = moves.maxByOrNull { it.preBottom }
        moves.clear()
        startingMoves.remove(moves)


        val additions = mutableListOf<AddInfo>()
        additions.addAll(pendingAdds)
        // With no adds queued the method ends here, after the moves have started.
        if (additions.isEmpty()) return
        startingAdds.add(additions)
        pendingAdds.clear()
        // Sorted top-down so that the offsets below build up in list order.
        if (additions.size > 1) additions.sortWith(compareBy<AddInfo> { it.top })
        var moveDiff = 0
        // New items start below the lowest moving item, or below all added items when nothing moves
        val maxPreBottom = if (maxPreBottomInfo != null) maxPreBottomInfo.preBottom - additions.first().top
        else additions.fold(0) { acc, item -> acc + item.height }

        // Example: the lowest moving item had preBottom 1000 and the first add's top is 900, so
        // extraStartDiff is 100 plus the bottom padding. With no moves and adds of height 60 and
        // 80, it is 140 plus the padding.
        val extraStartDiff = maxPreBottom + MessageMeasures.LIST_OF_MESSAGES_BOTTOM_BUDDING

        // Each add starts lower by the heights of the adds above it. With heights 60 and 80 and
        // extra E, the diffs are E and E+60, so the adds keep their spacing while rising.
        // animateAddImpl replaces whatever translation layout had set.
        additions.forEach { itemInfo ->
            animateAddImpl(itemInfo, moveDiff + extraStartDiff)
            moveDiff += itemInfo.height
        }
        additions.clear()
        startingAdds.remove(additions)
    }

    /**
     * Restores and reports finished every queued entry of this holder, then cancels its running
     * animation. The inner loops stop at the first match in each batch.
     */
    override fun endAnimation(holder: ViewHolder) {
        for (i in pendingMoves.indices.reversed()) {
            val moveInfo = pendingMoves[i]
            if (moveInfo.holder === holder) {
                moveInfo.restoreTransitionParams()
                dispatchAnimationFinished(moveInfo.holder)
                pendingMoves.removeAt(i)
            }
        }
        for (i in startingMoves.indices.reversed()) {
            val movesList = startingMoves[i]
            for (j in movesList.indices.reversed()) {
                val moveInfo = movesList[j]
                if (moveInfo.holder === holder) {
                    moveInfo.restoreTransitionParams()
                    dispatchAnimationFinished(moveInfo.holder)
                    movesList.removeAt(j)
                    if (movesList.isEmpty()) {
                        startingMoves.removeAt(i)
                    }
                    break
                }
            }
        }

        for (i in pendingAdds.indices.reversed()) {
            val addInfo = pendingAdds[i]
            if (addInfo.holder === holder) {
                addInfo.restoreTransitionParams()
                dispatchAnimationFinished(addInfo.holder)
                pendingAdds.removeAt(i)
            }
        }
        for (i in startingAdds.indices.reversed()) {
            val addsList = startingAdds[i]
            for (j in addsList.indices.reversed()) {
                val addInfo = addsList[j]
                if (addInfo.holder === holder) {
                    addInfo.restoreTransitionParams()
                    dispatchAnimationFinished(addInfo.holder)
                    addsList.removeAt(j)
                    if (addsList.isEmpty()) {
                        startingAdds.removeAt(i)
                    }
                    break
                }
            }
        }

        // Entries leave the maps before cancelling. Cancelling runs the listener's cancel
        // callback, which puts the translation back.
        runningAnimations.remove(holder)?.cancel()
        runningAnimationSets.remove(holder)?.cancel()

        // Reports the whole animator finished if this holder was the last tracked item.
        dispatchFinishedWhenDone()
    }

    /**
     * Jumps every animation to its final state: queued entries are restored and reported, running
     * ones cancelled.
     */
    override fun endAnimations() {
        for (i in pendingMoves.indices.reversed()) {
            val moveInfo = pendingMoves[i]
            moveInfo.restoreTransitionParams()
            dispatchAnimationFinished(moveInfo.holder)
            pendingMoves.removeAt(i)
        }
        // Returns early once nothing else is tracked.
        if (!isRunning) return
        for (i in startingMoves.indices.reversed()) {
            val movesList = startingMoves[i]
            for (j in movesList.indices.reversed()) {
                val moveInfo = movesList[j]
                moveInfo.restoreTransitionParams()
                dispatchAnimationFinished(moveInfo.holder)
                movesList.removeAt(j)
                if (movesList.isEmpty()) {
                    startingMoves.removeAt(i)
                }
            }
        }
        for (i in pendingAdds.indices.reversed()) {
            val addInfo = pendingAdds[i]
            addInfo.restoreTransitionParams()
            dispatchAnimationFinished(addInfo.holder)
            pendingAdds.removeAt(i)
        }
        if (!isRunning) return
        for (i in startingAdds.indices.reversed()) {
            val addsList = startingAdds[i]
            for (j in addsList.indices.reversed()) {
                val addInfo = addsList[j]
                addInfo.restoreTransitionParams()
                dispatchAnimationFinished(addInfo.holder)
                addsList.removeAt(j)
                if (addsList.isEmpty()) {
                    startingAdds.removeAt(i)
                }
            }
        }
        // Values are copied before cancelling because the end callbacks fired by cancel remove
        // entries from these maps.
        val runningAnimations = mutableListOf<ViewPropertyAnimator>()
        runningAnimations.addAll(this.runningAnimations.values)
        for (i in runningAnimations.indices.reversed()) {
            val animator = runningAnimations[i]
            animator.cancel()
        }
        val runningAnimationSets = mutableListOf<AnimatorSet>()
        runningAnimationSets.addAll(this.runningAnimationSets.values)
        for (i in runningAnimationSets.indices.reversed()) {
            val animator = runningAnimationSets[i]
            animator.cancel()
        }
        dispatchAnimationsFinished()
    }

    /**
     * Called after each item finishes. The all-finished signal fires only once every queue and map
     * is empty.
     */
    fun dispatchFinishedWhenDone() {
        if (!isRunning) {
            dispatchAnimationsFinished()
        }
    }

    /**
     * Animates from the offset set during layout back to 0, using the view's own
     * ViewPropertyAnimator.
     */
    private fun animateMoveImpl(info: MoveInfo) {
        val holder: ViewHolder = info.holder
        val view = holder.itemView
        val animation = view.animate()
        runningAnimations[info.holder] = animation
        animation.translationY(0f).setDuration(moveDuration)
            .setInterpolator(interpolator).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    if (view === lastNewMessageView) lastNewMessageView = null
                    // The listener is detached because the same ViewPropertyAnimator serves later
                    // animations of this view and would otherwise call it again.
                    animation.setListener(null)
                    dispatchAnimationFinished(info.holder)
                    runningAnimations.remove(info.holder)
                    dispatchFinishedWhenDone()
                }

                // Cancelling restores the translation. The end callback that follows cancel
                // reports the holder finished and removes it.
                override fun onAnimationCancel(animator: Animator) {
                    info.restoreTransitionParams()
                }

                override fun onAnimationStart(animator: Animator) {
                    dispatchAnimationStarted(info.holder)
                }
            }).start()
    }

    /**
     * diff comes from runPendingAnimations. info.additionalDiffY is the previous new message's
     * offset, or 0 for other adds.
     */
    private fun animateAddImpl(
        info: AddInfo,
        diff: Float
    ) {
        val holder: ViewHolder = info.holder
        val view = holder.itemView
        // Without an avatar the whole item slides up as one view.
        if (info.avatarView == null) {
            view.translationY = diff + info.additionalDiffY
            val animation = view.animate()
            runningAnimations[info.holder] = animation
            animation.translationY(0f).setDuration(moveDuration).setInterpolator(interpolator)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        if (view === lastNewMessageView) lastNewMessageView = null
                        animation.setListener(null)
                        dispatchAnimationFinished(info.holder)
                        runningAnimations.remove(info.holder)
                        dispatchFinishedWhenDone()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        info.restoreTransitionParams()
                    }

                    override fun onAnimationStart(animator: Animator) {
                        dispatchAnimationStarted(info.holder)
                    }
                }).start()
        }
        else {
            // Example: diff 200 and additionalDiffY 50 put the item at 250. The avatar goes to
            // -250 when avatarViewNeedAdditionalDiff is set, exactly opposite the item, or to -200
            // without it. Both then animate to 0 together.
            view.translationY = info.additionalDiffY + diff
            info.avatarView.translationY = -diff - if (info.avatarViewNeedAdditionalDiff) info.additionalDiffY else 0f

            // Given one value, ObjectAnimator runs from the property's current value to 0.
            val messageAnimation = ObjectAnimator.ofFloat(view, "translationY", 0f)
                .apply { duration = moveDuration }
            val avatarAnimation = ObjectAnimator
                .ofFloat(info.avatarView, "translationY", 0f)
                .apply { duration = moveDuration }

            // Registered before start so that isRunning and endAnimation see it at once.
            val animatorSet = AnimatorSet().also {
                runningAnimationSets[info.holder] = it
            }
            animatorSet.interpolator = interpolator
            animatorSet.playTogether(messageAnimation, avatarAnimation)
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    if (view === lastNewMessageView) lastNewMessageView = null
                    // Every listener is removed so that nothing on these animators fires after the
                    // holder is reported finished.
                    messageAnimation.removeAllListeners()
                    avatarAnimation.removeAllListeners()
                    animatorSet.removeAllListeners()
                    dispatchAnimationFinished(info.holder)
                    runningAnimationSets.remove(info.holder)
                    dispatchFinishedWhenDone()
                }

                override fun onAnimationCancel(animator: Animator) {
                    info.restoreTransitionParams()
                }

                override fun onAnimationStart(animator: Animator) {
                    dispatchAnimationStarted(info.holder)
                }
            })
            animatorSet.start()
        }
    }

    /**
     * Animates items that stay in the list but change their top. All other cases report finished
     * at once and return false.
     */
    override fun animatePersistence(
        viewHolder: ViewHolder, preLayoutInfo: ItemHolderInfo, postLayoutInfo: ItemHolderInfo
    ): Boolean {
        if (preLayoutInfo.top != postLayoutInfo.top && !isFirstData) {
            // The item sat at or below the list's bottom before layout, so it is treated as an
            // add. Its top is held at the list's bottom edge until runPendingAnimations sets the
            // real start.
            if (preLayoutInfo.top >= recyclerView.bottom) {
                val bounds = Rect()
                recyclerView.getDecoratedBoundsWithMargins(viewHolder.itemView, bounds)
                viewHolder.itemView.translationY = recyclerView.height.toFloat() - bounds.top
                pendingAdds.add(AddInfo(
                    holder = viewHolder,
                    top = bounds.top,
                    bottom = bounds.bottom,
                    additionalDiffY = 0f,
                    restoreTransitionParams = { viewHolder.itemView.translationY = 0f }
                ))
                return true
            }
            else {
                // The current translation is included so an item already moving resumes from where
                // it is drawn. Example: pre top 300, post top 200 and translation 40 give deltaY
                // -140 and a new translation of 140, which draws the item at 340. deltaY is taken
                // before endAnimation zeroes the translation.
                val deltaY = (postLayoutInfo.top - preLayoutInfo.top) - viewHolder.itemView.translationY
                endAnimation(viewHolder)
                viewHolder.itemView.translationY = -deltaY
                pendingMoves.add(MoveInfo(
                    holder = viewHolder,
                    preBottom = preLayoutInfo.bottom,
                    restoreTransitionParams = { viewHolder.itemView.translationY = 0f }
                ))
                return true
            }
        }
        dispatchAnimationFinished(viewHolder)
        return false
    }

    /**
     * A non-null postLayoutInfo means the view still has a post-layout position, so it moves
     * there. Removed items get no animation and return false.
     */
    override fun animateDisappearance(
        viewHolder: ViewHolder, preLayoutInfo: ItemHolderInfo, postLayoutInfo: ItemHolderInfo?
    ): Boolean {
        if (postLayoutInfo != null && !isFirstData) {
            val deltaY = (postLayoutInfo.top - preLayoutInfo.top) - viewHolder.itemView.translationY
            endAnimation(viewHolder)
            viewHolder.itemView.translationY = -deltaY
            pendingMoves.add(MoveInfo(
                holder = viewHolder,
                preBottom = preLayoutInfo.bottom,
                restoreTransitionParams = { viewHolder.itemView.translationY = 0f }
            ))
            return true
        }
        dispatchAnimationFinished(viewHolder)
        return false
    }

    /**
     * A changed item always gets a holder of its own: a message and its reactions part share an
     * id, so an item can change into one of another view type, which a reused holder can't show.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: ViewHolder) = false

    /**
     * Changes are not animated. Both holders are reported finished right away.
     */
    override fun animateChange(
        oldHolder: ViewHolder, newHolder: ViewHolder, preLayoutInfo: ItemHolderInfo, postLayoutInfo: ItemHolderInfo
    ): Boolean {
        dispatchAnimationFinished(oldHolder)
        dispatchAnimationFinished(newHolder)
        return false
    }

    /**
     * Zero-height items and the first data set appear without animation. Items that had a
     * pre-layout position move, and the rest rise from below.
     */
    override fun animateAppearance(
        viewHolder: ViewHolder, preLayoutInfo: ItemHolderInfo?, postLayoutInfo: ItemHolderInfo
    ): Boolean {
        if (postLayoutInfo.top == postLayoutInfo.bottom) {
            dispatchAnimationFinished(viewHolder)
            return false
        }
        val view = viewHolder.itemView
        // Unlike animatePersistence, this delta does not subtract the view's current translation.
        if (preLayoutInfo != null) {
            val deltaY = postLayoutInfo.top - preLayoutInfo.top
            endAnimation(viewHolder)
            view.translationY = -deltaY.toFloat()
            pendingMoves.add(MoveInfo(
                holder = viewHolder,
                preBottom = preLayoutInfo.bottom,
                restoreTransitionParams = { view.translationY = 0f }
            ))
            return true
        }
        else if (isNotNewMessage(viewHolder)) {
            if (isFirstData) {
                dispatchAnimationFinished(viewHolder)
                return false
            }
            val bounds = Rect()
            recyclerView.getDecoratedBoundsWithMargins(view, bounds)
            viewHolder.itemView.translationY = recyclerView.height.toFloat() - bounds.top
            pendingAdds.add(
                AddInfo(
                    holder = viewHolder,
                    top = bounds.top,
                    bottom = bounds.bottom,
                    additionalDiffY = 0f,
                    restoreTransitionParams = { view.translationY = 0f }
                )
            )
            return true
        }
        else {
            if (isFirstData) {
                dispatchAnimationFinished(viewHolder)
                return false
            }
            val bounds = Rect()
            recyclerView.getDecoratedBoundsWithMargins(view, bounds)
            // Live offset of the previous new message if it is still animating, else the offset
            // recorded when it was cancelled, else 0.
            val previousTranslationY = lastNewMessageView?.translationY ?: lastNewMessageTranslationY ?: 0f
            // Own height plus all pending add heights plus those wholly above plus padding.
            // Example: height 100 and one pending 60 above give 220 plus padding. This start holds
            // only until runPendingAnimations sets diff plus previousTranslationY.
            val extraStartY = bounds.height() + addingItemsHeight + getAddingItemsHeightBefore(bounds.top) +
                    MessageMeasures.LIST_OF_MESSAGES_BOTTOM_BUDDING

            // endAnimation runs first because restoring an entry zeroes translationY, which would
            // wipe the value set next.
            endAnimation(viewHolder)
            view.translationY = extraStartY + previousTranslationY

            // This view becomes the reference for the next new message, and any stored fallback
            // offset is cleared.
            lastNewMessageView = view
            lastNewMessageTranslationY = null

            // The avatar path needs a MessageViewBinding with an avatar and a message that stacks
            // with the previous one. pendingAdds.add returns true, so once reached the result is
            // non-null. Any missing step falls into the avatar-less branch.
            return if (
                (viewHolder as? AdapterDelegate.ViewHolder<*, *>)?.run { binding as? MessageViewBinding}?.ivAvatarIfExist
                    ?.takeIf { !isNotStackWithPrevious(viewHolder) }
                    ?.let { avatarView ->
                        val needAdditionalDiff =
                            if ((previousTranslationY == 0f || !lastNewMessageAvatarTranslated)) {
                                avatarView.translationY = -extraStartY - previousTranslationY
                                true
                            }
                            else {
                                avatarView.translationY = -extraStartY
                                false
                            }
                        lastNewMessageAvatarTranslated = false

                        pendingAdds.add(
                            AddInfo(
                                holder = viewHolder,
                                top = bounds.top,
                                bottom = bounds.bottom,
                                additionalDiffY = previousTranslationY,
                                avatarView = avatarView,
                                avatarViewNeedAdditionalDiff = needAdditionalDiff,
                                restoreTransitionParams = {
                                    lastNewMessageView = null
                                    lastNewMessageTranslationY = view.translationY
                                    view.translationY = 0f
                                    avatarView.translationY = 0f
                                }
                            )
                        )
                    } == null
            ) {
                // Marks that the latest new message was queued without an avatar.
                lastNewMessageAvatarTranslated = true
                pendingAdds.add(
                    AddInfo(
                        holder = viewHolder,
                        top = bounds.top,
                        bottom = bounds.bottom,
                        additionalDiffY = previousTranslationY,
                        restoreTransitionParams = {
                            lastNewMessageView = null
                            lastNewMessageTranslationY = view.translationY
                            view.translationY = 0f
                        }
                    )
                )
                true
            }
            else true
        }
    }

    /**
     * Total height of the adds queued so far in this layout pass.
     */
    private val addingItemsHeight: Int
        get() = pendingAdds.fold(0) { acc, info -> acc + info.height }

    /**
     * Sums only the adds lying wholly above currentTop. Example: adds spanning 0–60 and 60–140
     * give 140 for currentTop 140 and 60 for currentTop 100.
     */
    private fun getAddingItemsHeightBefore(currentTop: Int): Int {
        return pendingAdds.fold(0) { diff, it ->
            if (it.bottom <= currentTop) diff + it.height else diff
        }
    }

    /**
     * Returns true for holders that are not delegate holders or that hold no StackableMessage.
     * Otherwise stackRules judges the item against the one at the previous position.
     */
    private fun isNotStackWithPrevious(viewHolder: ViewHolder): Boolean {
        val viewHolderAdapterDelegate = (viewHolder as? AdapterDelegate.ViewHolder<*, *>) ?: return true
        val message = (viewHolderAdapterDelegate.getItemIfExist() as? StackableMessage)
        return if (message != null) {
            val previousItem =
                viewHolderAdapterDelegate.getItemByPosition(viewHolderAdapterDelegate.absoluteAdapterPosition - 1)
            !stackRules.isStackWithPrevious(message, previousItem)
        } else true
    }

    /**
     * Returns false, meaning a new message, when the item is last or every item after it shares
     * its internalId. Example: with 7 items where positions 5 and 6 both have id A, position 5
     * counts as new.
     */
    private fun isNotNewMessage(viewHolder: ViewHolder): Boolean {
        val viewHolderAdapterDelegate = (viewHolder as? AdapterDelegate.ViewHolder<*, *>) ?: return true
        val bindingAdapter = viewHolderAdapterDelegate.bindingAdapter ?: return true
        val adapterItemCount = bindingAdapter.itemCount

        // The absolute position is compared with the binding adapter's item count.
        if (viewHolderAdapterDelegate.absoluteAdapterPosition == adapterItemCount - 1) return false

        val internalId = (viewHolderAdapterDelegate.getItemIfExist() as? MessageUIModel)?.internalId
            ?: return true

        for (i in viewHolderAdapterDelegate.absoluteAdapterPosition + 1 until adapterItemCount) {
            val message = (viewHolderAdapterDelegate.getItemByPosition(i) as? MessageUIModel)
            // An item that is not a MessageUIModel yields a null id, which differs from internalId
            // and ends the scan.
            if (message?.internalId != internalId) return true
        }
        return false
    }

    /**
     * preBottom, the bottom before layout, feeds the start offset of the adds in
     * runPendingAnimations.
     */
    private data class MoveInfo(
        val holder: ViewHolder,
        val preBottom: Int,
        val restoreTransitionParams: () -> Unit
    )

    /**
     * top and bottom are the decorated bounds at queue time. avatarView and its flag are set only
     * for new messages whose avatar slides against the item.
     */
    data class AddInfo(
        val holder: ViewHolder,
        val top: Int,
        val bottom: Int,
        val additionalDiffY: Float,
        val avatarView: View? = null,
        val avatarViewNeedAdditionalDiff: Boolean = false,
        val restoreTransitionParams: () -> Unit
    ) {
        val height: Int
            get() = bottom - top
    }
}
