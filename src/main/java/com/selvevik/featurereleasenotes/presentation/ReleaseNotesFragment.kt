/*
 * Shows the list of release notes. It opens a Toothpick sub-scope for this feature and injects the
 * view model from it. It then asks the view model to load releases and puts each new state's
 * releases into a RecyclerView adapter. The adapter is created lazily the first time it is used.
 */
package com.selvevik.featurereleasenotes.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featurereleasenotes.R
import com.selvevik.featurereleasenotes.releaseNotesModule
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtil
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.toolbar.ToolbarState
import toothpick.ktp.delegate.eagerInject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ReleaseNotesFragment : BaseMvvmFragment() {

    override val resIdLayout: Int = R.layout.fragment_release_notes

    /**
     * Filled in by the inject(this) call at the end of the scope block, so it must not be read
     * before createViewModel has run that call.
     */
    private val viewModel by eagerInject<ReleaseNotesViewModel>()

    /**
     * The diff util lets the adapter compare each new release list against the one it already
     * holds.
     */
    private val adapter by lazy {
        BaseAdapter<DisplayableItem>(
            DefaultDiffUtil(),
            releaseNotesAdapterDelegate(),
        )
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The sub-scope holds the feature module; the view model is bound to this fragment's
        // ViewModelProvider, and its factory builds instances from the scope.
        baseActivity.baseScope().openSubScope("release_notes_scope") {
            it.installModules(
                releaseNotesModule,
            )
            // View models are created from this feature scope
            ViewModelUtil.installViewModelBinding(
                it,
                this,
                ReleaseNotesViewModel::class.java,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        it.getInstance(modelClass) as T
                }
            )
            // Closes the sub-scope when the view model is cleared, so the scope's lifetime follows
            // the view model's.
            it.closeOnViewModelCleared(this)
        }.inject(this)

        // Sent right after injection; the view model replies by updating its state.
        viewModel.forward(VmAction.LoadReleases)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Each state that is emitted replaces the adapter's items.
        viewModel.observeState(viewLifecycleOwner) { state ->
            adapter.setItems(state.releases)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rvReleaseNotes).adapter = adapter
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard(title = requireContext().getString(R.string.mobile_release_notes_title)))
    }

}
