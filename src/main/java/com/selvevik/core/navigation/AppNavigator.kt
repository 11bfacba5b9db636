package com.selvevik.core.navigation

/**
 * Key name used by the Cicerone library for request codes.
 */
private const val EXTRA_FOR_RESULT_REQUEST_CODE = "ru.terrakok.cicerone.commands.EXTRA_FOR_RESULT_REQUEST_CODE"

/**
 * Log tag for navigation messages.
 */
const val TAG = "NavigationCicerone"
