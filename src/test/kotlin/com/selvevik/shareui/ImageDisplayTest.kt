/*
 * Checks image descriptors and the delegate-based displayer under Robolectric. Each image type
 * must report a fixed list of Glide transformations. ImagesDisplayerDelegates must choose its
 * behaviour by the image's type: it draws a resource, hides the view, or throws. Transformations
 * are compared by class only, so their parameters, such as corner radius, are not checked.
 */
package com.selvevik.shareui

import android.app.Application
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import com.selvevik.shareui.image.displayer.delegates.LinkPreviewImage
import com.selvevik.shareui.image.displayer.delegates.MediaFolder
import com.selvevik.shareui.image.displayer.delegates.MediaImage
import com.selvevik.shareui.image.displayer.delegates.MessageFileImage
import com.selvevik.shareui.image.displayer.delegates.PinMediaMessageImage
import com.selvevik.shareui.image.displayer.delegates.SystemImage
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.utils.ColorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageDisplayTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eachImageGetsItsTransformations() {
        // Reduces each transformation to its class, so two lists match whenever the kinds and
        // their order match.
        fun kinds(image: com.selvevik.shareui.image.displayer.TransformableImage) =
            image.getGlideTransformsArray(context).map { it.javaClass }

        assertEquals(listOf(CircleCrop::class.java), kinds(UserImage(7L, null, "AB")))
        assertEquals(listOf(CenterCrop::class.java, RoundedCorners::class.java), kinds(MediaFolder("u")))
        assertEquals(listOf(CenterCrop::class.java, RoundedCorners::class.java), kinds(PinMediaMessageImage("u", 1, 1)))
        // Passing transformations = null drops the default CenterCrop and RoundedCorners pair
        // entirely and yields an empty list.
        assertEquals(emptyList<Class<*>>(), kinds(PinMediaMessageImage("u", 1, 1, transformations = null)))
        assertEquals(emptyList<Class<*>>(), kinds(SystemImage()))
        // The stub colour follows the seed, and -1 picks the primary colour.
        assertEquals(R.attr.colorAvatar3, UserImage(-23L, null, "").colorAttr)
        assertEquals(R.attr.colorPrimaryDefault, ColorUtils.getAttrColorById(-1L))
    }

    @Test
    fun delegatesArePickedByImageType() {
        // One view is reused across calls, so each check sees the state the previous display left
        // behind.
        val view = ImageView(context)
        val displayer = ImagesDisplayerDelegates()

        // A PDF mime type is expected to map to the document icon; createdFromResId reports which
        // resource the drawable was made from.
        displayer.displayTo(MessageFileImage("application/pdf", "file:///x.pdf"), view)
        assertEquals(R.drawable.ic_document, shadowOf(view.drawable).createdFromResId)

        // A link preview with no image must both hide the view and clear any drawable.
        displayer.displayTo(LinkPreviewImage(null), view)
        assertEquals(View.GONE, view.visibility)
        assertNull(view.drawable)

        // With null, displayToOrGone hides the view. displayTo with null must still clear the
        // drawable, which is why the icon is set first.
        displayer.displayToOrGone(null, view)
        assertEquals(View.GONE, view.visibility)
        view.setImageResource(R.drawable.ic_document)
        displayer.displayTo(null, view)
        assertNull(view.drawable)
    }

    /**
     * The account displayer has no way to show a MediaImage. The test passes only when the call
     * throws NoSuchElementException instead of drawing nothing.
     */
    @Test(expected = NoSuchElementException::class)
    fun accountDisplayerShowsOnlyProfileImages() {
        ImagesDisplayerDelegates(byAccount = true).displayTo(MediaImage("u"), ImageView(context))
    }
}
