/*
 * Hosts a screen whose dependencies come from a Toothpick scope opened under a parent scope name
 * passed in the arguments. createViewModel builds that scope, binds Test3ViewModel to this
 * fragment and injects it. Button clicks are then forwarded to the view model as actions, and each
 * emitted state either puts a message into the input field or sends a list to a diffing delegation
 * adapter.
 */
package com.selvevik.featuretest3.presentation

import android.os.Bundle
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featuretest3.R
import com.selvevik.shareui.adapter.BaseMessage
import com.selvevik.shareui.adapter.ContentAudio
import kotlinx.android.synthetic.main.fragment_test3.*
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class TestFragment3 : BaseMvvmFragment() {

    private val viewModel: Test3ViewModel by EagerDelegateProvider(Test3ViewModel::class.java)

    override val resIdLayout: Int = R.layout.fragment_test3

    private val asyncAdapter = AsyncListDifferDelegationAdapter(
        itemCallback(),
        audioMessageDelegate { }
    )

    override fun createViewModel(savedInstanceState: Bundle?) {
        // With no parent scope argument, no scope is opened and nothing is injected.
        arguments?.getString(PARENT_SCOPE)?.let { scopeName ->
            val scope =
                KTP.openScopes(scopeName, "test_3_view_model_scope")
                    .installModules(test3Module)
            ViewModelUtil.installViewModelBinding(
                scope,
                this,
                Test3ViewModel::class.java,
                object : ViewModelProvider.Factory {
                    // The factory asks the scope for the instance, so the view model's
                    // dependencies come from test3Module.
                    override fun <T : ViewModel> create(modelClass: Class<T>) =
                        scope.getInstance(modelClass)
                }
            )
            // Ties the scope's lifetime to the view model, so it closes when the view model is
            // cleared.
            scope.closeOnViewModelCleared(this).inject(this)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        btnSendMessage.setOnClickListener {
            // The typed text goes out as an external action, while Back goes through forward as an
            // internal action.
            viewModel.forwardExternalAction(Test3ExternalAction.Extra(edInput.editableText.toString()))
        }
        btnBack.setOnClickListener {
            viewModel.forward(Test3Action.Back)
        }
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is Test3State.ShowMessage -> {
                    edInput.setText(it.message)
                }
                is Test3State.ShowList -> {
                    updateItems(it.list)
                }
                is Test3State.ShowData -> {}
            }
        }
    }

    fun updateItems(list: List<BaseMessage>) {
        // Assigning the items starts an asynchronous diff against the previous list, using
        // itemCallback.
        asyncAdapter.items = list

    }

    private fun itemCallback() = object : DiffUtil.ItemCallback<BaseMessage>() {
        override fun areItemsTheSame(oldItem: BaseMessage, newItem: BaseMessage): Boolean {
            // Items match when their areItemsTheSame() results are equal, not when the objects are
            // the same.
            return oldItem.areItemsTheSame() == newItem.areItemsTheSame()
        }

        override fun areContentsTheSame(oldItem: BaseMessage, newItem: BaseMessage): Boolean {
            return oldItem == newItem
        }
    }

    companion object {

        private const val PARENT_SCOPE = "parent scope"

        /**
         * Stores the parent scope name under PARENT_SCOPE, where createViewModel reads it back.
         */
        fun newInstance(parentScope: String) = TestFragment3().apply {
            arguments = Bundle().apply {
                putString(PARENT_SCOPE, parentScope)
            }
        }
    }

    /**
     * Renders only ContentAudio items, and a title click passes the currently bound item to the
     * listener.
     */
    private fun audioMessageDelegate(itemClickListener: (ContentAudio) -> Unit) =
        adapterDelegate<ContentAudio, BaseMessage>(R.layout.item_content_audio) {
            val title: AppCompatTextView = findViewById(R.id.tvTitle)
            val container: GridLayout = findViewById(R.id.llContainer)
            // This runs once per created view holder, not on every bind.
            container.removeAllViews()
            title.setOnClickListener { itemClickListener(item) }
            bind {
                title.text = item.name
            }
        }
}
