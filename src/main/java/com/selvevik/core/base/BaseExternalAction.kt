package com.selvevik.core.base

/**
 * External Action perform on component
 */
open class BaseExternalAction : BaseAction()
