/*
 * Shows media folders as a searchable list and passes user actions to GalleryFolderViewModel as
 * GalleryAction values. createViewModel builds the view model in a sub-scope of the parent scope
 * named in the arguments. onCreate starts a PhotoDirectoryLoader whose results reach the view
 * model as CheckMediaFiles. setupObservable renders each GalleryState by switching between the
 * list and the empty view.
 */
package com.selvevik.featureGallery.presentation.gallery

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureGallery.GalleryModule
import com.selvevik.featureGallery.R
import com.selvevik.featureGallery.presentation.cursors.PhotoDirectoryLoader
import com.selvevik.featureGallery.presentation.gallery.adapter.folderDelegate
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.queryTextChanged
import com.selvevik.shareui.toolbar.ToolbarState

import kotlinx.android.synthetic.main.fragment_gallery_folder.view.*

import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class GalleryFolderFragment : BaseMvvmFragment() {

    override val resIdLayout: Int = R.layout.fragment_gallery_folder
    private val viewModel: GalleryFolderViewModel by inject()
    /**
     * Each folder click reads the arguments at that moment and forwards OpenFolder with the
     * folder's name and bucket id; missing arguments fall back to 0, false and an empty scope
     * name.
     */
    private val adapter = BaseAdapter<DisplayableItem>(
        DefaultDiffUtilEquals(),
        folderDelegate { photoDirectory ->
            viewModel.forward(
                GalleryAction.OpenFolder(
                    arguments?.getInt(FILE_TYPE) ?: 0,
                    photoDirectory.name,
                    photoDirectory.bucketId,
                    arguments?.getBoolean(KEY_WORKSPACE_GALLERY) ?: false,
                    arguments?.getString(KEY_PARENT_SCOPE) ?: "",
                )
            )
        }
    )

    private var menuSearchView: SearchView? = null

    companion object {
        private const val KEY_PARENT_SCOPE = "key_parent_scope"
        private const val KEY_WORKSPACE_GALLERY = "key_workspace_gallery"
        private const val FILE_TYPE = "FILE_TYPE"

        /**
         * Stores only the parent scope name and the workspace flag; createViewModel later uses the
         * scope name to find where the view model lives.
         */
        fun newInstance(parentScope: String, isWorkspaceGallery: Boolean): GalleryFolderFragment {
            val fragment = GalleryFolderFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_PARENT_SCOPE, parentScope)
                putBoolean(KEY_WORKSPACE_GALLERY, isWorkspaceGallery)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let {
            // Video is excluded. The callback's list is copied into a mutable list because the
            // view model inserts the all-files folder into it, and the string resource becomes
            // that folder's title.
            PhotoDirectoryLoader(it, this, withVideo = false) {
                viewModel.forward(GalleryAction.CheckMediaFiles(getString(R.string.mobile_gallery_title_all_files), it.toMutableList()))
            }
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(
                title = getString(R.string.mobile_create_chat_group_choose_from_gallery),
                menuRes = R.menu.menu_search_gallery
            )
        )
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // If no parent scope name was stored, no scope is opened and nothing is injected into
        // viewModel.
        arguments?.getString(KEY_PARENT_SCOPE)?.let {
            // The sub-scope installs GalleryModule, and its factory asks that scope for the
            // requested class; the final inject call fills the viewModel delegate from it.
            KTP.openScopes(it)
                .openSubScope("gallery_view_model_scope") { scope ->
                    val modulesScope = scope.installModules(GalleryModule())
                    // The view model is created from this scope and the scope is closed together with it
                    ViewModelUtil.installViewModelBinding(
                        modulesScope,
                        this,
                        GalleryFolderViewModel::class.java,
                        object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                modulesScope.getInstance(modelClass) as T
                        }
                    )
                    modulesScope.closeOnViewModelCleared(this)
                }.inject(this)
        }
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is GalleryState.ShowFolders -> {
                    // A new folder list re-shows the recycler view, since an earlier ShowEmpty may
                    // have hidden it.
                    requireView().empty_view.visibility = View.GONE
                    requireView().recyclerview.visibility = View.VISIBLE

                    adapter.setItems(it.items)
                }
                is GalleryState.ShowEmpty -> {
                    // The adapter's items are left as they were; only visibility changes.
                    requireView().empty_view.visibility = View.VISIBLE
                    requireView().recyclerview.visibility = View.GONE
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requireView().recyclerview.adapter = adapter
    }

    override fun onMenuItemClick(menu: Menu, item: MenuItem) {
        if (item.itemId == R.id.menuItemSearchGallery) {
            (item.actionView as? SearchView)?.let {
                it.queryHint = getString(R.string.mobile_authorization_search)
                initSearchView(it)
            }
        }
    }

    private fun initSearchView(actionView: SearchView) {
        menuSearchView = actionView
        // Each text change filters the folders by the query, and closing the search forwards
        // LoadFolders with its default query.
        actionView.queryTextChanged(textChanged = { query ->
            viewModel.forward(GalleryAction.LoadFolders(query))
        }, closed = {
            viewModel.forward(GalleryAction.LoadFolders())
        })
    }

    override fun onDestroyView() {
        // Clears the listener so the search view stops forwarding queries once the fragment's view
        // is gone.
        menuSearchView?.setOnQueryTextListener(null)
        super.onDestroyView()
    }
}
