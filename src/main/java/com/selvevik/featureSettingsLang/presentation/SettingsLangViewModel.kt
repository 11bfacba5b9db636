/*
 * Turns the fragment's actions into use case runs and publishes the results as VmState. Creating
 * the view model starts a language load. Selecting a language saves it, and only when the save
 * returns true does it update LocaleManager and ask for the activity to be recreated.
 */
package com.selvevik.featureSettingsLang.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.utils.LocaleManager
import com.selvevik.featureSettingsLang.domain.LanguagesUseCase
import com.selvevik.featureSettingsLang.domain.SelectCurLangUseCase
import com.selvevik.featureSettingsLang.presentation.mappers.LangUiMapper

import javax.inject.Inject

class SettingsLangViewModel @Inject constructor(
    private val languagesUseCase: LanguagesUseCase,
    private val selectCurLangUseCase: SelectCurLangUseCase,
    private val langUiMapper: LangUiMapper,
    private val localeManager: LocaleManager
) : BaseViewModel<VmAction, VmState>(languagesUseCase, selectCurLangUseCase) {

    init {
        loadLang()
    }

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LoadLang -> loadLang(action.complete)
            is VmAction.SelectLang -> doSelectCurrentLang(action.code)
        }
    }

    private fun doSelectCurrentLang(code: String) =
        selectCurLangUseCase.execute(SelectCurLangUseCase.Request(code), { selected ->
            if (selected) {
                // setNewLocale runs before RecreateActivity is published, so it has finished by
                // the time the fragment recreates the activity.
                localeManager.setNewLocale(code)
                updateState(VmState.RecreateActivity)
            }
        }, {})

    private fun loadLang(complete: Boolean = false) {
        // ShowComplete is published before the load starts, so the toast comes before the
        // refreshed list.
        if (complete)
            updateState(VmState.ShowComplete)

        languagesUseCase.execute(LanguagesUseCase.Request, { data ->
            val models = data.map { langUiMapper.toUi(it) }
            updateState(VmState.RenderLang(models))
        }, {})
    }
}
