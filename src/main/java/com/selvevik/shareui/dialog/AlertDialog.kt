/*
 * Shows a title, a message and up to two buttons, taking their texts from the fragment arguments
 * that newInstance writes, while the click callbacks live only in fields. initViews reads the
 * arguments once the view exists and shows each button only if its callback was set, so
 * setOkListener and setCancelListener must be called before the views are initialised. Pressing a
 * button runs its callback and then dismisses the dialog.
 */
package com.selvevik.shareui.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.selvevik.shareui.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getString

class AlertDialog : BaseDialogFragment() {
    private val resLayout = R.layout.alert_dialog_layout

    private var callbackCancel: (() -> Unit)? = null
    private var callbackOk: (() -> Unit)? = null

    override fun getResLayout(): Int = resLayout

    override fun initViews(savedInstanceState: Bundle?) {
        val title = getTextFromArgs(KEY_TITLE)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).apply {
            visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            text = title
            // With no title, the message view gets the Body_M style and the base text color; its
            // text is set afterwards.
            if (text.isEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.tvMessage).apply {
                    setTextAppearance(R.style.Body_M)
                    setTextColor(
                        context.getColorFromAttr(
                            R.attr.colorTextBase
                        )
                    )
                }
            }
        }

        val message = getMultiTextFromArgs(KEY_MESSAGE)
        requireView().findViewById<AppCompatTextView>(R.id.tvMessage).apply {
            visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
            text = message
        }

        // With no ok callback the button keeps its layout state; the stored color value is
        // resolved as a theme attribute.
        callbackOk?.let { callback ->
            requireView().findViewById<AppCompatTextView>(R.id.btnOk).apply {
                text = getTextFromArgs(KEY_TEXT_BTN_OK)
                setTextColor(context.getColorFromAttr(getIntFromArgs(KEY_TEXT_BTN_OK_COLOR)))

                visibility = View.VISIBLE
                setOnClickListener {
                    callback.invoke()
                    dismiss()
                }
            }
        }

        callbackCancel?.let { callback ->
            requireView().findViewById<AppCompatTextView>(R.id.btnCancel).apply {
                text = getTextFromArgs(KEY_TEXT_BTN_CANCEL)
                visibility = View.VISIBLE
                setOnClickListener {
                    callback.invoke()
                    dismiss()
                }
            }
        }
    }

    /**
     * A null arguments bundle or a missing key gives an empty string, which hides the title or
     * message view.
     */
    private fun getTextFromArgs(argName: String) = arguments?.getParcelable<StringResources>(argName)?.let { strRes -> getString(strRes) }.orEmpty()

    /**
     * getInt already returns 0 for an absent key; the elvis operator covers a null arguments
     * bundle.
     */
    private fun getIntFromArgs(argName: String) = arguments?.getInt(argName) ?: 0

    /**
     * The list of StringResources is turned into one text by the list form of getString.
     */
    private fun getMultiTextFromArgs(argName: String) = arguments?.getParcelableArrayList<StringResources>(argName)?.let { strRes -> getString(strRes) }.orEmpty()

    fun setOkListener(callback: (() -> Unit)? = null) {
        callbackOk = callback
    }

    fun setCancelListener(callback: (() -> Unit)? = null) {
        callbackCancel = callback
    }

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_TEXT_BTN_OK = "key_btn_ok"
        private const val KEY_TEXT_BTN_CANCEL = "key_btn_cancel"
        private const val KEY_TEXT_BTN_OK_COLOR = "key_btn_ok_color"

        /**
         * okColor is an attribute id, not a color value, because initViews resolves it with
         * getColorFromAttr; the messages are copied into an ArrayList so the bundle can hold them.
         */
        fun newInstance(
            title: StringResources,
            messages: List<StringResources>,
            ok: StringResources,
            okColor: Int,
            cancel: StringResources,
            cancelable: Boolean
        ): AlertDialog {
            return AlertDialog().apply {
                isCancelable = cancelable
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_MESSAGE to ArrayList(messages),
                    KEY_TEXT_BTN_OK to ok,
                    KEY_TEXT_BTN_OK_COLOR to okColor,
                    KEY_TEXT_BTN_CANCEL to cancel
                )
            }
        }
    }
}
