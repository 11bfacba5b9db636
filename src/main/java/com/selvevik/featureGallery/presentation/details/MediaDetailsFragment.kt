/*
 * Shows a grid of the photos in one media folder, or in all folders, and lets the user search it
 * and open a photo. In onCreate a PhotoDirectoryLoader is started for the folder's bucket id, and
 * its callback forwards PrepareMedia to the view model. The view model answers with ShowMedia or
 * Empty states, and setupObservable switches between the grid and the empty view. The search menu
 * item forwards FindMedia queries, and tapping an item forwards ShowPhoto. The viewModel field is
 * filled by Toothpick when createViewModel injects the fragment, so createViewModel must run
 * before any of those actions are forwarded.
 */
package com.selvevik.featureGallery.presentation.details

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureGallery.R
import com.selvevik.featureGallery.presentation.cursors.PhotoDirectoryLoader
import com.selvevik.featureGallery.presentation.details.adapter.mediaDelegate
import com.selvevik.featureGallery.presentation.filesystem.ContentFileUtils
import com.selvevik.featureGallery.presentation.utils.GridSpacingItemDecoration
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.getDp
import com.selvevik.shareui.queryTextChanged
import com.selvevik.shareui.toolbar.ToolbarState
import java.util.UUID
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MediaDetailsFragment : BaseMvvmFragment() {

    /**
     * Set only when the search menu item is handled in initSearchView.
     */
    private var menuSearchView: SearchView? = null

    override val resIdLayout = R.layout.fragment_media_details
    /**
     * Gets its value from the scope that createViewModel opens and injects into this fragment.
     */
    internal val viewModel: MediaDetailsViewModel by EagerDelegateProvider(MediaDetailsViewModel::class.java)


    companion object {
        private const val KEY_FOLDER_NAME = "key_folder_name"
        private const val KEY_FOLDER_BUCKET = "key_folder_bucket"
        private const val KEY_FILE_TYPE = "key_file_type"
        private const val KEY_WORKSPACE_GALLERY = "key_workspace_gallery"
        private const val KEY_PARENT_SCOPE = "key_parent_scope"

        // parentScope must name an already opened Toothpick scope, because createViewModel opens
        // the view model's scope as its child.
        fun newInstance(fileType: Int, folderName: String?, folderBucketId: String?, isWorkspaceGallery: Boolean, parentScope: String): MediaDetailsFragment {
            val fragment = MediaDetailsFragment()

            val bundle = Bundle()

            bundle.putInt(KEY_FILE_TYPE, fileType)
            bundle.putString(KEY_FOLDER_NAME, folderName)
            bundle.putString(KEY_FOLDER_BUCKET, folderBucketId)
            bundle.putBoolean(KEY_WORKSPACE_GALLERY, isWorkspaceGallery)
            bundle.putString(KEY_PARENT_SCOPE, parentScope)

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * On a tap, a temp file named by a random UUID is created as the copy destination for the
     * tapped media's path. If the fragment has no context, the tap does nothing. The workspace
     * flag falls back to false when arguments are missing.
     */
    private val adapter = BaseAdapter<DisplayableItem>(DefaultDiffUtilEquals(),
            mediaDelegate { media ->
                context?.let { context ->
                    val file = ContentFileUtils.createImageTempFile(context, UUID.randomUUID().toString())
                    viewModel.forward(MediaDetailsAction.ShowPhoto(
                            media.path, file, arguments?.getBoolean(KEY_WORKSPACE_GALLERY)
                            ?: false))
                }
            })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getString returns the default when the key is absent or holds null, so
            // newInstance(..., folderBucketId = null, ...) loads with "ALL_PHOTOS_BUCKET_ID".
            it.getString(KEY_FOLDER_BUCKET, "ALL_PHOTOS_BUCKET_ID")?.let { folderBucketId ->
                PhotoDirectoryLoader(context = context, lifecycleOwner = this,
                        originBucketId = folderBucketId,
                        withVideo = false) { dirs ->
                    viewModel.forward(MediaDetailsAction
                            .PrepareMedia(folderBucketId, folderBucketId == "ALL_PHOTOS_BUCKET_ID", dirs))
                }
            }
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        // A missing or null folder name gives an empty title.
        updateToolbarState(ToolbarState.Standard(
                title = arguments?.getString(KEY_FOLDER_NAME, "") ?: "",
                menuRes = R.menu.menu_search_gallery
        ))
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        arguments!!.let {
            // Opens the parent scope by its saved name, then a named subscope for the view model,
            // and binds MediaDetailsViewModel to this fragment. The subscope is closed when the
            // view model is cleared, and the fragment's fields are injected last.
            KTP.openScopes(it.getString(KEY_PARENT_SCOPE, "")).openSubScope("media_details_view_model_scope") { scope ->
                scope.installModules().apply {
                    ViewModelUtil.installViewModelBinding(this, this@MediaDetailsFragment, MediaDetailsViewModel::class.java,
                            object : ViewModelProvider.Factory {
                                @Suppress("UNCHECKED_CAST")
                                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                        getInstance(modelClass) as T
                            })
                }.closeOnViewModelCleared(this@MediaDetailsFragment)
            }.inject(this@MediaDetailsFragment)
        }
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Only ShowMedia and Empty change the views; any other state is ignored.
        viewModel.observeState(this) {
            if (it is MediaDetailsState.ShowMedia) {
                view!!.findViewById<TextView>(R.id.empty_view).visibility = View.GONE
                view!!.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE

                // The adapter diffs the new list against the current one with
                // DefaultDiffUtilEquals.
                adapter.setItems(it.list)
            } else if (it is MediaDetailsState.Empty) {
                view!!.findViewById<TextView>(R.id.empty_view).visibility = View.VISIBLE
                view!!.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // addItemDecoration adds to any decorations already present, so running this again would
        // stack the spacing.
        view!!.findViewById<RecyclerView>(R.id.recyclerview)
                .addItemDecoration(GridSpacingItemDecoration(3, getDp(4), false))

        view!!.findViewById<RecyclerView>(R.id.recyclerview)
                .adapter = adapter
    }


    override fun onMenuItemClick(menu: Menu, item: MenuItem) {
        when (item.itemId) {
            // The search view is set up when this item is clicked, not when the menu is created.
            R.id.menuItemSearchGallery -> {
                (item.actionView as? SearchView)?.apply {
                    queryHint = getString(R.string.mobile_authorization_search)
                    initSearchView(this)
                }
            }
        }
    }

    private fun initSearchView(searchView: SearchView) {
        menuSearchView = searchView
        // The first callback forwards the typed query. The second forwards FindMedia with its
        // default argument.
        searchView.queryTextChanged({ query ->
            viewModel.forward(MediaDetailsAction.FindMedia(query))
        }, {
            viewModel.forward(MediaDetailsAction.FindMedia())
        })
    }

}
