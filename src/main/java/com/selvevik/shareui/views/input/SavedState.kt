/*
 * A parcelable snapshot of an input field's text, hint, lower hint and error text, kept together
 * with the parent view state. writeToParcel and CREATOR must use the same order: the parent state
 * first, then the four char sequences in declaration order.
 */
package com.selvevik.shareui.views.input

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

/**
 * Saved state of an input field: text, hints and error text
 */
class SavedState : View.BaseSavedState {

    /**
     * Kept so that writeToParcel can store the parent state itself, since super.writeToParcel is
     * not called.
     */
    private val originState: Parcelable?
    val text: CharSequence?
    val hint: CharSequence?
    val lowerHint: CharSequence?
    val errorText: CharSequence?

    constructor(originState: Parcelable?, text: CharSequence, hint: CharSequence, lowerHint: CharSequence, errorText: CharSequence?) : super(originState) {
        this.originState = originState
        this.text = text
        this.hint = hint
        this.lowerHint = lowerHint
        this.errorText = errorText
    }

    /**
     * No file descriptors are stored, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(originState, flags)
        TextUtils.writeToParcel(text, parcel, 0)
        TextUtils.writeToParcel(hint, parcel, 0)
        TextUtils.writeToParcel(lowerHint, parcel, 0)
        TextUtils.writeToParcel(errorText, parcel, 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
            // Reads values back in the exact order writeToParcel wrote them, rebuilding the parent
            // state with this class's class loader.
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(
                    parcel.readParcelable(SavedState::class.java.classLoader),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

}
