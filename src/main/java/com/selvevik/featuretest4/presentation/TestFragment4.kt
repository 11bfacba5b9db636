/*
 * Shows a vertical list of messages through an adapter that diffs updates asynchronously, and
 * sends list loads and item clicks to a view model. createViewModel opens a Toothpick scope under
 * the parent scope named in the arguments, binds the view model factory to it and injects the
 * fragment, which fills the viewModel delegate. initViews attaches the adapter and requests the
 * list. setupObservable pushes ShowList states into the adapter and ignores the other states.
 */
package com.selvevik.featuretest4.presentation

import android.os.Bundle
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featuretest4.R
import com.selvevik.shareui.adapter.BaseMessage
import com.selvevik.shareui.adapter.ContentAudio
import timber.log.Timber
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class TestFragment4 : BaseMvvmFragment() {

    companion object {
        private const val PARENT_SCOPE = "parent scope"

        /**
         * The parent scope name must travel in the arguments, because createViewModel reads it
         * back from there.
         */
        fun newInstance(parentScope: String): TestFragment4 = TestFragment4().apply {
            val bundle = Bundle().apply {
                putString(PARENT_SCOPE, parentScope)
            }
            arguments = bundle
        }
    }

    override val resIdLayout: Int = R.layout.fragment_test4

    override fun createViewModel(savedInstanceState: Bundle?) {
        // If the argument is missing, no scope is opened and nothing is injected into the
        // fragment.
        arguments?.getString(PARENT_SCOPE)?.let { parentScope ->
            KTP.openScopes(parentScope, "test_4_view_model_scope")
                    .installModules(test4Module)
                    .also { scope ->

                        ViewModelUtil.installViewModelBinding(
                                scope,
                                this,
                                Test4ViewModel::class.java,
                                object : ViewModelProvider.Factory {
                                    @Suppress("UNCHECKED_CAST")
                                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                        // The factory asks the same scope for the view model, so
                                        // its dependencies come from test4Module.
                                        return scope.getInstance(modelClass) as T
                                    }
                                }
                        )

                        // The scope lives as long as the view model and is closed when the view
                        // model is cleared.
                        scope.closeOnViewModelCleared(this).inject(this@TestFragment4)
                    }
        }
    }


    private val viewModel: Test4ViewModel by EagerDelegateProvider(Test4ViewModel::class.java)


    /**
     * Built during field initialisation, before injection; this works because the click lambda
     * reads viewModel only when a click happens. For example, clicking an item named "a" sends
     * EditMessage("a5").
     */
    private val asyncAdapter: AsyncListDifferDelegationAdapter<BaseMessage> =
            AsyncListDifferDelegationAdapter(itemCallback(),
                    audioMessageDelegate { item ->
                        viewModel.forwardExternalAction(Test4ExternalAction.EditMessage(item.name + "5"))
                    }
            )

    override fun initViews(savedInstanceState: Bundle?) {
        val manager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
        )
        requireView().findViewById<RecyclerView>(R.id.rvList).let {
            it.layoutManager = manager
            it.adapter = asyncAdapter
        }
        // Runs every time the view is created, so the list is requested again after each view
        // recreation.
        viewModel.forward(Test4Action.LoadList)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.observeState(viewLifecycleOwner) { state: Test4State ->
            when (state) {
                is Test4State.ShowData -> Unit
                is Test4State.ShowList -> updateItems(state.list)
                is Test4State.Message -> Unit
            }
        }
    }

    fun updateItems(list: List<BaseMessage>) {
        // The differ compares the new list with the current one off the main thread before
        // dispatching changes.
        asyncAdapter.setItems(list)
    }

    private fun itemCallback(): DiffUtil.ItemCallback<BaseMessage> {
        return object : DiffUtil.ItemCallback<BaseMessage>() {
            override fun areItemsTheSame(oldItem: BaseMessage, newItem: BaseMessage): Boolean {
                Timber.d("Old Item hasCode ${oldItem.areItemsTheSame()}")
                Timber.d("New Item hasCode ${newItem.areItemsTheSame()}")
                // Items count as the same when their areItemsTheSame() results are equal; both
                // values are logged on every comparison.
                return oldItem.areItemsTheSame() == newItem.areItemsTheSame()
            }

            /**
             * Compares contents with ==, which calls equals on BaseMessage.
             */
            override fun areContentsTheSame(oldItem: BaseMessage, newItem: BaseMessage): Boolean = oldItem == newItem
        }
    }

    private fun audioMessageDelegate(itemClickListener: (ContentAudio) -> Unit)
        : AdapterDelegate<List<BaseMessage>> = adapterDelegate<ContentAudio, BaseMessage>(
            layout = R.layout.item_content_audio,
            on = { item, _, _ -> item is ContentAudio },
            block = {
                val name: AppCompatTextView = findViewById(R.id.tvTitle)
                findViewById<GridLayout>(R.id.llContainer).run {
                    // The block runs once when a view holder is created, so the container is
                    // cleared then and not on every bind.
                    removeAllViews()
                }
                name.setOnClickListener {
                    // Reads the holder's item at click time, so a recycled holder reports the item
                    // it is currently bound to.
                    itemClickListener.invoke(item)
                }
                bind {
                    // Runs on every bind and refreshes the title for the new item.
                    name.text = item.name
                }
            })
}
