package com.selvevik.core.base

/**
 * Base type of the actions a view forwards to its BaseViewModel.
 */
open class BaseAction
