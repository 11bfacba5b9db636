/*
 * Renders a message's text with styled and clickable ranges described by a TextUIModel. setText
 * copies the text into a SpannableStringBuilder and walks its entities, attaching an ActionSpan
 * for links, phones, emails, mentions and channels, and a style span for underline, strike, italic
 * and bold. Each ActionSpan listener reads the matching public callback only when tapped, so
 * callbacks may be assigned before or after setText. The init block fixes padding, spacing, colour
 * and size, and installs the movement method through which taps reach the spans.
 */
package com.selvevik.featuremessages.ui.component.text

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.ui.component.text.TextUIModel.Entity
import com.selvevik.featuremessages.ui.component.text.TextUIModel.Entity.Bold
import com.selvevik.featuremessages.ui.component.text.TextUIModel.Entity.Channel
import com.selvevik.featuremessages.ui.component.text.TextUIModel.Entity.Email
import com.selvevik.featuremessages.ui.component.text.TextUIModel.Entity.Italic
import com.selvevik.featuremessages.ui.component.text.TextUIModel.Entity.Link
import com.selvevik.featuremessages.ui.component.text.TextUIModel.Entity.Mention
import com.selvevik.featuremessages.ui.component.text.TextUIModel.Entity.Phone
import com.selvevik.featuremessages.ui.component.text.TextUIModel.Entity.Strike
import com.selvevik.featuremessages.ui.component.text.TextUIModel.Entity.Underline
import com.selvevik.featuremessages.ui.component.text.spans.ActionSpan
import com.selvevik.featuremessages.ui.component.text.spans.MentionSpan
import com.selvevik.shareui.dp
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.sp

class MessageTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Resolved once from the theme when the view is built, then shared by every action and mention
     * span.
     */
    private val mainColor = context.getColorFromAttr(R.attr.colorTextAdditionalForBabbles)

    private val defaultLineSpacingMultiplier = 1f

    /**
     * Callbacks stay null until assigned; while null, a tap on the matching span does nothing.
     */
    var onLinkClick: ((String) -> Unit)? = null
    var onPhoneClick: ((String) -> Unit)? = null
    var onEmailClick: ((String) -> Unit)? = null
    var onMemberClick: ((Long) -> Unit)? = null
    var onChatClick: ((Long) -> Unit)? = null
    /**
     * Called instead of onMemberClick when a mention carries the user id -1.
     */
    var onChatPreviewClick: (() -> Unit)? = null

    /**
     * Each call builds the spannable from scratch, so spans from an earlier message never carry
     * over.
     */
    fun setText(messageText: TextUIModel) {
        val spannable = SpannableStringBuilder(messageText.text)

        messageText.entities.forEach { entity ->
            val text = try {
                // Entity ranges are start-inclusive and end-exclusive; for "Hello world", start 6
                // and end 11 give "world".
                messageText.text.subSequence(IntRange(entity.start, entity.end - 1)).toString()
            } catch (e: Exception) {
                // An entity whose range falls outside the text throws here and is skipped, so one
                // bad entity leaves the rest intact.
                return@forEach
            }
            when (entity) {
                is Link -> ActionSpan.LinkSpan(text, mainColor).apply {
                    setSpan(spannable, entity)
                    // The URL passed on is the text cut from the message, not a separately stored
                    // address.
                    setStringListener { url -> onLinkClick?.invoke(url) }
                }
                is Phone -> ActionSpan.PhoneSpan(text, mainColor).apply {
                    setSpan(spannable, entity)
                    setStringListener { phone -> onPhoneClick?.invoke(phone) }
                }
                is Mention -> {
                    ActionSpan.MemberSpan(entity.userId, mainColor).apply {
                        setSpan(spannable, entity)
                        setLongListener {
                            // -1 marks a mention that opens the chat preview instead of a member
                            if (it == -1L) {
                                onChatPreviewClick?.invoke()
                            } else {
                                onMemberClick?.invoke(it)
                            }
                        }
                    }
                    // Mentions get two spans over the same range: the ActionSpan for the tap and a
                    // MentionSpan for its look.
                    spannable.setSpan(MentionSpan(mainColor), entity)
                }
                is Channel -> {
                    ActionSpan.ChannelSpan(entity.groupId, mainColor).apply {
                        setSpan(spannable, entity)
                        setLongListener { chatId -> onChatClick?.invoke(chatId) }
                    }
                    // Channels mirror mentions, passing the group id to onChatClick.
                    spannable.setSpan(MentionSpan(mainColor), entity)
                }
                is Email -> ActionSpan.EmailSpan(text, mainColor).apply {
                    setSpan(spannable, entity)
                    setStringListener { email -> onEmailClick?.invoke(email) }
                }
                is Underline -> spannable.setSpan(UnderlineSpan(), entity)
                is Strike -> spannable.setSpan(StrikethroughSpan(), entity)
                is Italic -> spannable.setSpan(StyleSpan(Typeface.ITALIC), entity)
                is Bold -> spannable.setSpan(StyleSpan(Typeface.BOLD), entity)
                else -> {}
            }
        }

        // BUFFER_TYPE SPANNABLE keeps the spans, so the movement method can find them when the
        // text is touched.
        setText(spannable, TextView.BufferType.SPANNABLE)
    }

    init {
        // Horizontal padding of 12 dp on both sides; no vertical padding.
        setPadding(12.dp, 0, 12.dp, 0)
        // Adds 2 sp between lines while leaving the multiplier at 1.
        setLineSpacing(2f.sp, defaultLineSpacingMultiplier)
        setTextColor(context.getColorFromAttr(R.attr.colorTextBase))
        // The float setter takes sp, so this is 15 sp.
        textSize = 15f
        movementMethod = AdoptedLinkMovementMethod.getInstance()
        // The view itself stays non-clickable, non-long-clickable (the movement method made it
        // both) and unfocusable, so taps outside the spans fall through to the parent.
        setClickable(false)
        isLongClickable = false
        isFocusable = false
    }

    /**
     * Member extension that lets the apply blocks above call setSpan on the span itself.
     */
    private fun ActionSpan.setSpan(spannable: Spannable, entity: Entity) {
        spannable.setSpan(this, entity)
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a range out of the span.
     */
    private fun Spannable.setSpan(span: Any, entity: Entity) = setSpan(
        span, entity.start, entity.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
