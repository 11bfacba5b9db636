/*
 * Shows the current device's session in header views and the other active sessions in a list that
 * ends with a close-all row. createViewModel gets the view model through a named scope with
 * SettingsSessionModule. setupObservable turns each VmState into a render, progress, reload or
 * toast step. Taps on rows go back to the view model as VmAction values, so all data and changes
 * come through the observed state.
 */
package com.selvevik.featureSettingsSessions.presentation

import android.os.Bundle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureSettingsSessions.R
import com.selvevik.featureSettingsSessions.SettingsSessionModule
import com.selvevik.featureSettingsSessions.presentation.model.SessionItemUiModel
import com.selvevik.featureSettingsSessions.presentation.model.SessionsCloseUiModel
import com.selvevik.featureSettingsSessions.presentation.model.SessionsUiModel
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtil
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.dividers.DividerUtils
import com.selvevik.shareui.toolbar.ToolbarState
import kotlinx.android.synthetic.main.fragment_settings_sessions.*
import kotlinx.android.synthetic.main.list_item_sessions.rootItemSession
import toothpick.ktp.delegate.inject

internal class SettingsSessionsFragment : BaseMvvmFragment() {

    override val resIdLayout = R.layout.fragment_settings_sessions

    /**
     * Kept non-private because the close-all click listener reaches it through the fragment as
     * delegateClosure.fragment.viewModel.
     */
    val viewModel: SettingsSessionsViewModel by inject()

    /**
     * Created once per fragment instance; the delegates pick the row layout by item type,
     * SessionItemUiModel for a session row and SessionsCloseUiModel for the reset row.
     */
    private val adapter = BaseAdapter<DisplayableItem>(
        DefaultDiffUtil(),
        itemSessionItemDelegate(),
        itemSessionsCloseDelegate()
    )

    override fun createViewModel(savedInstanceState: Bundle?) {
        injectViewModel<SettingsSessionsViewModel>(
            "settings_sessions_view_model_scope",
            SettingsSessionModule()
        )
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner so state stops arriving once the view is destroyed, before
        // the synthetic view references would go stale.
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is VmState.RenderSessions -> {
                    renderSessions(it.models)
                }
                is VmState.ShowProgress -> {
                    showProgress()
                }
                is VmState.HideProgress -> {
                    hideProgress()
                }
                is VmState.ReloadSessions -> {
                    // A ReloadSessions state is turned back into a LoadSessions action, so the
                    // view model can ask for a fresh fetch, for example after closing sessions.
                    loadSessions()
                }
                is VmState.Error -> {
                    showToast(it.res)
                }
            }
        }
    }

    private fun loadSessions() {
        viewModel.forward(VmAction.LoadSessions)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        rvSessionActive.adapter = adapter
        rvSessionActive.addItemDecoration(DividerUtils.horizontalDividerL16R0(context))
        updateToolbarState(
            ToolbarState.Standard(title = getString(R.string.mobile_profile_info_sessions_title))
        )
    }

    /**
     * The current session fills the header views only; activeSessions replaces the list items and
     * goes through DefaultDiffUtil.
     */
    private fun renderSessions(accountModels: SessionsUiModel) {
        val currentSession = accountModels.currentSession
        tvSessionInfo.text = currentSession.info
        tvSessionIpCityCountry.text = currentSession.locationStr
        adapter.items = accountModels.activeSessions
    }

    private fun itemSessionItemDelegate()
        : AdapterDelegate<List<DisplayableItem>> =

        adapterDelegateLayoutContainer<SessionItemUiModel, DisplayableItem>(
            layout = R.layout.list_item_sessions
        ) {
            rootItemSession.tag = TAG_SESSION

            // Set once per view holder, but it reads item when tapped, so a recycled row sends the
            // sessionId of the item now bound to it.
            rootItemSession.setOnClickListener {
                viewModel.forward(VmAction.SelectSession(item.sessionId))
            }

            // Runs each time the holder is given an item, unlike the tag and listener above.
            bind {
                tvSessionInfo.text = item.info
                tvSessionIpCityCountry.text = item.locationStr
            }
        }

    /**
     * The reset row is set up by a closure object that holds this fragment, so its click listener
     * can forward ResetAllSessions to this view model.
     */
    private fun itemSessionsCloseDelegate()
        : AdapterDelegate<List<DisplayableItem>> =

        adapterDelegateLayoutContainer<SessionsCloseUiModel, DisplayableItem>(
            layout = R.layout.list_item_sessions_reset,
            block = SettingsSessionsFragmentItemSessionsCloseDelegateClosure(this)
        )

    companion object {
        const val TAG_SESSION = "tag_session"
        const val TAG_SESSION_RESET = "tag_sessions_reset"
        fun newInstance() = SettingsSessionsFragment()
    }
}
