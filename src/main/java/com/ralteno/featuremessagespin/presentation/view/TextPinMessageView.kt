/*
 * Renders a pinned message's text, turning each entity's start and end range into formatting or a
 * clickable span. Callers assign the listener properties and then call bindUI, which slices the
 * message for each entity, picks a span by entity type and attaches it through the private set
 * helpers. Taps on action spans go to whichever listener property is set at tap time, so listeners
 * may be assigned or replaced after binding. Phone and email taps also receive a list of
 * selectable action items identified by the companion keys.
 */
package com.ralteno.featuremessagespin.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.model.PinEntityUIModel
import com.ralteno.featuremessagespin.presentation.model.PinEntityUIModel.Bold
import com.ralteno.featuremessagespin.presentation.model.PinEntityUIModel.Channel
import com.ralteno.featuremessagespin.presentation.model.PinEntityUIModel.Code
import com.ralteno.featuremessagespin.presentation.model.PinEntityUIModel.Email
import com.ralteno.featuremessagespin.presentation.model.PinEntityUIModel.Italic
import com.ralteno.featuremessagespin.presentation.model.PinEntityUIModel.Link
import com.ralteno.featuremessagespin.presentation.model.PinEntityUIModel.Mention
import com.ralteno.featuremessagespin.presentation.model.PinEntityUIModel.Phone
import com.ralteno.featuremessagespin.presentation.model.PinEntityUIModel.Strike
import com.ralteno.featuremessagespin.presentation.model.PinEntityUIModel.Underline
import com.ralteno.featuremessagespin.presentation.model.PinTextUIModel
import com.ralteno.featuremessagespin.presentation.style.PinActionSpan
import com.ralteno.featuremessagespin.presentation.style.PinMentionSpan
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getDp

class TextPinMessageView : AppCompatTextView {

    /**
     * Each lambda below reads its property only when a span is tapped; while it is null, the tap
     * does nothing.
     */
    var onLinkListener: ((String) -> Unit)? = null
    var onPhoneListener: ((String, items: List<SelectableItem>) -> Unit)? = null
    var onEmailListener: ((String, items: List<SelectableItem>) -> Unit)? = null
    var onMemberListener: ((Long) -> Unit)? = null
    var onChannelListener: ((Long) -> Unit)? = null

    /**
     * The lists containing these items are built inside the tap lambdas, so each item is created
     * on the first phone or email tap and reused afterwards; copyItem is shared by both lists.
     */
    private val phoneItem by lazy {
        SelectableItem(
            key = KEY_CALL,
            iconRes = R.drawable.ic_call,
            title = StringResources.create(R.string.mobile_common_call)
        )
    }

    private val copyItem by lazy {
        SelectableItem(
            key = KEY_COPY,
            iconRes = R.drawable.ic_copy,
            title = StringResources.create(R.string.mobile_chats_copy)
        )
    }

    private val emailItem by lazy {
        SelectableItem(
            key = KEY_EMAIL,
            iconRes = R.drawable.ic_notification,
            title = StringResources.create(R.string.mobile_common_button_send)
        )
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The shorter constructors delegate here, so init runs whichever one inflation or code uses.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // The text appearance is applied first so the explicit color, spacing and size calls after
        // it take precedence over anything the style sets.
        TextViewCompat.setTextAppearance(this, R.style.Body_R)
        setTextColor(context.getColorFromAttr(R.attr.colorTextBase))
        setLineSpacing(getDp(2f), 1f)
        textSize = 15f
    }

    fun bindUI(pinTextUIModel: PinTextUIModel) {
        // The plain message is set first so it still shows when entities are null or empty; the
        // spannable branch below replaces it.
        text = pinTextUIModel.message
        pinTextUIModel.entities?.takeIf { it.isNotEmpty() }?.let { list ->
            val spannableString = SpannableStringBuilder(pinTextUIModel.message)
            // Every action and mention span uses this one color.
            val baseColor = context.getColorFromAttr(R.attr.colorTextAdditionalForBabbles)
            list.forEach { entity ->
                val sub = try {
                    // The range excludes end, matching setSpan's end, so start 6 and end 11 on
                    // "visit a.com/x" gives "a.com". An out-of-bounds range makes subSequence
                    // throw and the entity is skipped, which also keeps setSpan from failing on
                    // that range for style-only entities.
                    pinTextUIModel.message.subSequence(range = entity.start..<entity.end)
                } catch (e: Exception) {
                    return@forEach
                }.toString()
                when (entity) {
                    is Link -> spannableString.set(
                        span = PinActionSpan.LinkSpan(
                            link = sub,
                            color = baseColor
                        ).apply {
                            // Passes along the string the span was built with, which is the sliced
                            // link text.
                            setStringListener { onLinkListener?.invoke(it) }
                        },
                        entity = entity
                    )

                    is Email -> spannableString.set(
                        span = PinActionSpan.EmailSpan(
                            email = sub,
                            color = baseColor
                        ).apply {
                            // The click lambda receives the email string, and the listener also
                            // gets send and copy actions.
                            setStringListener { onEmailListener?.invoke(it, listOf(emailItem, copyItem)) }
                        },
                        entity = entity
                    )

                    is Phone -> spannableString.set(
                        span = PinActionSpan.PhoneSpan(
                            phone = sub,
                            color = baseColor
                        ).apply {
                            // Same as email, but with call and copy actions.
                            setStringListener { onPhoneListener?.invoke(it, listOf(phoneItem, copyItem)) }
                        },
                        entity = entity
                    )

                    is Bold -> spannableString.set(
                        span = StyleSpan(Typeface.BOLD),
                        entity = entity
                    )

                    is Italic -> spannableString.set(
                        span = StyleSpan(Typeface.ITALIC),
                        entity = entity
                    )

                    is Strike -> spannableString.set(
                        span = StrikethroughSpan(),
                        entity = entity
                    )

                    is Underline -> spannableString.set(
                        span = UnderlineSpan(),
                        entity = entity
                    )

                    is Channel -> {
                        // Two spans cover the same range: the action span handles the tap by chat
                        // id, and the mention span is applied over it with the same color.
                        spannableString.set(
                            span = PinActionSpan.ChannelSpan(channelId = entity.chatId, color = baseColor).apply {
                                setLongListener { onChannelListener?.invoke(it) }
                            },
                            entity = entity
                        )
                        spannableString.set(
                            span = PinMentionSpan(baseColor),
                            entity = entity
                        )
                    }

                    is Mention -> {
                        // Mirrors Channel, but the tap reports the mentioned user's id.
                        spannableString.set(
                            span = PinActionSpan.MemberSpan(
                                memberId = entity.userId,
                                color = baseColor
                            ).apply {
                                setLongListener { onMemberListener?.invoke(it) }
                            },
                            entity = entity
                        )
                        spannableString.set(
                            span = PinMentionSpan(baseColor),
                            entity = entity
                        )
                    }

                    is Code -> {}

                    else -> Unit
                }
            }
            // The spannable builder replaces the plain text set earlier.
            setText(spannableString, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod routes taps to clickable spans in the text. It is only installed
            // when entities exist, so plain messages keep the default movement method.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Visibility depends only on the message: an empty or whitespace-only message hides the
        // view even if it has entities.
        visibility = if (pinTextUIModel.message.isNotBlank()) VISIBLE else GONE
    }

    /**
     * Without the cast, the call would resolve to this same, more specific overload and recurse
     * without end.
     */
    private fun Spannable.set(span: PinActionSpan, entity: PinEntityUIModel) {
        // Upcast so the generic overload is chosen
        set(span as Any, entity)
    }

    private fun Spannable.set(span: Any, entity: PinEntityUIModel) {
        // With exclusive-exclusive flags, text inserted at either edge of the range is not pulled
        // into the span.
        setSpan(span, entity.start, entity.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        /**
         * These keys identify which selectable item the phone or email listener's handler picked.
         */
        const val KEY_EMAIL = "key_email"
        const val KEY_CALL = "key_call"
        const val KEY_COPY = "key_copy"
    }
}
