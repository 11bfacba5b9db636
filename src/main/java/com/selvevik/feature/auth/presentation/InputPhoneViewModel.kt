/*
 * Drives the phone-entry step of sign-in by turning each VmAction from hold into a use-case call.
 * loadCacheData fills cacheData and shows the stored country flag and code. Choosing a country
 * saves it and then reloads that cache. sendCode depends on cacheData and builds the full number
 * from it. If the code-send call returns false, sendSms is tried next, and both success paths show
 * the same dialog before opening the SMS-code screen.
 */
package com.selvevik.feature.auth.presentation

import com.selvevik.feature.auth.R
import com.selvevik.feature.auth.data.model.CacheData
import com.selvevik.feature.auth.domain.LoadCacheDataUseCase
import com.selvevik.feature.auth.domain.SelectCountryCodeUseCase
import com.selvevik.feature.auth.domain.SendCodeUseCase
import com.selvevik.feature.auth.domain.SendSmsUseCase
import com.selvevik.network.errors.exceptions.AppException
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.utils.EmojiMapper
import javax.inject.Inject

class InputPhoneViewModel @Inject constructor(
    private val loadCacheDataUseCase: LoadCacheDataUseCase,
    private val sendPhoneUseCase: SendCodeUseCase,
    private val sendSmsUseCase: SendSmsUseCase,
    private val selectCountryCodeUseCase: SelectCountryCodeUseCase
) : BaseAuthViewModel(
    loadCacheDataUseCase,
    sendPhoneUseCase,
    sendSmsUseCase,
    selectCountryCodeUseCase
) {
    /*
     * Переменные класса
     */
    private lateinit var cacheData: CacheData

    /**
     * These are positions in the UpdateSelectedCountry params list (code, name, region), plus the
     * list size that doUpdateSelectedCountry accepts.
     */
    companion object {
        private const val COUNTRY_CODE = 0
        private const val COUNTRY_NAME = 1
        private const val REGION_CODE = 2
        private const val COUNTRY_COUNT_PARAMETERS = 3
    }

    /**
     * Each action is handled by one private method; any other VmAction is ignored.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LoadCacheData -> {
                loadCacheData()
            }
            is VmAction.OpenScreenSelectCountry -> {
                openSelectCountry()
            }
            is VmAction.UpdateSelectedCountry -> {
                doUpdateSelectedCountry(action)
            }
            is VmAction.SendCode -> {
                sendCode(action)
            }
            else -> {}
        }
    }

    /*
     * Запросить данные из хранилища телефона
     */
    private fun loadCacheData() {
        // Load errors are dropped, so cacheData can stay uninitialized; sendCode checks for this
        // and starts the load again.
        loadCacheDataUseCase.execute(
            LoadCacheDataUseCase.Request,
            {
                // Закинуть в память найденное
                cacheData = it

                // Показать данные на экране
                val flag: String = EmojiMapper.toFlagEmoji(it.regionCode)
                // For example, a stored countryCode of "47" is shown as "+47" after the flag emoji
                // and a space.
                val code: String = "+" + it.countryCode
                updateState(VmState.ShowCountryCode(flag + " " + code))
            },
            {/* ошибки загрузки игнорируются */}
        )
    }

    /*
     * Открыть экран выбора страны
     */
    private fun openSelectCountry() {
        router.authRouter.openAuthSelectCountry()
    }

    /**
     * Country fields come from params by their position.
     */
    private fun doUpdateSelectedCountry(action: VmAction.UpdateSelectedCountry) {
        // Обновить выбранную страну в памяти телефона
        val params: List<String> = action.params
        // A list of any other size is ignored silently, so nothing is saved or reloaded.
        if (params.size == COUNTRY_COUNT_PARAMETERS) {
            updateSelectedCountry(
                regionCode = action.params[REGION_CODE],
                countryCode = action.params[COUNTRY_CODE],
                countryName = action.params[COUNTRY_NAME]
            )
        }
    }

    /*
     * Обновить данные в хранилище телефона
     */
    private fun updateSelectedCountry(
        regionCode: String,
        countryCode: String,
        countryName: String = "",
        countryFlag: String = ""
    ) {
        // countryFlag is never set on this path, so it is always saved as an empty string. On
        // success the cache is reloaded, which refreshes both cacheData and the shown code.
        selectCountryCodeUseCase.execute(
            SelectCountryCodeUseCase.Request(
                countryCode = countryCode,
                countryName = countryName,
                regionCode = regionCode,
                countryFlag = countryFlag
            ),
            {
                // ReInit, чтобы загрузить новые данные и показать на экране
                loadCacheData()
            },
            {
                // завернуть в детектор ошибок
                detectError(it)
            }
        )
    }

    /*
     * Обработчик команды "Отправить код сейчас".
     * Проверить возможность отправки на сервер.
     */
    private fun sendCode(
        sendCodeAction: VmAction.SendCode
    ) {
        // TODO: Нужно сделать проверку на длину в номер телефона

        if (!::cacheData.isInitialized) {
            // Данные страны ещё не загружены, запросить их повторно
            loadCacheData()
            // The pending send is not retried after the load finishes, so the user has to submit
            // again.
            return
        }

        // The two digit strings are joined before parsing. For example, "47" plus "12345678" gives
        // 4712345678, so both parts must contain only digits for toLong to succeed.
        val phone: Long = (cacheData.countryCode + sendCodeAction.phoneNumber).toLong()

        // Отправить команду обновления телефона на сервер
        sendPhoneUseCase.execute(
            SendCodeUseCase.Request(
                phone = phone
            ),
            {
                // true means the code was sent. false tries an SMS to the same number instead of
                // reporting an error.
                if (it) {
                    // Телефон отправлен успешно, перейти на экран, чтобы получить код
                    router.dialogRouter.showAlertDialog(
                        message = ContextString(stringId = R.string.mobile_authorization_code_sent),
                        callbackOk = {
                            router.authRouter.openAuthInputSmsCode()
                        }
                    )
                } else {
                    // попробовать отправить sms
                    sendSms(phone)
                }
            },  {
                // завернуть в детектор ошибок
                detectError(it)
            }
        )
    }

    /*
     * Перегрузить парсинг ошибок, чтобы правильно распределить обработку
     */
    override fun detectErrors(bReqError: AppException.BadRequestException) {
        // The check goes through every reported error type in order.
        bReqError.types.forEach {
            when (it) {
                // For an invalid number, a dialog is shown first, and the phone field is marked
                // with the same message only after the user presses OK.
                AppException.BadRequestException.EBadRequestError.PHONE_NUMBER_INVALID -> {
                    router.dialogRouter.showAlertDialog(
                        message = ContextString(stringId = it.titleId),
                        callbackOk = {
                            updateError(VmState.ShowPhoneError(ContextString(stringId = it.titleId)))
                        }
                    )
                    // This returns from detectErrors, so the base handling is skipped for the
                    // whole exception, including any other types it carries.
                    return
                }
                else -> {}
            }
        }
        // This is reached only when no PHONE_NUMBER_INVALID type is present.
        super.detectErrors(bReqError)
    }

    /*
     * Приватные
     */
    private fun sendSms(
        phone: Long
    ) {
        // On success this shows the same dialog and navigation as a successful code send; failures
        // are dropped without a message.
        sendSmsUseCase.execute(
            SendSmsUseCase.Request(
                phone = phone
            ),
            {
                // Телефон отправлен успешно, перейти на экран, чтобы получить код
                router.dialogRouter.showAlertDialog(
                    message = ContextString(stringId = R.string.mobile_authorization_code_sent),
                    callbackOk = {
                        router.authRouter.openAuthInputSmsCode()
                    }
                )
            },
            {
                // ошибки отправки sms игнорируются
            }
        )
    }
}
