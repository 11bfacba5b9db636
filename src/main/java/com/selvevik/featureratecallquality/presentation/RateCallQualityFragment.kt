/*
 * Screen where the user ticks call-quality terms, types a comment and sends a rating, or closes
 * without sending. createViewModel opens a child dependency scope and injects the view model from
 * it. initViews fills the list from a string-array resource and wires the send button. The state
 * observer shows a toast once a send has completed. Both send and back press go through the view
 * model's forward.
 */
package com.selvevik.featureratecallquality.presentation

import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat
import com.selvevik.core.base.BaseVoIPFragment
import com.selvevik.featureratecallquality.R
import com.selvevik.featureratecallquality.rateCallQualityModule
import com.selvevik.featureratecallquality.presentation.model.TermUIModel
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtil
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.toolbar.ToolbarState
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class RateCallQualityFragment: BaseVoIPFragment(){

    override val resIdLayout: Int = R.layout.fragment_rate_call_quality

    /**
     * This is filled only by the inject(this) call at the end of createViewModel.
     */
    private val viewModel: RateCallQualityViewModel  by inject()

    /**
     * This is created on first use in initViews and reused after that, with DefaultDiffUtil
     * comparing items.
     */
    private val adapter by lazy {
        BaseAdapter(DefaultDiffUtil<DisplayableItem>(), rateCallQualityAdapterDelegate())
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The child scope sits under the activity's base scope, so its bindings can be resolved
        // together with those from rateCallQualityModule.
        getBaseActivity().baseScope().openSubScope("rate_call_quality_scope") {
            it.installModules(rateCallQualityModule)
            // The view model is taken from the scope so its dependencies get injected
            ViewModelUtil.installViewModelBinding(it, this, RateCallQualityViewModel::class.java, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = it.getInstance(modelClass) as T
            })
            // The scope's lifetime is tied to the view model, so the scope stays open until the
            // view model is cleared.
            it.closeOnViewModelCleared(this)
        }.inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // The observer uses the view's lifecycle, so it stops when the view is destroyed.
        viewModel.observeState(viewLifecycleOwner) { state ->
            if (state.wasSendRate){
                showToast(R.string.mobile_rate_call_quality_done)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requireActivity().setupResizableKeyboard()
        requireView().findViewById<RecyclerView>(R.id.rvTerms).apply {
            this.adapter = this@RateCallQualityFragment.adapter
        }
        // New TermUIModel objects are built each time the view is set up, so earlier selections
        // are not kept.
        val terms = requireContext().resources.getStringArray(R.array.mobile_rate_call_quality_terms)
            .map { TermUIModel(it) }
        adapter.setItems(terms)

        requireView().findViewById<MaterialButton>(R.id.btnSend).setOnClickListener {
            // The comment is read when the button is tapped, and it is sent together with the term
            // list captured when the views were set up.
            viewModel.forward(VmAction.Send(terms, requireView().findViewById<EditText>(R.id.etComment).text.toString()))
        }

    }

    override fun onBackPressed(): Boolean {
        // The view model answers CloseRate by finishing the router chain.
        viewModel.forward(VmAction.CloseRate)
        return false
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(
                navigationIcon = R.drawable.ic_close,
                backgroundColor = ContextCompat.getColor(requireContext(), R.color.darkMiscBlack)
            )
        )
    }
}
