/*
 * Gives each subclass one replacement server for its whole run: Phone starts it once before the
 * first test of the class and stops it once after the last.
 */
package com.selvevik.chat

import org.junit.AfterClass
import org.junit.BeforeClass

/** A test class that runs the app on the [Phone]: the replacement server serves the whole class. */
abstract class PhoneTest {

    companion object {
        // Runs before Robolectric creates App, whose onCreate already reads the server setting.
        @BeforeClass
        @JvmStatic
        fun startServer() = Phone.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = Phone.stopServer()
    }
}
