/*
 * Function-typed base converting one external action into another; call instances directly.
 */
package com.selvevik.core.transformer

import com.selvevik.core.base.BaseExternalAction

abstract class BaseMapper<In: BaseExternalAction, Out: BaseExternalAction> : (In) -> Out
