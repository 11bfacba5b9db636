/*
 * Converts actions both ways between two external action types, through map and backMap.
 */
package com.selvevik.core.transformer

import com.selvevik.core.base.BaseExternalAction

interface Mapper<Action1 : BaseExternalAction, Action2 : BaseExternalAction> {
    fun map(action: Action1): Action2
    fun backMap(action: Action2): Action1
}
