/*
 * Hosts a screen that sets up its view model in a Toothpick scope, sets the toolbar, places two
 * child fragments and shows a list of audio messages. createViewModel opens the scope and injects
 * the view model. initViews then sends LoadList, and setupObservable renders each ShowList state
 * through the diffing adapter. Both child fragments receive the name of the scope opened here.
 */
package com.selvevik.featuretest2.presentation

import android.os.Bundle
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featuretest2.R
import com.selvevik.featuretest2.test2Module
import com.selvevik.featuretest3.presentation.TestFragment3
import com.selvevik.featuretest4.presentation.TestFragment4
import com.selvevik.shareui.adapter.BaseMessage
import com.selvevik.shareui.adapter.ContentAudio
import com.selvevik.shareui.toolbar.ToolbarState
import timber.log.Timber
import toothpick.Scope
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class TestFragment2 : BaseMvvmFragment() {

    private val viewModel: Test2ViewModel by inject()
    override val resIdLayout: Int = R.layout.fragment_test2

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Opens test_view_model_scope as a child of ACCOUNT_SCOPE and installs test2Module into
        // it.
        val scope: Scope = KTP.openScopes("ACCOUNT_SCOPE", "test_view_model_scope").installModules(test2Module)
        // Binds Test2ViewModel in the scope to an instance obtained from a ViewModelProvider for
        // this fragment using the factory below.
        ViewModelUtil.installViewModelBinding(
            scope,
            this,
            Test2ViewModel::class.java,
            object : ViewModelProvider.Factory {
                override fun <tVm : ViewModel> create(modelClass: Class<tVm>): tVm {
                    // The factory builds the instance from the scope, so its dependencies come
                    // from the installed modules.
                    return scope.getInstance(modelClass) as tVm
                }
            },
        )
        // Closes the scope when the view model is cleared, then injects this fragment, which fills
        // the viewModel delegate; viewModel must not be read before this runs.
        scope.closeOnViewModelCleared(this).inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(
                menuRes = R.menu.menu_share,
                title = "Test Tittle 2",
                navigationIcon = R.drawable.ic_back_ios
            )
        )

        // First time create or return if they exist
        val fragment3 = if (savedInstanceState == null) {
            // On a first creation there is nothing to restore, so a fresh child is made with the
            // scope name.
            TestFragment3.newInstance("test_view_model_scope")
        } else {
            // After recreation the fragment manager restores the children, so the existing one is
            // reused by tag, and a new one is made only if none is found.
            childFragmentManager.findFragmentByTag(TestFragment3::class.java.simpleName)
                ?: TestFragment3.newInstance("test_view_model_scope")
        }

        val fragment4 = if (savedInstanceState == null) {
            TestFragment4.newInstance("test_view_model_scope")
        } else {
            childFragmentManager.findFragmentByTag(TestFragment4::class.java.simpleName)
                ?: TestFragment4.newInstance("test_view_model_scope")
        }

        // Replacing with the class-name tag is what lets the lookup above find the child after
        // recreation; each container gets its own transaction.
        childFragmentManager.commit {
            replace(R.id.frLlList, fragment3, TestFragment3::class.java.simpleName)
        }

        childFragmentManager.commit {
            replace(R.id.frLlText, fragment4, TestFragment4::class.java.simpleName)
        }

        // Requests the list on each view setup; the result comes back as ShowList through the
        // observer below.
        viewModel.forward(Test2Action.LoadList)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Observes with the view lifecycle so updates stop when the view is destroyed; Message and
        // ShowData are received but leave the screen unchanged.
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is Test2State.Message -> {

                }

                is Test2State.ShowData -> {

                }

                is Test2State.ShowList -> {
                    updateItems(it.list)
                }
            }
        }
    }

    fun updateItems(list: List<BaseMessage>) {
        // setItems diffs the new list against the current one using itemCallback and dispatches
        // only the changes.
        asyncAdapter.setItems(list)
    }

    /**
     * The click handler passed to the audio delegate is empty, so tapping a title has no effect.
     */
    private val asyncAdapter =
        AsyncListDifferDelegationAdapter(
            itemCallback(),
            audioMessageDelegate { audio ->

            }
        )

    private fun itemCallback() = object : DiffUtil.ItemCallback<BaseMessage>() {
        override fun areItemsTheSame(oldItem: BaseMessage, newItem: BaseMessage): Boolean {
            Timber.d("Old Item hasCode ${oldItem.areItemsTheSame()}")
            Timber.d("New Item hasCode ${newItem.areItemsTheSame()}")

            // Two items count as the same row when their areItemsTheSame() values are equal; the
            // log lines above record both values for each comparison.
            return oldItem.areItemsTheSame() == newItem.areItemsTheSame()
        }

        override fun areContentsTheSame(oldItem: BaseMessage, newItem: BaseMessage): Boolean {
            // Contents compare by equals, so a matching row is rebound only when its item is not
            // equal to the old one.
            return oldItem == newItem
        }
    }

    private fun audioMessageDelegate(
        itemClickListener: (ContentAudio) -> Unit
    ): AdapterDelegate<List<BaseMessage>> =
        adapterDelegate<ContentAudio, BaseMessage>(R.layout.item_content_audio) {
            val tvTitle: AppCompatTextView = findViewById(R.id.tvTitle)
            // This block runs once per view holder, so the container is cleared when the holder is
            // created, not on each bind.
            findViewById<GridLayout>(R.id.llContainer).removeAllViews()

            tvTitle.setOnClickListener {
                // The listener reads item when the tap happens, so it gets whichever audio the
                // holder is bound to at that moment.
                itemClickListener.invoke(item)
            }

            bind {
                // Runs on each bind, showing the name of the bound audio.
                tvTitle.text = item.name
            }
        }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): TestFragment2 {
            return TestFragment2()
        }
    }
}
