/*
 * A navigation command that pairs a SupportAppScreen with an integer requestCode; the matching
 * OnCiceroneResult callback also receives a requestCode.
 */
package com.selvevik.core.navigation.commands

import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command

data class ForwardForResult(
    val screen: SupportAppScreen,
    val requestCode: Int
) : Command
