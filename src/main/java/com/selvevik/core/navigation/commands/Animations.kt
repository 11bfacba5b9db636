/*
 * Holds four animation resource ids for the enter, exit, pop-enter and pop-exit transitions.
 */
package com.selvevik.core.navigation.commands

import androidx.annotation.AnimRes

data class Animations(
    @AnimRes val enter: Int,
    @AnimRes val exit: Int,
    @AnimRes val popEnter: Int,
    @AnimRes val popExit: Int,
)
