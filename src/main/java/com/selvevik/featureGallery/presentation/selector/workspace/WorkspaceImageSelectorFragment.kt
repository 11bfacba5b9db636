/*
 * Lets the user pick an avatar image for a workspace. Tapping the avatar or its label asks the
 * view model to open a selector with camera, gallery and delete options, and the view model
 * answers through two state streams. A LoadImage state shows the image in the avatar view, and a
 * ShowCamera state on the error stream starts the camera with a temporary file as its output. The
 * path of that file survives recreation through saved state, and after a successful capture it is
 * sent back to the view model as ShowPhoto. The view model comes from a Toothpick sub scope opened
 * under the parent scope named in the arguments.
 */
package com.selvevik.featureGallery.presentation.selector.workspace

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureGallery.R
import com.selvevik.featureGallery.presentation.filesystem.ContentFileUtils
import com.selvevik.featureGallery.presentation.selector.VmAction
import com.selvevik.featureGallery.presentation.selector.VmState
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import java.util.UUID
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceImageSelectorFragment : BaseMvvmFragment(), View.OnClickListener {
  /**
   * Filled when createViewModel calls inject(this) on the sub scope.
   */
  private val viewModel: WorkspaceImageSelectorViewModel by EagerDelegateProvider(WorkspaceImageSelectorViewModel::class.java)

  private val imagesDisplayerDelegates = ImagesDisplayerDelegates()
  /**
   * Kept as the fallback when the arguments name no scope, and sent to the view model in
   * initViews.
   */
  private var parentScopeName = "ACTIVITY_SCOPE"
  private var hasCamera = false
  /**
   * Path of the file the camera writes to. It stays empty until openCamera runs and is restored in
   * onCreate.
   */
  private var cameraImagePath = ""
  /**
   * One intent is reused, so each openCamera call overwrites the EXTRA_OUTPUT set by the previous
   * call.
   */
  private val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
  private var items: List<SelectableItem> = emptyList()

  override val resIdLayout = R.layout.fragment_workspace_image_selector

  override fun setupObservable(savedInstanceState: Bundle?) {
    viewModel.observeState(viewLifecycleOwner) { state ->
      when (state) {
        is VmState.LoadImage -> {
          imagesDisplayerDelegates.displayTo(state.image, requireView().findViewById(R.id.ivAvatarPhoto))
        }
        else -> {}
      }
    }
    // Here ShowCamera is handled only on the error stream, while LoadImage is handled the same way
    // on both streams.
    viewModel.observeErrorState(viewLifecycleOwner) { state ->
      when (state) {
        is VmState.LoadImage -> {
          imagesDisplayerDelegates.displayTo(state.image, requireView().findViewById(R.id.ivAvatarPhoto))
        }
        is VmState.ShowCamera -> { openCamera() }
        else -> {}
      }
    }
  }

  private fun openCamera() {
    context?.let { context ->
      if (takePhotoIntent.resolveActivity(context.packageManager) != null) {
        val photoFile =
            ContentFileUtils.createImageTempFile(context, "pic_" + UUID.randomUUID())
        // Stored before launching so onActivityResult can read it, and saved in
        // onSaveInstanceState in case the fragment is recreated while the camera is open.
        cameraImagePath = photoFile.absolutePath
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          val uriForFile = FileProvider.getUriForFile(
              context,
              getString(R.string.file_provider_authority),
              photoFile
          )
          takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile)
        } else {
          takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
        }
        startActivityForResult(takePhotoIntent, REQUEST_CODE_TAKE_PHOTO)
      }
    }
  }

  @Suppress("MagicNumber")
  override fun initViews(savedInstanceState: Bundle?) {
    activity.setupResizableKeyboard()

    clickableViews(
        requireView().findViewById<AppCompatImageView>(R.id.ivAvatarPhoto),
        requireView().findViewById<AppCompatTextView>(R.id.tvPhoto)
    )

    // True only when the device reports a camera and some activity resolves the capture intent. A
    // null context gives false.
    hasCamera = context?.packageManager?.run {
      hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) && takePhotoIntent.resolveActivity(this) != null
    } ?: false

    // The keys identify which option the user picks in the selector shown by the view model.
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

    viewModel.forward(VmAction.UpdateParentScope(parentScopeName))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing key yields "", and with no saved state the current value is kept, which is empty
    // on a fresh start.
    cameraImagePath = savedInstanceState?.getString(KEY_CAMERA_IMAGE_PATH, "") ?: cameraImagePath
  }

  override fun createViewModel(savedInstanceState: Bundle?) {
    // Without arguments, no scope is opened and nothing is injected.
    arguments?.let { arguments ->
      parentScopeName = arguments.getString(KEY_PARENT_SCOPE, "ACTIVITY_SCOPE")

      // No extra modules are installed, so the sub scope serves only the view model binding below.
      val modules = emptyArray<Module>()
      KTP.openScopes(parentScopeName)
          .openSubScope("WORKSPACE_SELECTOR_VIEW_MODEL_SCOPE") { scope ->
            scope.installModules(*modules).also {
              // The view model is created from this sub scope and the scope closes with it
              ViewModelUtil.installViewModelBinding(
                  it,
                  this,
                  WorkspaceImageSelectorViewModel::class.java,
                  object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        it.getInstance(modelClass) as T
                  }
              )
              it.closeOnViewModelCleared(this)
            }
          }
          .inject(this)
    }
  }

  override fun onClick(view: View) {
    when (view.id) {
      R.id.ivAvatarPhoto, R.id.tvPhoto -> {
        // Each click passes a fresh mutable copy, so changes the view model makes never reach
        // items.
        viewModel.forward(VmAction.OpenSelector(hasCamera, items.toMutableList(), this.permRequest))
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(KEY_CAMERA_IMAGE_PATH, cameraImagePath)
  }

  @SuppressWarnings("MagicNumber", "MAGIC_NUMBER")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      // Other request codes are ignored, and a cancelled capture forwards nothing.
      REQUEST_CODE_TAKE_PHOTO ->
        if (resultCode == Activity.RESULT_OK) {
          context?.let { context ->
            val pictureFile = ContentFileUtils.createImageTempFile(context, UUID.randomUUID().toString())
            viewModel.forward(VmAction.ShowPhoto(cameraImagePath, pictureFile))
          }
        }
    }
  }

  companion object {
    private const val KEY_PARENT_SCOPE = "key_parent_scope"
    private const val KEY_CAMERA_IMAGE_PATH = "key_camera_image_path"
    private const val REQUEST_CODE_TAKE_PHOTO = 1000

    @Suppress("ComponentNaming")
    fun newInstance(parentScope: String): WorkspaceImageSelectorFragment {
      return WorkspaceImageSelectorFragment().apply {
        arguments = Bundle().apply {
          putString(KEY_PARENT_SCOPE, parentScope)
        }
      }
    }
  }
}
