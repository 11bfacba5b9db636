/*
 * Binds one participant row of the active group call list. Each time a row is bound, the bind
 * block fills the avatar, name, optional job line, speaking highlight and mute icon from the
 * holder's current item.
 */
package com.selvevik.featurevoip.presentation.group.join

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

internal object VoIPGroupJoinActiveCallFragmentParticipantsDelegateClosure : (AdapterDelegateLayoutContainerViewHolder<VoIPGroupUserUIModel>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<VoIPGroupUserUIModel>) {
        holder.bind {
            holder.containerView.findViewById<ImageDisplayerView>(R.id.ivVoIPParticipantImage).setImage(holder.item.avatar)
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvTitle).text = holder.item.fullName
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvSubtitle).text = holder.item.job ?: ""
            // A null or blank job hides the subtitle, so an empty line takes no space; the
            // subtitle shows only when the job has non-blank text.
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvSubtitle).isVisible = holder.item.job.isNullOrBlank().not()
            if (holder.item.isSpeaking) {
                holder.containerView.findViewById<View>(R.id.vActiveBackground).background = ContextCompat.getDrawable(
                    holder.context, R.drawable.bg_active_voip)
            } else {
                // Clearing the background matters because rows are reused: without it, a row that
                // once showed a speaker would keep the highlight.
                holder.containerView.findViewById<View>(R.id.vActiveBackground).background = null
            }
            // isInvisible keeps the icon's space when the user is not muted, so the row layout
            // does not shift as mute toggles.
            holder.containerView.findViewById<AppCompatImageView>(R.id.ivMuted).isInvisible = holder.item.isMuted.not()
        }
    }
}
