/*
 * A stateless singleton navigation command with no data, so every use refers to the same instance.
 */
package com.selvevik.core.navigation.commands

import ru.terrakok.cicerone.commands.Command

object BackToMarked : Command
