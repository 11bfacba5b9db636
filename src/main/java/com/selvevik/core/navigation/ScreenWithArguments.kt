package com.selvevik.core.navigation

import android.os.Bundle
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Screen carrying a Bundle of arguments.
 */
abstract class ScreenWithArguments : SupportAppScreen() {

    /**
     * Only settable inside this class; starts as null.
     */
    var arguments: Bundle? = null
        private set

}
