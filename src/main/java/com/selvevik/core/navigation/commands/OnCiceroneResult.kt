/*
 * A callback contract whose parameters match ForwardForResult's requestCode and the ResultCode and
 * Bundle carried by BackWithResult.
 */
package com.selvevik.core.navigation.commands

import android.os.Bundle

interface OnCiceroneResult {
    fun onCiceroneResult(requestCode: Int, resultCode: ResultCode, result: Bundle)
}
