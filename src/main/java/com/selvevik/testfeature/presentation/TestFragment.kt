package com.selvevik.testfeature.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.testfeature.R
import com.selvevik.testfeature.TEST_VIEW_MODEL_SCOPE
import com.selvevik.testfeature.testModule
import kotlinx.android.synthetic.main.fragment_test.*
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class TestFragment : BaseMvvmFragment() {

    private val viewModel: TestViewModel by EagerDelegateProvider(TestViewModel::class.java)

    override val resIdLayout: Int = R.layout.fragment_test

    private val adapter = TestAdapter()

    override fun createViewModel(savedInstanceState: Bundle?) {
        val scope = KTP.openScopes("ACCOUNT_SCOPE", TEST_VIEW_MODEL_SCOPE)
            .installModules(testModule)
        ViewModelUtil.installViewModelBinding(
            scope,
            this,
            TestViewModel::class.java,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    scope.getInstance(modelClass) as T
            }
        )
        scope.closeOnViewModelCleared(this).inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        rvTestList.adapter = adapter
        btnLoadList.setOnClickListener { viewModel.forward(TestAction.LoadList) }
        btnLoad.setOnClickListener { viewModel.forward(TestAction.AddData) }
        fab.setOnClickListener { viewModel.forward(TestAction.OpenScreen) }
        btnCode.setOnClickListener {
            // Only digits make up the phone, so "+7 999" is checked as 7999.
            inputField.text.filter { it.isDigit() }.toLongOrNull()?.let {
                viewModel.forward(TestAction.CheckPhone(it))
            }
        }
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is TestState.ShowData -> adapter.submitList(it.list)
                is TestState.ShowPhoneIsRegistred -> tvName.text = it.isRegistred.toString()
                is TestState.Error -> Unit
            }
        }

        viewModel.observeErrorState(viewLifecycleOwner) {
            if (it is TestState.Error) showToast(it.res)
        }
    }

    companion object {
        fun newInstance(): TestFragment = TestFragment()
    }
}
