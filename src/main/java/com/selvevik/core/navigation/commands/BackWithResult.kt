/*
 * A navigation command that pairs a ResultCode with a Bundle of result data.
 */
package com.selvevik.core.navigation.commands

import android.os.Bundle
import ru.terrakok.cicerone.commands.Command

data class BackWithResult(
    val resultCode: ResultCode,
    val result: Bundle
) : Command
