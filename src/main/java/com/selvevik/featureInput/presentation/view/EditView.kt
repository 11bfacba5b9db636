/*
 * Shows a dismissable bar for a message being edited. bindUi stores the model, fills the title and
 * subtitle, wires the close icon to the caller's callback and shows the bar, or hides it when
 * given null. The stored model survives saved state through EditState, which writes a presence
 * flag, then the model, then the parent state, and restoring reads them back in that order and
 * rebinds. showIfNeed re-shows the bar only while a model is held.
 */
package com.selvevik.featureInput.presentation.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.selvevik.featureInput.R
import com.selvevik.featureInput.presentation.model.EditUiModel
import com.selvevik.shareui.getString

class EditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Invoked from the close icon and read at click time, so it can be assigned before or after
     * bindUi.
     */
    var setOnCloseClickListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.view_edit, this)
    }

    /**
     * Last model given to bindUi; it feeds both the saved state and showIfNeed.
     */
    private var edit: EditUiModel? = null

    public override fun onSaveInstanceState(): Parcelable = EditState(edit, super.onSaveInstanceState())

    /**
     * The cast assumes the state was produced by onSaveInstanceState here. The parent state is
     * restored first, then bindUi refreshes texts and visibility from the saved model.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) = with(state as EditState) {
        super.onRestoreInstanceState(originState)
        bindUi(edit)
    }

    fun bindUi(edit: EditUiModel?) {
        this.edit = edit
        if (edit != null) {
            findViewById<TextView>(R.id.editUser).text = getString(edit.title)
            findViewById<AppCompatTextView>(R.id.editText).text = getString(edit.subTitle)

            findViewById<AppCompatImageView>(R.id.editClose).setOnClickListener { setOnCloseClickListener?.invoke() }
            findViewById<AppCompatImageView>(R.id.editClose).setOnClickListener { setOnCloseClickListener?.invoke() }

            isVisible = true
        } else {
            isVisible = false
        }
    }

    fun showIfNeed() {
        // Visible when a model is held, hidden when it is null; the texts are left untouched.
        isVisible = edit?.let { true } ?: false
    }

    private class EditState(
            val edit: EditUiModel?,
            val originState: Parcelable?
    ) : BaseSavedState(originState) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // A leading 1 marks that the model follows, 0 that it is absent
                if (edit != null) {
                    writeInt(1)
                    edit.writeToParcel(this, 0)
                } else {
                    writeInt(0)
                }
                // Parent state goes last, matching the read order in createFromParcel.
                writeParcelable(originState, flags)
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<EditState> {
            override fun newArray(size: Int): Array<EditState?> = arrayOfNulls(size)

            /**
             * The flag is read first: non-zero means the model follows and is read with its own
             * creator, otherwise it becomes null; the parent state is read next with this class's
             * loader.
             */
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                EditState(
                        if (readInt() != 0) EditUiModel.CREATOR.createFromParcel(this) else null,
                        readParcelable(EditState::class.java.classLoader))
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EditState> = Creator()
        }
    }
}
