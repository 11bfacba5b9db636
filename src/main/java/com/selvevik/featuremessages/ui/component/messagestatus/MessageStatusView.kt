/*
 * Shows a message's time as text, with an optional edit icon on the left and a delivery-status
 * icon on the right. setStatus draws the model's current status at once and, when a Lifecycle is
 * given, follows its statusChanges stream on the main thread, replacing any earlier subscription.
 * Each new status is also stored back into the model, so binding the same model again starts from
 * the latest status. Call onViewRecycled when the view is reused so the old stream stops updating
 * it.
 */
package com.selvevik.featuremessages.ui.component.messagestatus

import android.content.Context
import android.content.res.ColorStateList
import android.text.format.DateFormat
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import com.selvevik.common.lifecycle.subscribeBaseOnLifecycle
import com.selvevik.featuremessages.R
import com.selvevik.shareui.dp
import com.selvevik.shareui.getColorFromAttr
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter

open class MessageStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var statusChangesDisposable: Disposable? = null

    /**
     * The setter redraws the icons, so the edit mark changes as soon as the flag does.
     */
    private var isEdit: Boolean = false
        set(value) {
            field = value
            updateDrawables()
        }

    /**
     * Zero means no status icon until updateStatus sets one.
     */
    private var statusImageRes: Int = 0
    /**
     * Only hideReadStatus changes this, and nothing here sets it back to true, so a hidden status
     * icon stays hidden on this view.
     */
    private var isShowReadStatus = true

    /**
     * Subclasses may override this to tint non-failed icons; FAILED always uses the danger color.
     */
    @AttrRes protected open val normalIconsColorAttr = R.attr.colorIconSecondary

    init {
        setTextColor(context.getColorFromAttr(R.attr.colorTextSecond))
        textSize = 12f
        compoundDrawablePadding = 4.dp
    }

    fun setStatus(messageStatus: MessageStatusUIModel, lifecycle: Lifecycle? = null) {
        isEdit = messageStatus.isEdit
        updateStatus(status = messageStatus.statusOnInit)
        // Disposing first keeps a rebound view from receiving statuses of the message it showed
        // before.
        statusChangesDisposable?.dispose()
        lifecycle?.let { lifecycle ->
            statusChangesDisposable = messageStatus
                .statusChanges
                ?.doOnNext { status -> messageStatus.statusOnInit = status }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeBaseOnLifecycle(lifecycle) { status -> updateStatus(status) }
        }
    }

    private fun updateStatus(status: MessageStatusUIModel.Status) {
        statusImageRes = when (status) {
            MessageStatusUIModel.Status.SENDING -> R.drawable.ic_s_time
            MessageStatusUIModel.Status.SENT -> R.drawable.ic_s_read_send
            MessageStatusUIModel.Status.READ -> R.drawable.ic_s_read_done
            MessageStatusUIModel.Status.FAILED -> R.drawable.ic_s_info
        }
        updateDrawables()
        val color = when (status) {
            MessageStatusUIModel.Status.FAILED -> R.attr.colorSystemDanger
            else -> normalIconsColorAttr
        }.let { context.getColorFromAttr(it) }
        // This tint covers every compound drawable, so the edit icon takes the same color.
        compoundDrawableTintList = ColorStateList.valueOf(color)
    }

    fun onViewRecycled() {
        statusChangesDisposable?.dispose()
    }

    fun setTime(timeInMillis: Long) {
        text = context.formatTime(timeInMillis)
    }

    fun hideReadStatus() {
        isShowReadStatus = false
        updateDrawables()
    }

    private fun updateDrawables() {
        setCompoundDrawablesWithIntrinsicBounds(
            if (isEdit) R.drawable.ic_s_edit else 0, 0, if (isShowReadStatus) statusImageRes else 0, 0
        )
    }

    // Formats the time in the device's 12/24-hour style; empty when there is no date.
    private fun Context.formatTime(date: Long?): String =
        date?.let {
            // For 14:05 this gives "14:05" in 24-hour mode and "02:05 PM" in 12-hour mode with an
            // English locale.
            DateTimeFormatter
                .ofPattern(if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a", Locale.getDefault())
                .format(DateTimeUtils.toZonedDateTime(Calendar.getInstance().apply { timeInMillis = it }))
        } ?: ""
}
