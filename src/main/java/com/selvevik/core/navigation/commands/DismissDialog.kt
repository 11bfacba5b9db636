/*
 * A navigation command that carries one flag, isBottomDialog, for dismissing a dialog.
 */
package com.selvevik.core.navigation.commands

import ru.terrakok.cicerone.commands.Command

data class DismissDialog(val isBottomDialog: Boolean): Command
