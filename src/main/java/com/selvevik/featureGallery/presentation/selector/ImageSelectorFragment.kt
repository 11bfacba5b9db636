/*
 * Shows a round avatar picture and lets the user choose its source from a list of camera, gallery
 * and delete items, leaving the choice to ImageSelectorViewModel. createViewModel must run first:
 * it opens a sub scope under the parent scope from the arguments and injects the view model that
 * every later call uses. initViews then checks for a camera, builds the items and sends the scope
 * name on. A tap forwards OpenSelector, and the view model answers through two observed channels:
 * one shows an image, and the other clears it or asks for the camera. A camera capture goes to a
 * temp file whose path survives recreation, so onActivityResult can forward it as ShowPhoto.
 */
package com.selvevik.featureGallery.presentation.selector

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureGallery.R
import com.selvevik.featureGallery.presentation.filesystem.ContentFileUtils
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.dialog.bottom.SelectableItem
import java.util.UUID
import kotlinx.android.synthetic.main.fragment_image_selector.view.*
import timber.log.Timber
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ImageSelectorFragment : BaseMvvmFragment(), View.OnClickListener {

  companion object {
    /**
     * Request code for the capture; onActivityResult only handles results that carry this value.
     */
    private const val KEY_CAMERA_IMAGE = 1000
    private const val KEY_PARENT_SCOPE = "key_parent_scope"
    private const val KEY_PLACEHOLDER = "key_placeholder"
    private const val KEY_CAMERA_IMAGE_PATH = "key_camera_image_path"

    /**
     * The caller's placeholder defaults to ic_logo_light, and createViewModel reads it back from
     * the arguments.
     */
    fun newInstance(
      parentScope: String,
      placeholder: Int = R.drawable.ic_logo_light
    ): ImageSelectorFragment {
      return ImageSelectorFragment().apply {
        arguments = Bundle().apply {
          putString(KEY_PARENT_SCOPE, parentScope)
          putInt(KEY_PLACEHOLDER, placeholder)
        }
      }
    }
  }

  override val resIdLayout: Int = R.layout.fragment_image_selector
  private var hasCamera = false
  /**
   * Empty until openCamera picks a file, so a result with no path chosen here would forward an
   * empty string.
   */
  private var cameraImagePath = ""
  /**
   * One intent is reused for every capture; each openCamera call replaces its EXTRA_OUTPUT with
   * the new file.
   */
  private val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
  private var items: List<SelectableItem> = listOf()

  private var parentScopeName = "ACTIVITY_SCOPE"
  private val viewModel: ImageSelectorViewModel by inject()
  private var placeHolder = R.drawable.ic_account

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The camera app can outlive this fragment, so the path saved in onSaveInstanceState is
    // restored here before the result arrives.
    savedInstanceState?.getString(KEY_CAMERA_IMAGE_PATH)?.let { cameraImagePath = it }
  }

  override fun createViewModel(savedInstanceState: Bundle?) {
    arguments?.run {
      // The fallbacks apply only when a key is missing, which does not happen for instances built
      // by newInstance.
      placeHolder = getInt(KEY_PLACEHOLDER, R.drawable.ic_workspace_placeholder)
      parentScopeName = getString(KEY_PARENT_SCOPE, "ACTIVITY_SCOPE")
      val fragment = this@ImageSelectorFragment
      // Sub scope binds the view model to this fragment and closes with it
      KTP.openScopes(parentScopeName)
        .openSubScope("image_selector_view_model_scope") { scope ->
          scope.installModules().also {
            // The factory resolves the view model from this sub scope, so its dependencies come
            // from the scope's modules.
            ViewModelUtil.installViewModelBinding(
              it,
              fragment,
              ImageSelectorViewModel::class.java,
              object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                  it.getInstance(modelClass) as T
              }
            )
            // Ties the scope's lifetime to the view model, so the scope closes when the view model
            // is cleared.
            it.closeOnViewModelCleared(fragment)
          }
        }
        .inject(fragment)
    }
  }

  override fun setupObservable(savedInstanceState: Bundle?) {
    viewModel.observeState(viewLifecycleOwner, {
      when (it) {
        is VmState.ShowImage -> loadImage(it.path)
        else -> {}
      }
    })
    // ClearImage and ShowCamera come through the error state rather than the normal state.
    viewModel.observeErrorState(viewLifecycleOwner, {
      when (it) {
        is VmState.ClearImage -> loadImage("")
        is VmState.ShowCamera -> openCamera()
        else -> {}
      }
    })
  }

  /**
   * Glide uses the placeholder while loading and, with no error drawable set, also after a failed
   * load, so the empty path sent for ClearImage ends up showing the placeholder.
   */
  private fun loadImage(path: String) {
    val requestOptions = RequestOptions().placeholder(placeHolder)
        .transform(CircleCrop())

    // Needs a created view; both callers are observers bound to viewLifecycleOwner.
    Glide.with(view!!.ivAvatarPhoto.context)
        .load(path)
        .apply(requestOptions)
        .into(view!!.ivAvatarPhoto)
  }

  override fun initViews(savedInstanceState: Bundle?) {
    getActivity().setupResizableKeyboard()
    clickableViews(view!!.ivAvatarPhoto, view!!.tvPhoto)
    // The camera counts only if the device reports one and some activity can handle the capture
    // intent; a null context gives false.
    hasCamera = context?.packageManager?.run {
      hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) && takePhotoIntent.resolveActivity(
        this
      ) != null
    } ?: false

    items = listOf(
      SelectableItem(
        "key_camera",
        R.drawable.ic_photo_line,
        StringResources.create(R.string.mobile_authorization_take_a_photo)
      ),
      SelectableItem(
        "key_gallery",
        R.drawable.ic_imgs,
        StringResources.create(R.string.mobile_authorization_choose_from_gallery)
      ),
      SelectableItem(
        "key_delete",
        R.drawable.ic_delete,
        StringResources.create(R.string.mobile_create_chat_delete_photo)
      )
    )

    // Tells the view model which parent scope this selector lives under.
    viewModel.forward(VmAction.UpdateParentScope(parentScopeName))
  }

  private fun openCamera() {
    context?.let {
      if (takePhotoIntent.resolveActivity(it.packageManager) != null) {
        val photoFile = ContentFileUtils.createImageTempFile(it, "pic_${UUID.randomUUID()}")
        cameraImagePath = photoFile.absolutePath
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          val photoUri = FileProvider.getUriForFile(
              it,
              getString(R.string.file_provider_authority),
              photoFile
          )
          takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        } else {
          takePhotoIntent.putExtra(
              MediaStore.EXTRA_OUTPUT,
              Uri.fromFile(photoFile)
          )
        }
        startActivityForResult(takePhotoIntent, KEY_CAMERA_IMAGE)
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(KEY_CAMERA_IMAGE_PATH, cameraImagePath)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // A cancelled or failed capture forwards nothing, and the view keeps its current image.
    if (requestCode == KEY_CAMERA_IMAGE && resultCode == Activity.RESULT_OK) {
      Timber.d("Camera result $cameraImagePath")
      context?.run {
        // A second temp file with a random UUID name goes with the captured path in ShowPhoto.
        val file = ContentFileUtils.createImageTempFile(this, UUID.randomUUID().toString())
        viewModel.forward(
            VmAction.ShowPhoto(
                cameraImagePath,
                file
            )
        )
      }
    }
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.ivAvatarPhoto, R.id.tvPhoto -> {
        // toMutableList hands the view model its own copy, so changes it makes do not touch the
        // items field.
        viewModel.forward(
            VmAction.OpenSelector(
                hasCamera,
                items.toMutableList(),
                permRequest
            )
        )
      }
    }
  }
}
