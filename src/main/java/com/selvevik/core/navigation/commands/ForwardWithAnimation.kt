/*
 * Extends Cicerone's Forward with an Animations value; the private targetScreen is passed on to
 * Forward's constructor.
 */
package com.selvevik.core.navigation.commands

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Forward

data class ForwardWithAnimation(
    private val targetScreen: Screen,
    val animations: Animations
) : Forward(targetScreen)
