/*
 * Shows a dismissable reply preview with an optional image, a title, a subtitle and an optional
 * leading icon. bindUi stores the model and fills the views, or hides the bar on null. ReplyState
 * writes a presence flag, the model and the parent state, so a restore can rebind the same reply
 * in the same read order. The image is drawn through imagesDisplayerDelegates, which must be set
 * before bindUi for the image step to run.
 */
package com.selvevik.featureInput.presentation.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.selvevik.featureInput.R
import com.selvevik.featureInput.presentation.model.ReplyUiModel
import com.selvevik.shareui.getString
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates

class ReplyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * When null, bindUi skips the image step and the image view keeps its previous content.
     */
    var imagesDisplayerDelegates: ImagesDisplayerDelegates? = null
    var setOnCloseClickListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.view_input_reply, this)
        val image = findViewById<ImageView>(R.id.replyImage)
        // The picture is cut to the shape of the view's outline.
        image.clipToOutline = true
    }

    private var reply: ReplyUiModel? = null

    public override fun onSaveInstanceState(): Parcelable = ReplyState(reply, super.onSaveInstanceState())

    /**
     * The cast assumes this view saved the state; the parent state is restored before bindUi
     * re-applies the saved reply.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) = with(state as ReplyState) {
        super.onRestoreInstanceState(originState)
        bindUi(reply)
    }

    fun bindUi(reply: ReplyUiModel?) {
        // Kept so onSaveInstanceState can write the reply shown last.
        this.reply = reply
        if (reply != null) {
            imagesDisplayerDelegates?.displayToOrGone(reply.image, findViewById(R.id.replyImage))

            findViewById<TextView>(R.id.replyUser).text = getString(reply.title)
            findViewById<AppCompatTextView>(R.id.replyText).text = getString(reply.subTitle)
            // A null icon passes null, which removes any left drawable set by an earlier bind;
            // otherwise the resource id is resolved through the context.
            findViewById<AppCompatTextView>(R.id.replyText).setCompoundDrawablesWithIntrinsicBounds(reply.icon?.let { context.getDrawable(it) }, null, null, null)

            findViewById<AppCompatImageView>(R.id.replyClose).setOnClickListener { setOnCloseClickListener?.invoke() }

            isVisible = true
        } else {
            isVisible = false
        }
    }

    private class ReplyState(
            val reply: ReplyUiModel?,
            val originState: Parcelable?
    ) : BaseSavedState(originState) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // A leading 1 marks that the model follows, 0 that it is absent
                if (reply != null) {
                    writeInt(1)
                    // The model is written with flags 0, independent of the flags passed in.
                    reply.writeToParcel(this, 0)
                } else {
                    writeInt(0)
                }
                // Parent state goes last, matching createFromParcel.
                writeParcelable(originState, flags)
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<ReplyState> {
            override fun newArray(size: Int): Array<ReplyState?> = arrayOfNulls(size)

            /**
             * A non-zero flag means a model follows and is read with its own creator; the parent
             * state is then read with this class's loader.
             */
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ReplyState(
                        if (readInt() != 0) ReplyUiModel.CREATOR.createFromParcel(this) else null,
                        readParcelable(ReplyState::class.java.classLoader))
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReplyState> = Creator()
        }
    }
}
