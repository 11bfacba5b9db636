/*
 * A navigation command that pairs a SupportAppScreen target with an isBottomDialog flag; data
 * class equality compares both values.
 */
package com.selvevik.core.navigation.commands

import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command

data class ForwardDialog(
    val screen: SupportAppScreen,
    val isBottomDialog: Boolean
): Command
