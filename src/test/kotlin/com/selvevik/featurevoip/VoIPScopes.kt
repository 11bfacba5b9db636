/*
 * Helpers for hosting call screens and for capturing what the StubServer prints. voipHost builds
 * and sets up a VoIPHostActivity and places the fragment in its container synchronously.
 * serverLines redirects System.out only while its block runs and returns the captured text split
 * into lines.
 */
package com.selvevik.featurevoip

import androidx.fragment.app.Fragment
import com.selvevik.core.base.BaseVoIPActivity
import com.selvevik.core.R
import org.robolectric.Robolectric
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream

/** The call screens' host: the VoIP base activity with its container, as the VoIP container has. */
class VoIPHostActivity : BaseVoIPActivity() {
    override val contentViewResId: Int = R.layout.fragment_base
    override var containerId: Int = R.id.fl_content
}

/** Puts a call screen in a new VoIP host activity. */
fun <T : Fragment> voipHost(fragment: T): T {
    val activity = Robolectric.buildActivity(VoIPHostActivity::class.java).setup().get()
    // commitNow adds the fragment before returning, so the caller can read its view at once.
    activity.supportFragmentManager.beginTransaction().replace(activity.containerId, fragment).commitNow()
    return fragment
}

/** The lines the replacement server prints while the block runs (it prints what it receives). */
fun serverLines(block: () -> Unit): List<String> {
    val out = ByteArrayOutputStream()
    val old = System.out
    // Each byte goes both to the buffer and to the previous stream, so output still appears while
    // it is captured, and the PrintStream flushes automatically.
    System.setOut(PrintStream(object : OutputStream() {
        override fun write(b: Int) { out.write(b); old.write(b) }
    }, true))
    try {
        block()
    } finally {
        // Restored in finally, so a block that throws still leaves System.out as it was.
        System.setOut(old)
    }
    // The whole capture is split into lines, and a trailing newline gives a final empty entry.
    return out.toString().lines()
}
