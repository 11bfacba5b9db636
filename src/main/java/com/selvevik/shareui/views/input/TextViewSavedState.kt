/*
 * A parcelable holder for a text view's text plus its parent view state, used by
 * SavedStateTextView.
 */
package com.selvevik.shareui.views.input

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

/**
 * State of [SavedStateTextView]
 */
class TextViewSavedState(private val originState: Parcelable?, val text: CharSequence) : View.BaseSavedState(originState) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Stores the parent state first and the text second. createFromParcel reads them in this same
     * order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(originState, flags)
        TextUtils.writeToParcel(text, parcel, 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TextViewSavedState> = object : Parcelable.Creator<TextViewSavedState> {
            // The parent state is rebuilt with this class's class loader before the text is read.
            override fun createFromParcel(parcel: Parcel): TextViewSavedState {
                return TextViewSavedState(
                    parcel.readParcelable(TextViewSavedState::class.java.classLoader),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TextViewSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

}
