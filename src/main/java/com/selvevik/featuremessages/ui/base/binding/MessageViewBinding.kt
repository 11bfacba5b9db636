/*
 * Wraps an optional set of message part views into one root layout for a left or right message
 * bubble and exposes them as typed properties. Construction appends each supplied view to a
 * children list in a fixed order and records its index there. It then hands the indexes and the
 * list to LeftMessageLayout or RightMessageLayout according to position. Accessors return a part
 * or throw if it was not supplied, and onViewRecycled releases per-part resources when the binding
 * is reused.
 */
package com.selvevik.featuremessages.ui.base.binding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.selvevik.featuremessages.ui.base.layout.LeftMessageLayout
import com.selvevik.featuremessages.ui.base.layout.MessageLayout
import com.selvevik.featuremessages.ui.base.layout.RightMessageLayout
import com.selvevik.featuremessages.ui.base.view.CircularImageView
import com.selvevik.featuremessages.ui.component.call.CallView
import com.selvevik.featuremessages.ui.component.file.FileView
import com.selvevik.featuremessages.ui.component.forward.ForwardView
import com.selvevik.featuremessages.ui.component.image.ProportionalRoundedImageView
import com.selvevik.featuremessages.ui.component.link.LinkView
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusView
import com.selvevik.featuremessages.ui.component.multimedia.MultimediaView
import com.selvevik.featuremessages.ui.component.reply.ReplyView
import com.selvevik.featuremessages.ui.component.text.MessageTextView
import com.selvevik.featuremessages.ui.component.username.UserNameTextView
import com.selvevik.featuremessages.ui.component.videostatus.VideoStatusView
import com.selvevik.shareui.image.displayer.cancelLoads

class MessageViewBinding constructor(
    context: Context,
    position: Position,
    private val _tvTitle: UserNameTextView? = null,
    private val _ivAvatar: CircularImageView? = null,
    private val _vForward: ForwardView? = null,
    private val _vReply: ReplyView? = null,
    private val _vFile: FileView? = null,
    private val _vCall: CallView? = null,
    private val _vText: MessageTextView? = null,
    private val _imPreview: ProportionalRoundedImageView? = null,
    private val _vMultimedia: MultimediaView? = null,
    private val _vLink: LinkView? = null,
    private val _vVideoStatus: VideoStatusView? = null,
    private val _vStatus: MessageStatusView? = null
) : ViewBinding {

    /**
     * This and every non-null accessor below return the supplied view or throw RuntimeException
     * naming the part, so read them only for parts passed to the constructor.
     */
    val tvTitle: UserNameTextView
        get() {
            return _tvTitle ?: throw RuntimeException("Component tvTitle is not set!")
        }

    val ivAvatar: CircularImageView
        get() {
            return _ivAvatar ?: throw RuntimeException("Component ivAvatar is not set!")
        }

    /**
     * Nullable variant for callers that cannot know whether an avatar was supplied, avoiding the
     * exception thrown by ivAvatar.
     */
    val ivAvatarIfExist: CircularImageView?
        get() {
            return _ivAvatar
        }

    val vForward: ForwardView
        get() {
            return _vForward ?: throw RuntimeException("Component vForward is not set!")
        }

    val vReply: ReplyView
        get() {
            return _vReply ?: throw RuntimeException("Component vReply is not set!")
        }

    val vCall: CallView
        get() {
            return _vCall ?: throw RuntimeException("Component vCall is not set!")
        }

    val vFile: FileView
        get() {
            return _vFile ?: throw RuntimeException("Component vFile is not set!")
        }

    val vText: MessageTextView
        get() {
            return _vText ?: throw RuntimeException("Component vText is not set!")
        }

    val imPreview: ProportionalRoundedImageView
        get() {
            return _imPreview ?: throw RuntimeException("Component imPreview is not set!")
        }

    val vMultimedia: MultimediaView
        get() {
            return _vMultimedia ?: throw RuntimeException("Component vMultimedia is not set!")
        }

    val vLink: LinkView
        get() {
            return _vLink ?: throw RuntimeException("Component vLink is not set!")
        }

    val vVideoStatus: VideoStatusView
        get() {
            return _vVideoStatus ?: throw RuntimeException("Component vVideoStatus is not set!")
        }

    val vStatus: MessageStatusView
        get() {
            return _vStatus ?: throw RuntimeException("Component vStatus is not set!")
        }

    /**
     * Built once as a property initializer during construction, so the root and its children stay
     * fixed for the lifetime of the binding.
     */
    private val _root: MessageLayout =
        ArrayList<View>().let { allComponents ->
            var viewIndex = 0
            // Adds the view to the children list and yields its index there
            fun View.div() = {
                allComponents += this
                viewIndex++
            }

            // Indexes are assigned in call order, starting at zero, and only for supplied views;
            // for example title, avatar, text and status alone get 0, 1, 2 and 3 while the rest
            // stay null. Because div returns a lambda, the view is added and the counter moves
            // only when invoke runs.
            val tvTitleIndex = _tvTitle?.div()?.invoke()
            val ivAvatarIndex = _ivAvatar?.div()?.invoke()
            // Forward and reply share the top block slot; when both are given, only the forward
            // view is added, so the reply view never enters the children list.
            val vForwardIndex = _vForward?.div()?.invoke() ?: _vReply?.div()?.invoke()
            val vFileIndex = _vFile?.div()?.invoke()
            val vCallIndex = _vCall?.div()?.invoke()
            val vTextIndex = _vText?.div()?.invoke()
            val imPreviewIndex = _imPreview?.div()?.invoke()
            val vMultimediaIndex = _vMultimedia?.div()?.invoke()
            val vLinkIndex = _vLink?.div()?.invoke()
            val vVideoStatusIndex = _vVideoStatus?.div()?.invoke()
            val vStatusIndex = _vStatus?.div()?.invoke()

            when (position) {
                // A left bubble requires title and avatar and fails construction with
                // RuntimeException if either is missing.
                Position.LEFT ->
                    LeftMessageLayout(
                        context,
                        childrenIndexes = LeftMessageLayout.ChildrenIndexes(
                            titleIndex = tvTitleIndex ?: throw RuntimeException("Title must be set!"),
                            avatarIndex = ivAvatarIndex
                                ?: throw RuntimeException("Avatar must be set!"),
                            messageStatusIndex = vStatusIndex,
                            textIndex = vTextIndex,
                            imageIndex = imPreviewIndex,
                            videoStatusIndex = vVideoStatusIndex,
                            multimediaIndex = vMultimediaIndex,
                            linkIndex = vLinkIndex,
                            fileIndex = vFileIndex,
                            callIndex = vCallIndex,
                            topBlockIndex = vForwardIndex
                        ),
                        children = allComponents
                    )
                // The right layout takes no title or avatar index, yet any title or avatar passed
                // in has already been appended to the children list and shifted the later indexes.
                Position.RIGHT -> RightMessageLayout(
                    context,
                    childrenIndexes = RightMessageLayout.ChildrenIndexes(
                        messageStatusIndex = vStatusIndex,
                        textIndex = vTextIndex,
                        imageIndex = imPreviewIndex,
                        videoStatusIndex = vVideoStatusIndex,
                        multimediaIndex = vMultimediaIndex,
                        linkIndex = vLinkIndex,
                        fileIndex = vFileIndex,
                        callIndex = vCallIndex,
                        topBlockIndex = vForwardIndex
                    ),
                    children = allComponents
                )
            }.apply {
                // Fills the parent's width and takes its height from the content.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Lets children draw outside the layout's bounds and padding instead of being
                // clipped.
                clipChildren = false
                clipToPadding = false
            }
        }

    override fun getRoot(): MessageLayout {
        return _root
    }

    /**
     * Cancels pending image loads on the avatar and preview and forwards recycling to the reply,
     * file, multimedia, link, video status and status views that were supplied; title, forward,
     * call and text views are left untouched.
     */
    fun onViewRecycled() {
        _ivAvatar?.cancelLoads()
        _vReply?.onViewRecycled()
        _vFile?.onViewRecycled()
        _imPreview?.cancelLoads()
        _vMultimedia?.onViewRecycled()
        _vLink?.onViewRecycled()
        _vVideoStatus?.onViewRecycled()
        _vStatus?.onViewRecycled()
    }

    /**
     * Chooses LeftMessageLayout or RightMessageLayout for the root; only LEFT requires title and
     * avatar.
     */
    enum class Position {
        LEFT, RIGHT
    }
}
