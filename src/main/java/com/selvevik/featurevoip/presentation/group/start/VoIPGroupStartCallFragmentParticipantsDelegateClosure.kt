/*
 * Fills one participant row of the group call start screen each time the adapter binds a
 * VoIPGroupUserUIModel: avatar, name, optional job line, speaking highlight and mute icon. The
 * object is itself the setup function passed to the adapter delegate, so the bind block registered
 * here runs again on every rebind of a recycled row.
 */
package com.selvevik.featurevoip.presentation.group.start

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featurevoip.R
import com.selvevik.featurevoip.presentation.model.group.VoIPGroupUserUIModel
import com.selvevik.shareui.image.displayer.ImageDisplayerView

internal object VoIPGroupStartCallFragmentParticipantsDelegateClosure :
    (AdapterDelegateLayoutContainerViewHolder<VoIPGroupUserUIModel>) -> Unit {

    /**
     * Views are looked up by id on every bind, and each state is written in both directions, so a
     * recycled row never keeps the previous participant's highlight or icon.
     */
    override fun invoke(holder: DelegateViewHolder) = with(holder) {
        bind {
            itemView.findViewById<ImageDisplayerView>(R.id.ivVoIPParticipantImage).setImage(item.avatar)

            itemView.findViewById<AppCompatTextView>(R.id.tvTitle).text = item.fullName
            itemView.findViewById<AppCompatTextView>(R.id.tvSubtitle).text = item.job ?: ""
            // A null, empty or whitespace-only job hides the subtitle with GONE, which frees its
            // space in the layout.
            itemView.findViewById<AppCompatTextView>(R.id.tvSubtitle).isVisible = !item.job.isNullOrBlank()

            if (item.isSpeaking) itemView.findViewById<View>(R.id.vActiveBackground).background =
                ContextCompat.getDrawable(context, R.drawable.bg_active_voip)
            else itemView.findViewById<View>(R.id.vActiveBackground).background = null

            // Keeps its space in the layout when the participant is not muted
            itemView.findViewById<AppCompatImageView>(R.id.ivMuted).isInvisible = !item.isMuted
        }
    }
}

private typealias DelegateViewHolder =
        AdapterDelegateLayoutContainerViewHolder<VoIPGroupUserUIModel>
