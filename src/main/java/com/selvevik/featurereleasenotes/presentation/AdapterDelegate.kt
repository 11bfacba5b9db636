/*
 * Renders a ReleaseUIModel as a list item. The bind block fills in the release name and a
 * locale-formatted date, then rebuilds the notes container by inflating one child view per note.
 * formatDate passes the epoch milliseconds through a Calendar to get a zoned date-time, which it
 * formats with a locale-specific pattern.
 */
package com.selvevik.featurereleasenotes.presentation

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featurereleasenotes.R
import com.selvevik.featurereleasenotes.presentation.model.ReleaseNoteUIModel
import com.selvevik.featurereleasenotes.presentation.model.ReleaseUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter

fun releaseNotesAdapterDelegate(): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateLayoutContainer<ReleaseUIModel, DisplayableItem>(
        layout = R.layout.item_release
    ) {

        bind {

            containerView.findViewById<TextView>(R.id.tvReleaseName).text =
                context.getString(R.string.mobile_releas_s, item.versionName)

            containerView.findViewById<TextView>(R.id.tvReleaseDate).text =
                formatDate(item.dateInMillis)

            // Item views are reused across binds, so old note views must be cleared first;
            // otherwise notes from an earlier release would pile up.
            containerView.findViewById<LinearLayout>(R.id.llNotes).removeAllViews()

            // Each note is inflated with the container as parent but not attached, so it gets the
            // container's layout params; it is added explicitly at the end.
            item.notes.forEach { note ->
                val noteContainerView = LayoutInflater.from(context).inflate(
                    R.layout.item_release_note,
                    containerView.findViewById<LinearLayout>(R.id.llNotes),
                    false
                )
                val emoji = when (note.type) {
                    ReleaseNoteUIModel.Type.BUG -> "\uD83D\uDC8A"
                    ReleaseNoteUIModel.Type.FEATURE -> "\uD83C\uDF89"
                }
                noteContainerView.findViewById<TextView>(R.id.tvNoteTitle).text =
                    "$emoji  ${note.title}"
                noteContainerView.findViewById<TextView>(R.id.tvNoteDescription).apply {
                    text = note.description
                    // A null or empty description hides the view entirely, so no blank line is
                    // left under the title.
                    visibility = if (note.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                containerView.findViewById<LinearLayout>(R.id.llNotes).addView(noteContainerView)
            }
        }
    }

private fun formatDate(dateInMillis: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = dateInMillis
    // getBestDateTimePattern adapts the month-day-year skeleton to the default locale's field
    // order and separators.
    val formatter = DateTimeFormatter.ofPattern(
        DateFormat.getBestDateTimePattern(
            Locale.getDefault(),
            "MMM d, yyyy"
        ),
        Locale.getDefault()
    )

    // The Calendar uses the device's default time zone, and the resulting zoned date-time keeps
    // that zone.
    val zoneDateTime = DateTimeUtils.toZonedDateTime(calendar)

    return formatter.format(zoneDateTime)
}
