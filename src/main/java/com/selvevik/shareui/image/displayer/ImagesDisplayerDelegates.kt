/*
 * Draws an image into an ImageView by handing it to the first delegate in an ordered list whose
 * suitsFor accepts it; a null image clears the view instead. The constructor flag picks between a
 * list with one account-profile delegate and a list of seventeen general delegates. Because the
 * first match wins, a delegate placed earlier takes every image that it and a later delegate would
 * both accept. The two display methods differ only in whether they also switch the view's
 * visibility.
 */
package com.selvevik.shareui.image.displayer

import android.view.View
import android.widget.ImageView

import com.selvevik.shareui.image.displayer.delegates.AccountProfileImageDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.AvatarImageDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.CreateWorkspaceImageDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.FileImageDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.LinkImageDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.LinkPreviewImageDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.MediaFolderDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.MediaImageDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.MediaPreviewMessageImagesDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageFileImageDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImageDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMultiMediaImageDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.PinMediaMessageImageDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.SpaceAddImagesDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.SpaceImagesDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.SystemImagesDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.UserImagesDisplayDelegate
import com.selvevik.shareui.image.displayer.delegates.WorkspaceImageDisplayDelegate

open class ImagesDisplayerDelegates(
    byAccount: Boolean = false
) : ImageDisplayer {

    companion object {
        /**
         * Evaluates to 44 and is passed only to the account-profile delegate.
         */
        const val ACCOUNT_PROFILE_STUB_TEXT_SIZE = 22 * 2
    }

    /**
     * Protected and mutable so subclasses can replace the list; list order is the lookup priority
     * used by both display methods.
     */
    protected var delegates: List<ImageDisplayDelegate> = if (byAccount) {
        listOf<ImageDisplayDelegate>(AccountProfileImageDisplayDelegate(ACCOUNT_PROFILE_STUB_TEXT_SIZE))
    } else {
        listOf(
            AvatarImageDisplayDelegate(),
            MessageMediaImageDisplayDelegate(),
            MessageMultiMediaImageDisplayDelegate(),
            MessageFileImageDisplayDelegate(),
            UserImagesDisplayDelegate(),
            SystemImagesDisplayDelegate(),
            MediaPreviewMessageImagesDisplayDelegate(),
            WorkspaceImageDisplayDelegate(),
            CreateWorkspaceImageDisplayDelegate(),
            SpaceImagesDisplayDelegate(),
            SpaceAddImagesDisplayDelegate(),
            LinkImageDisplayDelegate(),
            FileImageDisplayDelegate(),
            MediaImageDisplayDelegate(),
            MediaFolderDisplayDelegate(),
            LinkPreviewImageDisplayDelegate(),
            PinMediaMessageImageDisplayDelegate(),
        )
    }

    override fun displayTo(image: Image?, to: ImageView) {
        if (image != null) {
            // first throws NoSuchElementException when no delegate in the list accepts the image.
            delegates.first { it.suitsFor(image) }.displayTo(image, to)
        } else {
            // Only the drawable is cleared; visibility stays as it was, unlike displayToOrGone.
            to.setImageDrawable(null)
        }
    }


    override fun displayToOrGone(image: Image?, to: ImageView) {
        if (image != null) {
            // Set to VISIBLE before drawing, so a view hidden by an earlier null call shows again.
            to.visibility = View.VISIBLE
            delegates.first { it.suitsFor(image) }.displayTo(image, to)
        } else {
            to.setImageDrawable(null)
            to.visibility = View.GONE
        }
    }

}
