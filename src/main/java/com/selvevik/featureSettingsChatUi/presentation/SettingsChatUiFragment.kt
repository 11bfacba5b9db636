/*
 * Shows the chat appearance settings screen, with one radio group for theme and one for message
 * size. createViewModel opens a child Toothpick scope and injects the fields, so it has to run
 * before viewModel or deviceUtil is read. initViews selects the buttons that match the stored
 * theme and size and sends every click in both groups to onClick. onClick writes the choice to
 * DeviceUtil and, for themes, also applies it through ThemeHelper.
 */
package com.selvevik.featureSettingsChatUi.presentation

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.children
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.featureSettingsChatUi.R
import com.selvevik.featureSettingsChatUi.SETTINGS_CHAT_UI_VIEW_MODEL_SCOPE
import com.selvevik.featureSettingsChatUi.SettingsChatUiModule
import com.selvevik.featureSettingsChatUi.presentation.radio.ChatUiRadioGroup
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.utils.ThemeHelper
import toothpick.config.Module
import toothpick.ktp.delegate.inject
import toothpick.ktp.delegate.lazy

class SettingsChatUiFragment : BaseMvvmFragment(), View.OnClickListener {
	override val resIdLayout = R.layout.fragment_settings_chat_ui

	/**
	 * Has no value until inject(this) in createViewModel has run.
	 */
	private val viewModel: SettingsChatUiViewModel by inject()
	private val deviceUtil: DeviceUtil by lazy()

	override fun createViewModel(savedInstanceState: Bundle?) {
		val modules = arrayOf<Module>(
			SettingsChatUiModule(),
		)

		// openSubScope applies ViewModelScopeConfig only when it creates the named child scope, so
		// the modules and the ViewModel binding are in place before inject fills this fragment's
		// fields.
		baseActivity.baseScope()
			.openSubScope(SETTINGS_CHAT_UI_VIEW_MODEL_SCOPE, ViewModelScopeConfig(this, modules))
			.inject(this)
	}

	override fun updateToolbar(savedInstanceState: Bundle?) {
		updateToolbarState(
			ToolbarState.Standard(
				title = getString(R.string.mobile_theme_title)
			)
		)
	}

	override fun setupObservable(savedInstanceState: Bundle?) {
		// Tied to viewLifecycleOwner, so observation stops when the fragment's view is destroyed.
		viewModel.observeState(viewLifecycleOwner) {
		}
	}

	override fun onClick(v: View?) {
		// A null view, or an id not listed here, falls through and changes nothing.
		when (v?.id) {
			R.id.rBtnDay -> {
				deviceUtil.selectedTheme = "light"
				ThemeHelper.updateTheme("light")
			}
			R.id.rBtnNight -> {
				deviceUtil.selectedTheme = "dark"
				ThemeHelper.updateTheme("dark")
			}
			R.id.rBtnSystem -> {
				// Stores a "default" theme: it follows the system, and ThemeHelper.setTheme takes
				// the system's mode again each time an activity starts.
				val systemTheme = ThemeHelper.checkSystemTheme()
				deviceUtil.selectedTheme = systemTheme
				ThemeHelper.updateTheme(systemTheme)
			}
			// Each size scales an 18f base by the button's percentage: 125% gives 18 × 1.25 =
			// 22.5f, and 175% gives 31.5f.
			R.id.rBtn100 -> deviceUtil.textMessageSize = 18f
			R.id.rBtn125 -> deviceUtil.textMessageSize = 22.5f
			R.id.rBtn150 -> deviceUtil.textMessageSize = 27f
			R.id.rBtn175 -> deviceUtil.textMessageSize = 31.5f
		}
	}

	override fun initViews(savedInstanceState: Bundle?) {
		val rGrTheme = requireView().findViewById<ChatUiRadioGroup>(R.id.rGrTheme)
		// The listener is set on each child, so a click on any view in the group reaches onClick.
		rGrTheme.children.forEach {
			it.setOnClickListener(this)
		}
		

		val selectedTheme = ThemeHelper.theme
		// Any value other than "light" or "dark", including whatever the system option stored,
		// selects the system button. RadioGroup.check does not fire click listeners, so restoring
		// the selection writes nothing back.
		when (selectedTheme) {
			"light" -> rGrTheme.check(R.id.rBtnDay)
			"dark" -> rGrTheme.check(R.id.rBtnNight)
			else -> rGrTheme.check(R.id.rBtnSystem)
		}

		val rGrMessageSize = requireView().findViewById<RadioGroup>(R.id.rGrMessageSize)
		rGrMessageSize.children.forEach {
			it.setOnClickListener(this)
		}

		// Floats are matched exactly, so a stored size other than the four button values selects
		// 100%.
		when (val textMessageSize = deviceUtil.textMessageSize) {
			18f -> rGrMessageSize.check(R.id.rBtn100)
			22.5f -> rGrMessageSize.check(R.id.rBtn125)
			27f -> rGrMessageSize.check(R.id.rBtn150)
			31.5f -> rGrMessageSize.check(R.id.rBtn175)
			else -> rGrMessageSize.check(R.id.rBtn100)
		}
	}

	companion object {
		fun newInstance() = SettingsChatUiFragment()
	}

}
