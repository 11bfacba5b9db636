/*
 * Defines each kind of validatable field and builds its list of checks: a length range, a regex of
 * allowed characters and, for the public link and nickname kinds only, a server check. Each kind
 * chooses its bounds and pattern by matching on itself. validators builds a new list on every
 * read. A kind with an empty pattern still gets a symbols check, but that check always passes.
 */
package com.selvevik.validator.data.utils

import android.util.Patterns

/**
 * VALIDATION RULES
 */
sealed class ValidationType(private val serverValidator: ServerValidator?) {

    object GroupName : ValidationType(null)
    object GroupDescription : ValidationType(null)
    /**
     * Only the two public link kinds and AccountNickName pass a server validator to the base
     * constructor, so only they get a server check.
     */
    data class PublicGroupLink(val serverValidator: ServerValidator) : ValidationType(serverValidator)

    object ChannelName : ValidationType(null)
    object ChannelDescription : ValidationType(null)
    data class PublicChannelLink(val serverValidator: ServerValidator) : ValidationType(serverValidator)

    object AccountFirstAndLastName : ValidationType(null)
    data class AccountNickName(val serverValidator: ServerValidator) : ValidationType(serverValidator)
    object AccountDescription : ValidationType(null)
    object AccountEmail : ValidationType(null)
    object AccountPhone : ValidationType(null)
    object AccountJobTitle : ValidationType(null)

    object Code : ValidationType(null)

    /**
     * An empty string means no character restriction, because SymbolsValidator treats an empty
     * pattern as always passing.
     */
    private fun getPattern(): String = when (this) {
        is GroupName -> ""
        is ChannelName -> ""
        is GroupDescription -> ""
        is ChannelDescription -> ""
        is PublicGroupLink -> "[A-Za-z0-9_-]+"
        is PublicChannelLink -> "[A-Za-z0-9_-]+"
        is AccountFirstAndLastName -> "[A-Za-zа-я( )А-Я0-9_-]+"
        is AccountNickName -> "[A-Za-z0-9_-]+"
        is AccountDescription -> ""
        is AccountEmail -> Patterns.EMAIL_ADDRESS.pattern()
        is AccountPhone -> ""
        is AccountJobTitle -> ""
        is Code -> "[a-zA-Z0-9]*"
    }

    /**
     * Bounds are inclusive. Code needs exactly 5 characters, and kinds with min 0 accept empty
     * text.
     */
    protected fun getLengthValidator(): TextValidator = when (this) {
        is GroupName -> LengthValidator(min = 2, max = 35)
        is ChannelName -> LengthValidator(min = 2, max = 35)
        is GroupDescription -> LengthValidator(min = 0, max = 250)
        is ChannelDescription -> LengthValidator(min = 0, max = 250)
        is PublicGroupLink -> LengthValidator(min = 5, max = 100)
        is PublicChannelLink -> LengthValidator(min = 5, max = 100)
        is AccountFirstAndLastName -> LengthValidator(min = 1, max = 32)
        is AccountNickName -> LengthValidator(min = 5, max = 32)
        is AccountDescription -> LengthValidator(min = 0, max = 250)
        is AccountEmail -> LengthValidator(min = 0, max = 50)
        is AccountPhone -> LengthValidator(min = 0, max = 25)
        is AccountJobTitle -> LengthValidator(min = 0, max = 250)
        is Code -> LengthValidator(min = 5, max = 5)
    }

    protected fun getSymbolsValidator(): TextValidator = SymbolsValidator(getPattern())

    /**
     * Checks run in order: length, symbols, then server. PublicGroupLink yields three validators,
     * GroupName two and Code one.
     */
    open val validators: List<TextValidator>
        get() = when(this) {
            is Code -> mutableListOf(getLengthValidator())
            else -> mutableListOf(getLengthValidator(), getSymbolsValidator())
        }.apply {
            // The server check is appended last, and only when the kind carries one.
            serverValidator?.let(this::add)
        }
}
