/*
 * Builds a vertical stack of email input fields that grows and shrinks as the user focuses and
 * leaves fields, so there is one spare empty field at the end. Each field reports its focus and
 * text changes back to this view, which keeps the fields list in step with its child views.
 * validateAndGetEmails reads the typed addresses and either passes them to a callback or marks the
 * empty gaps with errors.
 */
package com.selvevik.featureworkspaceemailinvite.presentation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.selvevik.featureworkspaceemailinvite.R
import com.selvevik.shareui.getDp
import com.selvevik.shareui.views.input.InputField

class InviteViaEmailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TextWatcher, View.OnFocusChangeListener {

    /**
     * Mirrors the child views in order, so each add or remove here is paired with addView or
     * removeView.
     */
    private val fields = mutableListOf<InputField>()

    init {
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        // Starts with one empty field, and focusing it appends the next one.
        generateNewInputField().also {
            fields.add(it)
            addView(it)
        }
    }

    /* ======================================================================================
    TEXT_WATCHER
     =======================================================================================*/

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // All fields share this watcher, so the edited field is found as the one that has focus.
        fields.find { it.hasFocus() }?.also {
            if (s.isNullOrBlank()) it.hideClearButton() else it.showClearButton()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Any edit in any field clears the errors on all fields.
        fields.forEach { it.setError(null) }
    }

    /* ======================================================================================
    ON_FOCUS_CHANGE
     =======================================================================================*/

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        fields.find { it.isTheSame(v) ?: false }?.also {
            // True when more than one field is blank, which means another empty field exists
            // besides this one.
            val containsEmptyFiled = fields.filter { field -> field.text.isNullOrBlank() }.size > 1

            // Example: with [a, ""], focusing the blank field finds one blank, so a third field is
            // appended; leaving it blank then removes that trailing field.
            if (hasFocus && it.text.isNullOrBlank() && !containsEmptyFiled) {
                generateNewInputField().also { newField ->
                    fields.add(newField)
                    addView(newField)
                }
            } else if (!hasFocus && it.text.isNullOrBlank()) {
                // When the penultimate field is left empty, the trailing empty field is dropped instead
                val fieldToRemove = if (fields.lastIndex - 1 == fields.indexOf(it)) {
                    fields.last()
                } else {
                    it.setFocus(false)
                    it
                }
                removeView(fieldToRemove)
                fields.remove(fieldToRemove)
            }
        }
    }

    /* ======================================================================================
    PUBLIC
     =======================================================================================*/

    fun validateAndGetEmails(listener: (List<String>) -> Unit) {
        val emails = mutableListOf<String>()
        // Every field except the spare one is expected to hold text. For [a, "", b, ""] the target
        // is 3, but only 2 emails are found.
        val targetCount = fields.size - 1

        fields
            .filterNot { it.text.isNullOrBlank() }
            .forEach {
                emails.add(it.text!!.trim())
            }

        // The only check here is blankness, and a count mismatch in either direction skips the
        // listener.
        if (emails.size == targetCount)  {
            listener.invoke(emails)
        } else {
            fields.forEach {
                // The last field is exempt because it is the spare empty one.
                if (it != fields.last() && it.text.isNullOrBlank()) {
                    it.setError()
                }
            }
        }
    }

    /* ======================================================================================
    UTIL
     =======================================================================================*/

    private fun generateNewInputField(): InputField {
        val field = InputField(context)
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 16.getDp(), 0, 0)
        }

        return field.apply {
            layoutParams = params
            setFocus(false)
            setHint(field.context.getString(R.string.mobile_auth_workspace_email))
            setError(null)
            // This view listens to every field, so its callbacks look fields up by focus or by
            // identity.
            setFocusChangedListener(this@InviteViaEmailView)
            addTextChangedListener(this@InviteViaEmailView)
        }
    }
}
