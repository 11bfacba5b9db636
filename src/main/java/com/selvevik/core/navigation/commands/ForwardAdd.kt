package com.selvevik.core.navigation.commands

import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Forward

// Renamed getter avoids clashing with Forward.getScreen()
data class ForwardAdd(@get:JvmName("getScreen_2") val screen: SupportAppScreen): Forward(screen)
