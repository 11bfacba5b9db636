/*
 * Hosts the uCrop crop screen as a fragment. newInstance packs the source and destination file
 * URIs and the crop options into the arguments bundle. The Done menu item starts cropAndSaveImage.
 * onCropFinish then reads the output URI from the result and forwards a ShowCropPhoto action to
 * PhotoViewModel. The fragment registers itself as its own crop callback in onAttach. The view
 * model is built and injected in onActivityCreated, through a Toothpick sub-scope that is closed
 * when the view model is cleared; that step also sets the toolbar title and the Done menu.
 */
package com.selvevik.featureGallery.presentation.photo

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseActivity
import com.selvevik.core.base.MenuItemClickListener
import com.selvevik.featureGallery.R
import com.selvevik.featureGallery.data.RepositoryImp
import com.selvevik.shareui.toolbar.ToolbarState
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import java.io.File
import timber.log.Timber
import toothpick.ktp.KTP
import toothpick.ktp.delegate.eager
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class PhotoFragment : UCropFragment(), UCropFragmentCallback, MenuItemClickListener {

    companion object {
        private const val KEY_WORKSPACE_CROP = "key_workspace_crop"

        /**
         * isCircleCrop does two jobs: it turns on the circular dimmed layer, and it is stored
         * under KEY_WORKSPACE_CROP, whose value later becomes isNotWorkspace.
         */
        fun newInstance(originPath : String, destination: File, isCircleCrop: Boolean): Fragment {
            val origin = Uri.fromFile(File(originPath))
            val output = Uri.fromFile(destination)
            val options = UCrop.Options().apply {
                // Zoom is capped at three times. The bottom controls, crop frame and grid are
                // hidden.
                setMaxScaleMultiplier(3f)
                setCircleDimmedLayer(isCircleCrop)
                setHideBottomControls(true)
                setShowCropFrame(false)
                setShowCropGrid(false)
            }
            // The URIs and the flag go into the same option bundle, and that whole bundle becomes
            // the fragment's arguments.
            options.optionBundle.apply {
                putParcelable(UCrop.EXTRA_INPUT_URI, origin)
                putParcelable(UCrop.EXTRA_OUTPUT_URI, output)
                putBoolean(KEY_WORKSPACE_CROP, isCircleCrop)
            }

            return PhotoFragment().apply {
                arguments = options.optionBundle
            }
        }
    }

    /**
     * The eager delegate is filled when the scope injects this fragment in onActivityCreated, so
     * it should not be used before then.
     */
    private val viewModel by eager<PhotoViewModel>()

    override fun onCropFinish(result: UCropResult?) {
        // If the result is null, has no data or has no output URI, nothing is forwarded and only
        // the result is logged.
        result?.mResultData?.let {
            it.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)?.let {
                Timber.d("Crop path ${it.path}")
                // The flag comes from the arguments. When there are no arguments it defaults to
                // true.
                viewModel.forward(
                    PhotoAction.ShowCropPhoto(
                        it.path,
                        this.arguments?.getBoolean(KEY_WORKSPACE_CROP) ?: true
                    )
                )
            }
        }
        Timber.d("Crop result ${result}")
    }

    override fun loadingProgress(showLoader: Boolean) {
        Timber.d("Crop progress ${showLoader}")
    }

    override fun onAttach(context: Context) {
        // An exception from the parent's onAttach is caught and only logged. Attaching carries on,
        // and the callback below is still set.
        try {
            super.onAttach(context)
        } catch (exception: Exception) {
            Timber.e("Handled parent exception")
        }
        // Registering itself routes crop results and loader updates to onCropFinish and
        // loadingProgress.
        setCallback(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model scope is a child of the repository's parent scope, so it can resolve what
        // that scope provides.
        val vmScope = KTP.openScope(RepositoryImp.parentScope)
            .openSubScope("photo_view_model_scope")

        ViewModelUtil.installViewModelBinding(
            vmScope,
            this,
            PhotoViewModel::class.java,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    vmScope.getInstance(modelClass) as T
            }
        )
        // The sub-scope lives exactly as long as the view model, and inject fills the viewModel
        // property.
        vmScope.closeOnViewModelCleared(this).inject(this)

        (activity as BaseActivity).updateToolbarState(
            ToolbarState.Standard(
                title = getString(R.string.mobile_create_chat_crop_photo),
                menuRes = R.menu.menu_done
            )
        )
    }

    /**
     * Only the Done item is handled. Cropping starts only while the fragment still has a context.
     */
    override fun onMenuItem(menu: Menu, item: MenuItem) {
        when (item.itemId) {
            R.id.menuItemDone -> {
                context?.let {
                    cropAndSaveImage()
                }
            }
        }
    }
}
