// Stands in for uCrop's com.yalantis.ucrop.UCropFragment (not served here for AndroidX): shows the input image and crops it into the output file.
package com.yalantis.ucrop

import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min

/**
 * Reads [UCrop.EXTRA_INPUT_URI] and [UCrop.EXTRA_OUTPUT_URI] from its arguments. The crop frame is
 * the centred square of the image with a circle layer, else the whole image.
 */
open class UCropFragment : Fragment() {

    private var callback: UCropFragmentCallback? = null

    fun setCallback(callback: UCropFragmentCallback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val imageView = ImageView(inflater.context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        inputUri()?.let { uri -> runCatching { decode(uri) }.getOrNull()?.let { imageView.setImageBitmap(it) } }
        return imageView
    }

    /**
     * Crops and writes the output as JPEG, then hands the result to the callback: the output URI,
     * or the error when the input can't be read or the output can't be written.
     */
    fun cropAndSaveImage() {
        // Runs entirely on the calling thread and calls back before returning, unlike uCrop, which
        // crops in a background task and reports later.
        callback?.loadingProgress(true)
        val result = try {
            val input = inputUri() ?: throw IllegalArgumentException("No input uri")
            val output = outputUri() ?: throw IllegalArgumentException("No output uri")
            val bitmap = decode(input) ?: throw IllegalArgumentException("Can't decode $input")
            val cropped = crop(bitmap)
            val stream = if (output.scheme == ContentResolver.SCHEME_FILE) {
                FileOutputStream(output.path)
            } else {
                requireContext().contentResolver.openOutputStream(output)
            } ?: throw IllegalArgumentException("Can't write $output")
            // Always JPEG at quality 90, ignoring any compression options in the arguments, unlike
            // uCrop, which reads them.
            stream.use { cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
            UCropResult(Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: Exception) {
            UCropResult(Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        callback?.loadingProgress(false)
        callback?.onCropFinish(result)
    }

    private fun crop(bitmap: Bitmap): Bitmap {
        // Here the circle flag alone picks the crop, while uCrop crops the region the user framed.
        if (arguments?.getBoolean(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER) != true) return bitmap
        val side = min(bitmap.width, bitmap.height)
        return Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
    }

    private fun decode(uri: Uri): Bitmap? {
        val resolver = requireContext().contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val boundsStream = resolver.openInputStream(uri) ?: return null
        boundsStream.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_BITMAP_SIDE) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    @Suppress("DEPRECATION")
    private fun inputUri(): Uri? = arguments?.getParcelable(UCrop.EXTRA_INPUT_URI)

    @Suppress("DEPRECATION")
    private fun outputUri(): Uri? = arguments?.getParcelable(UCrop.EXTRA_OUTPUT_URI)

    /**
     * uCrop's result also carries a result code beside the intent.
     */
    class UCropResult(@JvmField val mResultData: Intent)

    companion object {
        private const val JPEG_QUALITY = 90
        private const val MAX_BITMAP_SIDE = 2048
    }
}
