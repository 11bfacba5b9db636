/*
 * Wraps a message edit field with a send button, an attach button, an input-mode button and a
 * divider, all inflated from one layout. The view registers itself as the field's TextWatcher, so
 * each text change first runs handleInputText and is then forwarded to whichever caller listener
 * is set. handleInputText swaps the send icon with an animation only when the text goes from empty
 * to non-empty or back. isSendingEnable records which icon is shown. enableSending and
 * setUpForMediaInput detach the watcher and pin the send icon, while enableSendingDependOnInput
 * resyncs the icon and reattaches the watcher.
 */
package com.selvevik.shareui.views.input.message

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.selvevik.shareui.R
import com.selvevik.shareui.utils.AnimationUtils
import com.selvevik.shareui.utils.BitmapUtils
import com.selvevik.shareui.utils.startChangeBitmapAnimation
import kotlinx.android.synthetic.main.message_input_layout.view.*
import timber.log.Timber

class MessageInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), TextWatcher {

    /**
     * The JVM name keeps the property's generated setter from clashing with the explicit
     * setSendClick below.
     */
    @set:JvmName("assignSendClick")
    var sendClick: ((String) -> Unit)? = null

    fun setSendClick(listener: ((String) -> Unit)?) {
        sendClick = listener
    }

    /**
     * Property forms of [getText] and [getSelectionPosition].
     */
    val text: String
        /**
         * The JVM name keeps this getter apart from the explicit getText() on the JVM; the same
         * holds for selectionPosition.
         */
        @JvmName("textValue") get() = getText()

    val selectionPosition: Int
        @JvmName("selectionPositionValue") get() = getSelectionPosition()
    /**
     * Tracks which action icon is shown, so handleInputText animates only on a real change between
     * enabled and disabled.
     */
    private var isSendingEnable = false

    private var afterTextChangedListener: OnAfterTextChangedListener? = null
    private var beforeTextChangedListener: OnBeforeTextChangedListener? = null
    private var textChangedListener: OnTextChangedListener? = null

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyle: Int = 0) {
        if (context != null) {
            inflate(context, R.layout.message_input_layout, this)
            // The view listens to its own field, which drives both the icon switch and the
            // forwarded callbacks.
            etMessageInput.addTextChangedListener(this)
        }
        // Tapping the action icon hands the current text to sendClick without checking
        // isSendingEnable, so it fires with empty text too.
        ivAction.setOnClickListener { sendClick?.invoke(getText()) }
    }

    fun showDivider() {
        vDivider.visibility = View.VISIBLE
    }

    fun hideDivider() {
        vDivider.visibility = View.GONE
    }

    var isDividerVisible: Boolean
        get() = vDivider.visibility == View.VISIBLE
        /**
         * Renamed for the same JVM clash, here with setDividerVisible below.
         */
        @JvmName("assignDividerVisible")
        set(value) {
            vDivider.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun setDividerVisible(visible: Boolean) {
        isDividerVisible = visible
    }

    fun showBtnSmiles() {
        ivInputAction.setImageResource(R.drawable.ic_smile)
        ivInputAction.visibility = View.GONE
    }

    fun showBtnKeyboard() {
        ivInputAction.setImageResource(R.drawable.ic_keyboard)
        ivInputAction.visibility = View.GONE
    }

    fun setClick(callback: (View) -> Unit) {
        ivInputAction.setOnClickListener {
            callback(it)
        }
    }

    fun setAttachmentClick(listener: () -> Unit) {
        ivAttach.setOnClickListener {
            listener()
        }
    }

    /**
     * The same listener receives touches on the field and on the container, and its return value
     * decides whether each event is consumed.
     */
    fun setOnTouchListenerInput(listener: (MotionEvent) -> Boolean) {
        etMessageInput.setOnTouchListener { _, event ->
            return@setOnTouchListener listener(event)
        }
        setOnTouchListener { _, event ->
            return@setOnTouchListener listener(event)
        }
    }

    /**
     * After this, edits neither change the icon nor reach the three text listeners, and the send
     * icon animates in even if it was already shown.
     */
    fun setUpForMediaInput() {
        ivAttach.visibility = View.GONE
        isSendingEnable = true
        changeActionIcon(R.drawable.ic_send)
        etMessageInput.removeTextChangedListener(this)
    }

    /**
     * Animates only when sending was off, but removes the watcher either way, which also stops the
     * forwarded text callbacks.
     */
    fun enableSending() {
        if (!isSendingEnable) {
            changeActionIcon(R.drawable.ic_send)
            isSendingEnable = true
        }
        etMessageInput.removeTextChangedListener(this)
    }

    /**
     * Sets the icon from the current text first, then reattaches the watcher so later edits keep
     * it in step.
     */
    fun enableSendingDependOnInput() {
        etMessageInput.let { handleInputText(it.text) }
        etMessageInput.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChangedListener?.afterTextChanged(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChangedListener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        handleInputText(s)
        textChangedListener?.onTextChanged(s, start, before, count)
    }

    /**
     * Switches only on transitions: typing "a" into an empty field sets send, "ab" then returns
     * early, and deleting back to "" sets disabled once.
     */
    private fun handleInputText(text: CharSequence?) {
        if (text != null && text.isNotEmpty()) {
            if (isSendingEnable) {
                return
            }
            isSendingEnable = true
            changeActionIcon(R.drawable.ic_send)
        } else {
            if (isSendingEnable.not()) return
            isSendingEnable = false
            changeActionIcon(R.drawable.ic_send_disabled)
        }
    }

    /**
     * Builds a bitmap from the vector resource and lets the helper swap it in between a scale-out
     * and a scale-in, both given 70.
     */
    private fun changeActionIcon(@DrawableRes res: Int) {
        ivAction.startChangeBitmapAnimation(
            BitmapUtils.getBitmapFromVectorDrawable(context, res),
            AnimationUtils.scaleAnimationOut(70) as Animation,
            AnimationUtils.scaleAnimationIn(70) as Animation
        )
    }

    fun getText(): String {
        // A null field text yields an empty string, never null.
        return etMessageInput.text?.toString() ?: ""
    }

    fun setText(text: CharSequence?) {
        // Null clears the field, and the cursor then moves to the end, so "hi" leaves the
        // selection at 2.
        val value = text ?: ""
        etMessageInput.setText(value, TextView.BufferType.NORMAL)
        Timber.d("Input: insert text = ${etMessageInput.text}")
        etMessageInput.setSelection(value.length)
    }

    fun setSpannableText(text: CharSequence) {
        // The spannable buffer keeps the text's spans, and the cursor again goes to the end.
        etMessageInput.setText(text, TextView.BufferType.SPANNABLE)
        etMessageInput.setSelection(text.length)
    }

    /**
     * Returns the selection start, which is the cursor position when nothing is selected.
     */
    fun getSelectionPosition() = etMessageInput.selectionStart

    fun setAfterTextChangedListener(listener: OnAfterTextChangedListener?) {
        afterTextChangedListener = listener
    }

    /**
     * Wraps the lambda in an adapter that replaces, rather than adds to, any listener set before.
     */
    fun setAfterTextChangedListener(callback: (Editable?) -> Unit) {
        afterTextChangedListener = object : OnAfterTextChangedListener {
            override fun afterTextChanged(s: Editable?) {
                callback(s)
            }
        }
    }

    fun setBeforeTextChangedListener(listener: OnBeforeTextChangedListener?) {
        beforeTextChangedListener = listener
    }

    fun setBeforeTextChangedListener(callback: (CharSequence?, Int, Int, Int) -> Unit) {
        beforeTextChangedListener = object : OnBeforeTextChangedListener {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                callback(s, start, count, after)
            }
        }
    }

    fun setTextChangedListener(listener: OnTextChangedListener?) {
        textChangedListener = listener

    }

    fun setTextChangedListener(callback: (CharSequence?, Int, Int, Int) -> Unit) {
        textChangedListener = object : OnTextChangedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                callback(s, start, before, count)
            }
        }
    }
}
