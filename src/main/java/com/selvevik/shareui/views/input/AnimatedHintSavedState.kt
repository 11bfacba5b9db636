/*
 * Saves a view's text, prefix, input type and maximum length, together with the parent view state,
 * into a parcel so they can be restored after the view is recreated. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: parent state, text, prefix,
 * input type, then maximum length.
 */
package com.selvevik.shareui.views.input

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

internal data class AnimatedHintSavedState(
    private val originState: Parcelable?,
    val text: CharSequence,
    val prefix: CharSequence,
    val inputType: Int,
    val maxLength: Int
) : View.BaseSavedState(originState) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(originState, flags)
        TextUtils.writeToParcel(text, parcel, 0)
        TextUtils.writeToParcel(prefix, parcel, 0)

        parcel.writeInt(inputType)
        parcel.writeInt(maxLength)
    }

    class Creator : Parcelable.Creator<AnimatedHintSavedState> {
        /**
         * Reads the fields back in exactly the order writeToParcel wrote them. Swapping the two
         * readInt calls would silently swap inputType and maxLength.
         */
        override fun createFromParcel(source: Parcel): AnimatedHintSavedState {
            return AnimatedHintSavedState(
                source.readParcelable(AnimatedHintSavedState::class.java.classLoader),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<AnimatedHintSavedState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnimatedHintSavedState> = Creator()
    }
}
