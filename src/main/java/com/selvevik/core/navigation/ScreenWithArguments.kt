package com.selvevik.core.navigation

import android.os.Bundle
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Screen carrying a Bundle of arguments.
 */
abstract class ScreenWithArguments : SupportAppScreen() {

    /**
     * Null unless the screen supplies its own.
     */
    open val arguments: Bundle? = null

}
