/*
 * A sealed result outcome with the stateless singleton cases ResultOk and ResultCancelled, used by
 * BackWithResult and OnCiceroneResult.
 */
package com.selvevik.core.navigation.commands

sealed class ResultCode {
    object ResultOk : ResultCode()
    object ResultCancelled : ResultCode()
}
