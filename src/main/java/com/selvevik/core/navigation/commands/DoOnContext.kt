/*
 * A navigation command that carries a block taking an Android Context; data class equality
 * compares the lambda reference.
 */
package com.selvevik.core.navigation.commands

import android.content.Context
import ru.terrakok.cicerone.commands.Command

data class DoOnContext(val block: (Context) -> Unit): Command
