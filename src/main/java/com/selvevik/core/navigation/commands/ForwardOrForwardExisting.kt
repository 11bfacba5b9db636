/*
 * A navigation command whose only property is a ScreenWithArguments rather than a plain Cicerone
 * Screen.
 */
package com.selvevik.core.navigation.commands

import com.selvevik.core.navigation.ScreenWithArguments
import ru.terrakok.cicerone.commands.Command

data class ForwardOrForwardExisting(
    val screen: ScreenWithArguments
) : Command
