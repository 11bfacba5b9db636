/*
 * Shows the workspaces found for a user and lets them pick one, sign in to the selection or start
 * creating a new one. createViewModel builds a chain of Toothpick scopes and injects a
 * lifecycle-retained WorkspaceListViewModel. initViews attaches the adapter and asks that view
 * model for data. State updates then switch the screen between an empty layout and a list layout,
 * while errors arrive on a separate stream and are shown as toasts. All user input, from list
 * items, buttons and back presses, goes back as AuthWorkspaceAction values through
 * viewModel.forward.
 */
package com.selvevik.featureauthworkspace.presentation.workspaces

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.utils.styleSpan
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.WorkspaceListModule
import com.selvevik.featureauthworkspace.WorkspaceModule
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.featureauthworkspace.presentation.adapter.WorkspaceAdapter
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.toolbar.ToolbarState
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceListFragment : BaseMvvmFragment() {
    /**
     * Filled by the inject(this) call at the end of createViewModel, so viewModel can be used only
     * after that call has run.
     */
    private val viewModel by EagerDelegateProvider(
        WorkspaceListViewModel::class.java
    )

    /**
     * Assigned in initViews; a WorkspaceList state that reaches renderWorkspaces before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: WorkspaceAdapter

    override val resIdLayout = R.layout.fragment_workspace_list

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Only the two list states change the UI; any other state leaves the views as they are.
        viewModel.observeState(viewLifecycleOwner) { state ->
            if (state is AuthWorkspaceState.EmptyWorkspaceList) with(state) {
                // The authMethodValue part of the formatted text is styled with a medium font and
                // the theme's base text colour, falling back to -1 (opaque white as ARGB) when
                // there is no context.
                requireView().findViewById<AppCompatTextView>(R.id.tvEmailAddress).text = getString(R.string.mobile_auth_workspace_for_email, authMethodValue).styleSpan(
                    authMethodValue,
                    "sans-serif-medium",
                    context?.getColorFromAttr(R.attr.colorTextBase) ?: -1
                )
                // The empty state shows the create button and the no-workspaces message, and hides
                // the list and the sign-in button; the list branch below inverts all four.
                requireView().findViewById<AppCompatButton>(R.id.btnCreateWorkspace).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tvHaveNotWorkspaces).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvWorkspaces).visibility = View.GONE
                requireView().findViewById<AppCompatButton>(R.id.btnSignIn).visibility = View.GONE
            } else if (state is AuthWorkspaceState.WorkspaceList) with(state) {
                requireView().findViewById<AppCompatTextView>(R.id.tvEmailAddress).text = getString(R.string.mobile_auth_workspace_for_email, email).styleSpan(
                    email,
                    "sans-serif-medium",
                    context?.getColorFromAttr(R.attr.colorTextBase) ?: -1
                )
                requireView().findViewById<AppCompatButton>(R.id.btnCreateWorkspace).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvHaveNotWorkspaces).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvWorkspaces).visibility = View.VISIBLE
                requireView().findViewById<AppCompatButton>(R.id.btnSignIn).visibility = View.VISIBLE
                // Sign-in stays visible but disabled until at least one workspace is selected.
                requireView().findViewById<AppCompatButton>(R.id.btnSignIn).isEnabled =
                    state.haveSelectedWorkspaces
                renderWorkspaces(state.itemDisplayUiModel)
            }
        }
        viewModel.observeErrorState(viewLifecycleOwner) {
            if (it is AuthWorkspaceState.Error) {
                // Only Error values produce a toast, using their string resource id.
                Toast.makeText(requireContext(), it.resId, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard(navigationIcon = R.drawable.ic_close))
    }

    override fun onBackPressed(): Boolean {
        // A back press is reported to the view model as a cancellation before false is returned.
        viewModel.forward(AuthWorkspaceAction.CancelWorkspaceCreation)
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Item clicks send the workspace id, so the view model decides selection; the adapter's
        // create item and the create button send the same action.
        adapter = WorkspaceAdapter(
            createWorkspaceClickListener = { viewModel.forward(AuthWorkspaceAction.CreateWorkspace) },
            workspaceClickListener = { workspaceUiModel ->
                viewModel.forward(AuthWorkspaceAction.UpdateWorkspace(workspaceUiModel.workspaceId))
            }
        )

        requireView().findViewById<RecyclerView>(R.id.rvWorkspaces).adapter = adapter
        // Sent after the adapter is attached, so the first list state can be rendered.
        viewModel.forward(AuthWorkspaceAction.WorkspaceData)
        requireView().findViewById<AppCompatButton>(R.id.btnCreateWorkspace).setOnClickListener {
            viewModel.forward(AuthWorkspaceAction.CreateWorkspace)
        }
        requireView().findViewById<AppCompatButton>(R.id.btnSignIn).setOnClickListener {
            viewModel.forward(AuthWorkspaceAction.SignInToAvailableWorkspace)
        }
    }

    private fun renderWorkspaces(workspaces: List<DisplayableItem>) {
        adapter.setItems(workspaces)
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Each sub-scope sees the bindings of its parents, so WorkspaceListModule can use objects
        // from WorkspaceModule, CountryDataModule and the account scope.
        val scope = KTP.openScopes("ACCOUNT_SCOPE")
            .openSubScope("data_country_scope")
            .installModules(
                CountryDataModule()
            )
            .openSubScope("WORKSPACE_COMMON_MODEL_SCOPE")
            .installModules(
                WorkspaceModule()
            )
            .openSubScope("WORKSPACE_LIST_MODEL_SCOPE")
            .installModules(
                WorkspaceListModule()
            )
        // Binds WorkspaceListViewModel in the scope to the instance the ViewModelProvider keeps
        // for this fragment, built through the factory.
        ViewModelUtil.installViewModelBinding(
            scope,
            this,
            WorkspaceListViewModel::class.java,
            WorkspaceListViewModelFactory(scope)
        )
        // The scope is closed when the view model is cleared, not when the fragment is destroyed.
        scope.closeOnViewModelCleared(this)
            .inject(this)
    }

    companion object {
        fun newInstance() = WorkspaceListFragment()
    }
}
