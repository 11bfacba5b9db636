/*
 * Overlays a media preview with top and bottom bars that fade in and out, a gallery counter title,
 * a sender name, a formatted send date and a comment shown in a bottom sheet. toggleScreenInfo and
 * its animator listener share actionBarAnimator and screenInfoShowed, so only the newest animation
 * may hide the bars when it ends. The comment text is measured once with unlimited lines after
 * layout, then clamped to MAX_COMMENT_LINES. A bottom sheet callback then opens it up while
 * dragging and darkens the backgrounds as it slides.
 */
package com.selvevik.featureMediaPreview.presentation.view

import android.animation.ArgbEvaluator
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selvevik.featureMediaPreview.R
import com.selvevik.featureMediaPreview.presentation.MediaPreviewInfoListener
import com.selvevik.featureMediaPreview.presentation.player.VideoPlayerControlListener
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getString
import com.selvevik.shareui.setOnGlobalLayoutListener
import com.selvevik.ui.isSameDay
import com.selvevik.ui.isSameYear

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.view_media_preview_info.view.*

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter

class MediaPreviewInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr),
    MediaPreviewInfoListener {
      
      // state
        private var actionBarAnimator: AnimatorSet? = null
        /**
         * Starts true because the bars are visible after inflation; a null show argument flips
         * this value.
         */
        private var screenInfoShowed = true
      
        /**
         * Assigned in init from the inflated layout, so it is only usable after inflate has run.
         */
        private lateinit var messageCommentDialogBehavior: BottomSheetBehavior<LinearLayout>
        /**
         * Keeps the last added callback so it can be removed before a new one is added.
         */
        private var commentSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
      
      
        init {
            // Must come first, since every synthetic view reference below resolves against this
            // inflated layout.
            inflate(getContext(), R.layout.view_media_preview_info, this)
            messageCommentDialogBehavior =
                BottomSheetBehavior.from(this.llCommentBottomSheetBehavior)
            tvComment.isVisible = false   // comment stays hidden until one is set
        }


        companion object {
            const val MAX_COMMENT_LINES = 2
        }


        /**
         * The control view itself serves as the listener, so callers drive the embedded player
         * control directly.
         */
        override fun getVideoPlayerControlListener(): VideoPlayerControlListener {
            return vVideoPlayerControl
        }


        override fun toggleScreenInfo(show: Boolean?, animated: Boolean, delay: Long) {
            // A null show toggles the current state, e.g. true becomes false; an explicit value is
            // taken as is.
            screenInfoShowed = show ?: !screenInfoShowed
            // Cancelling calls onAnimationCancel, which clears the field, so the onAnimationEnd
            // that follows fails its identity check and does not hide bars that a newer call is
            // showing.
            actionBarAnimator?.cancel()

            if (screenInfoShowed) {
                // Bars hidden earlier are INVISIBLE, so they must be made visible before fading
                // in, or the alpha change would not show.
                llTopBar.isVisible = true
                llBottomBar.isVisible = true
            }

            if (animated) {
                val animatorSet = AnimatorSet()
                val animators = ArrayList<Animator>()
                // With a single value, ofFloat animates from the view's current alpha, so a fade
                // interrupted halfway resumes from where it stopped.
                animators.add(ObjectAnimator.ofFloat(llTopBar, View.ALPHA, if (screenInfoShowed) 1.0f else 0.0f))
                animators.add(ObjectAnimator.ofFloat(llBottomBar, View.ALPHA, if (screenInfoShowed) 1.0f else 0.0f))
                animatorSet.playTogether(animators)
                animatorSet.duration = 200
                animatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The identity check ignores end events from sets that a later call has
                        // replaced.
                        if (animation == actionBarAnimator) {
                            if (!screenInfoShowed) {
                                llTopBar.isInvisible = true
                                llBottomBar.isInvisible = true
                            }
                            actionBarAnimator = null
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        if (animation == actionBarAnimator) {
                            actionBarAnimator = null
                        }
                    }
                })
                // Stored before start so the listener's comparison sees this set as the current
                // one.
                actionBarAnimator = animatorSet
                actionBarAnimator?.startDelay = delay
                actionBarAnimator?.start()
            } else {
                // Without animation the alpha is set at once, and hidden bars are made INVISIBLE
                // so they stop taking touches.
                llTopBar.alpha = if (screenInfoShowed) 1.0f else 0.0f
                llBottomBar.alpha = if (screenInfoShowed) 1.0f else 0.0f
                if (!screenInfoShowed) {
                    llTopBar.isInvisible = true
                    llBottomBar.isInvisible = true
                }
            }
        }

        /**
         * Shows a one-based counter only when a position is given, total is positive and
         * hideCounter is false, e.g. position 0 and total 5 format with 1 and 5; otherwise the
         * title is cleared.
         */
        fun updateToolbarTitle(position: Int? = null, total: Int = 0, hideCounter: Boolean = true) {
            tvTitle.text =
                if (position != null && total > 0 && !hideCounter) context.getString(
                    R.string.mobile_media_preview_gallery_title,
                    position + 1, total
                ) else ""
        }


        /**
         * A null date gives a null text, which clears the date view.
         */
        fun updateMediaDate(date: Long?) {
            tvMessageDate.text = formatDate(context, date)
        }

        fun updateMediaComment(comment: String?) {
            // Null hides the comment without touching the background, while an empty string also
            // sets the dark background before hiding.
            if (comment != null) {
                llBottomInfo.setBackgroundColor(
                    context.getColorFromAttr(
                        R.attr.colorMiscBlack80
                    )
                )
                if (comment.isEmpty()) {
                    tvComment.isVisible = false
                    llCommentBottomSheetBehavior.isVisible = false
                    vCommentBottomPadding.isVisible = false
                } else {
                    tvComment.isVisible = true
                    llCommentBottomSheetBehavior.isVisible = true
                    vCommentBottomPadding.isVisible = true

                    //prepareTextView
                    tvComment.maxLines = Integer.MAX_VALUE
                    tvComment.text = comment
                    // The line count is only known after layout, so the handle and background are
                    // chosen in a layout listener while maxLines is still unlimited.
                    tvComment.setOnGlobalLayoutListener {
                        // For example, a comment of three lines exceeds the limit of two, so it
                        // gets the sheet drawable and a visible drag handle.
                        if (tvComment.lineCount > MAX_COMMENT_LINES) {
                            llCommentBottomSheetBehavior.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_media_preview_details)
                            vCommentHandler.isVisible = true
                        } else {
                            vCommentHandler.isVisible = false
                            llCommentBottomSheetBehavior.setBackgroundColor(
                                context.getColorFromAttr(
                                    R.attr.colorMiscBlack80
                                )
                            )
                        }
                        // Clamped only after measuring, so lineCount above reflected the full
                        // text.
                        tvComment.maxLines = MAX_COMMENT_LINES
                        messageCommentDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                        // The callback is replaced on each layout pass and each comment change, so
                        // only one callback fires for a slide.
                        commentSheetCallback?.let { messageCommentDialogBehavior.removeBottomSheetCallback(it) }
                        messageCommentDialogBehavior.addBottomSheetCallback(object :
                            BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                when (newState) {
                                    // Dragging opens the text to full length so the expanded sheet
                                    // can show all of it; collapsing clamps it again.
                                    BottomSheetBehavior.STATE_DRAGGING -> {
                                        tvComment.maxLines = Integer.MAX_VALUE
                                    }
                                    BottomSheetBehavior.STATE_COLLAPSED -> {
                                        tvComment.maxLines = MAX_COMMENT_LINES
                                    }
                                }
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                // Skips the NaN offsets the behavior can report, which would make
                                // the color blend meaningless.
                                if (slideOffset.isNaN()) {
                                    return
                                }

                                val evaluator = ArgbEvaluator()
                                val startColor = context.getColorFromAttr(R.attr.colorMiscBlack80)
                                val endColor = context.getColorFromAttr(R.attr.colorMiscBlack)
                                (evaluator.evaluate(slideOffset, startColor, endColor) as? Int)?.let {
                                    llBottomInfo.setBackgroundColor(it)
                                    val backgroundDrawable = llCommentBottomSheetBehavior.background
                                    // The sheet background is either the drawable resource or a
                                    // ColorDrawable from setBackgroundColor, so each drawable type
                                    // is recolored its own way.
                                    when (backgroundDrawable) {
                                        is ShapeDrawable -> backgroundDrawable.paint.color = it
                                        is GradientDrawable -> backgroundDrawable.setColor(it)
                                        is ColorDrawable -> backgroundDrawable.color = it
                                    }
                                }
                            }
                        }.also { commentSheetCallback = it })
                    }
                }
            } else {
                // Same hiding as the empty case, but the bottom info background keeps whatever
                // color it had.
                tvComment.isVisible = false
                llCommentBottomSheetBehavior.isVisible = false
                vCommentBottomPadding.isVisible = false
            }
        }

        fun updateMediaSenderName(senderName: StringResources?) {
            // A null name leaves the previously shown name in place.
            senderName?.let {
                tvSenderName.text = getString(it)
            }
        }

        private fun formatDate(context: Context, date: Long?): String? {
            date?.let { millis ->
                var messageDateText: String?
                val todayCalendar = Calendar.getInstance()
                // Yesterday is today's calendar moved back one day of the month, so the comparison
                // follows the device time zone.
                val yesterdayCalendar = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, -1)
                }
                val dateCalendar = Calendar.getInstance().apply {
                    timeInMillis = millis
                }

                val pattern = when {
                    // Today and yesterday show only the time, in 24-hour or 12-hour form to match
                    // the device setting, and get a day label added below.
                    dateCalendar.isSameDay(todayCalendar) -> if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
                    dateCalendar.isSameDay(yesterdayCalendar) -> if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
                    // Dates in the current year drop the year; older dates include it.
                    dateCalendar.isSameYear(todayCalendar) -> "MMMM d"
                    else -> "d MMM, yyyy"
                }

                // getBestDateTimePattern turns the pattern into the locale's preferred field
                // order, and the calendar is converted to a zoned date-time for the threeten
                // formatter.
                messageDateText = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), pattern), Locale.getDefault()).format(DateTimeUtils.toZonedDateTime(dateCalendar))
                messageDateText = when {
                    // The formatted time is wrapped with the today or yesterday label through the
                    // media preview date string.
                    dateCalendar.isSameDay(todayCalendar) -> context.getString(R.string.mobile_media_preview_date, context.getString(R.string.mobile_create_chat_today), messageDateText)
                    dateCalendar.isSameDay(yesterdayCalendar) -> context.getString(R.string.mobile_media_preview_date, context.getString(R.string.mobile_create_chat_yesterday), messageDateText)
                    else -> messageDateText
                }
                return messageDateText
            }
            // Reached only when date is null.
            return  null
        }

        /**
         * Shows the embedded player control; hideVideoPlayerControl hides it again.
         */
        fun showVideoPlayerControl() {
            vVideoPlayerControl.isVisible = true
        }

        fun hideVideoPlayerControl() {
            vVideoPlayerControl.isVisible = false
        }
      
        /**
         * Stops a running fade, leaving the bars at whatever alpha they had reached.
         */
        fun stopScreenInfoAnimation() {
            actionBarAnimator?.cancel()
        }
  
}
