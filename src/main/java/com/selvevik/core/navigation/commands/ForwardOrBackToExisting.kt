/*
 * A navigation command that wraps any Cicerone Screen, so its target is not restricted to
 * SupportAppScreen.
 */
package com.selvevik.core.navigation.commands

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command

data class ForwardOrBackToExisting(
    val screen: Screen
) : Command
