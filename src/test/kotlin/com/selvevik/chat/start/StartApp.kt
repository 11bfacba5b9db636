/*
 * Runs the app under Robolectric with no device and logs each distinct screen it settles on. The
 * companion's BeforeClass step must run first: it installs the in-memory key store, starts the
 * StubServer and publishes its base URL in a system property that the application reads as it is
 * created. start then launches the launcher activity and polls. Each pass advances the main
 * looper, names the screen from the visible fragments and, on a change, calls report. report walks
 * the view tree twice, once for texts (collectTexts) and once to paint a picture (savePicture,
 * draw, colorOf, fill).
 */
package com.selvevik.chat.start

import android.app.Activity
import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selvevik.db.keystore.InMemoryAndroidKeyStore
import com.selvevik.stubserver.StubServer
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.Graphics2D
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start: the host's part of a phone, and no more. It starts the replacement server, points the
 * app at it (system property selvevik.server), lets Robolectric create the application named by
 * the manifest, launches the manifest's launcher activity as a launcher would, and then reports
 * every screen that shows: its fragment, its visible texts and a picture (a PNG file in target/start).
 *
 * Not part of the test run: surefire excludes it, and `./start` runs it alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // This is the application Robolectric created from the manifest, after the BeforeClass
        // step had already set the server property.
        val app: Application = RuntimeEnvironment.getApplication()
        println("START application ${app.javaClass.name}, server ${System.getProperty(SERVER)}")

        // getLaunchIntentForPackage gives null when no activity declares the launcher intent
        // filter, and the run then stops at once with an error.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        // Class.forName yields a Class<*>, but buildActivity needs a Class<Activity>, so the
        // launcher class is cast without a check.
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // its first screen is laid out before the loop reads it.
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        println("START activity ${activity.javaClass.name}")

        // The app is left to run on its own; each screen it settles on is reported once.
        var shown: String? = null
        // Numbers the screens in the order they appear; the number also goes into each picture's
        // file name, so the files sort in the same order as the log.
        var count = 0
        // The time of the last screen change; the loop ends once the screen has stayed the same
        // for longer than QUIET_MILLIS.
        var quietSince = System.currentTimeMillis()
        // A hard limit on the run, whether or not the screens keep changing.
        val end = System.currentTimeMillis() + RUN_MILLIS
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper's clock by 100 ms and runs every task due within it,
            // delayed ones included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The looper's clock is simulated, so this real pause gives work on other threads,
            // such as replies from the stub server, wall time to arrive.
            Thread.sleep(50)
            val screen = screenOf(activity)
            // shown starts as null, so the first pass always reports the activity's first screen.
            if (screen != shown) {
                shown = screen
                quietSince = System.currentTimeMillis()
                count++
                report(activity, screen, count)
            } else if (System.currentTimeMillis() - quietSince > QUIET_MILLIS) {
                // For example, a screen first shown at 10 s that never changes ends the run just
                // after 14 s, not at 30 s.
                break
            }
        }
    }

    private fun screenOf(activity: Activity): String {
        // An activity that is not a FragmentActivity has no fragment manager here and yields an
        // empty list.
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        // Two visible fragments give a name such as "A + B"; with none visible, the activity's
        // simple name stands in.
        return fragments.filter { it.isVisible }.joinToString(" + ") { it.javaClass.simpleName }
            .ifEmpty { activity.javaClass.simpleName }
    }

    private fun report(activity: Activity, screen: String, count: Int) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        println("SCREEN $count: $screen")
        texts.forEach { println("  TEXT $it") }
        // The regex keeps letters, digits and '+', so the screen "A + B" reported third is saved
        // as screen-3-A+B.png.
        val file = File(OUT_DIR, "screen-$count-${screen.replace(Regex("[^A-Za-z0-9+]"), "")}.png")
        savePicture(root, file)
        println("  PICTURE ${file.absolutePath}")
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // isShown is false when this view or any of its ancestors is not visible, so the whole
        // hidden subtree is skipped.
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty()
            // An empty field reports its hint instead, and line breaks are flattened so that each
            // TEXT line of the log holds exactly one view.
            val shown = text.ifBlank { (view as? EditText)?.hint?.toString().orEmpty() }
            if (shown.isNotBlank()) texts.add(shown.replace('\n', ' '))
        }
        // Children are visited depth-first in child order, so the texts are listed in layout
        // order.
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    /**
     * Draws the laid-out view tree: backgrounds of plain colour, images as their colour or a grey
     * box, button outlines and texts in their own colour and size.
     */
    private fun savePicture(root: View, file: File) {
        file.parentFile.mkdirs()
        // BufferedImage rejects a width or height of zero, which a decor view that was never laid
        // out would have; the floor of 1 avoids that.
        val image = BufferedImage(maxOf(root.width, 1), maxOf(root.height, 1), BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        g.color = Color.WHITE
        // The white ground shows wherever no colour drawable covers the view.
        g.fillRect(0, 0, image.width, image.height)
        // The root starts at 0,0; draw adds its own left and top offsets.
        draw(root, g, 0, 0)
        g.dispose()
        ImageIO.write(image, "png", file)
    }

    private fun draw(view: View, g: Graphics2D, parentX: Int, parentY: Int) {
        // Only the view's own visibility is checked here, because a hidden parent returns before
        // it recurses, so its children are never drawn.
        if (view.visibility != View.VISIBLE) return
        // left and top are relative to the parent, so adding the parent's absolute origin gives an
        // absolute position; a child at left 16, top 8 inside a parent at 0,80 is drawn at 16,88.
        val x = parentX + view.left
        val y = parentY + view.top
        // Only plain-colour backgrounds are painted; any other drawable gives null from colorOf
        // and leaves the area as it was.
        colorOf(view.background)?.let { fill(g, it, x, y, view.width, view.height) }
        when (view) {
            is ImageView -> fill(g, colorOf(view.drawable) ?: 0xFFDDDDDD.toInt(), x, y, view.width, view.height)
            is TextView -> {
                // Buttons and edit texts are TextViews too, so they get their text below; the
                // rounded outline, inset by 2 px, is what marks them apart from plain labels.
                if (view is Button || view is EditText) {
                    g.color = Color(0xFF888888.toInt())
                    g.stroke = BasicStroke(2f)
                    g.drawRoundRect(x + 2, y + 2, view.width - 4, view.height - 4, 16, 16)
                }
                val text = view.text?.toString().orEmpty()
                    .ifBlank { (view as? EditText)?.hint?.toString().orEmpty() }
                if (text.isNotBlank()) {
                    // currentTextColor is ARGB, and the true flag keeps its alpha.
                    g.color = Color(view.currentTextColor, true)
                    // textSize is in pixels, so under the xhdpi qualifier a 16sp label is about 32
                    // px; sizes below 8 are raised to 8.
                    g.font = Font(Font.SANS_SERIF, Font.PLAIN, view.textSize.toInt().coerceAtLeast(8))
                    val metrics = g.fontMetrics
                    // The mask drops the horizontal bits, so CENTER counts as centred as well,
                    // since it includes CENTER_VERTICAL.
                    val centred = (view.gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL
                    // AWT's ascent is a positive distance. With height 96, ascent 30 and descent
                    // 8, the baseline lands at y + 59 and the glyphs sit in the middle; without
                    // centring, the first line sits just below the top padding.
                    val baseline = if (centred) y + (view.height + metrics.ascent - metrics.descent) / 2
                    else y + view.paddingTop + metrics.ascent
                    // Text is drawn on one line from the left padding; horizontal gravity and
                    // wrapping are ignored.
                    g.drawString(text.replace('\n', ' '), x + view.paddingLeft, baseline)
                }
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // Children are shifted by the parent's scroll, so in a list scrolled by 200 px, a
                // child at top 250 is drawn 50 px below the list's top.
                draw(view.getChildAt(i), g, x - view.scrollX, y - view.scrollY)
            }
        }
    }

    /**
     * GradientDrawable.color is a ColorStateList that is null for a gradient without a solid
     * colour; its default colour stands for the shape.
     */
    private fun colorOf(drawable: android.graphics.drawable.Drawable?): Int? = when (drawable) {
        is ColorDrawable -> drawable.color
        is GradientDrawable -> drawable.color?.defaultColor
        else -> null
    }

    private fun fill(g: Graphics2D, color: Int, x: Int, y: Int, width: Int, height: Int) {
        // Keeping the alpha lets translucent fills blend over what is already drawn.
        g.color = Color(color, true)
        g.fillRect(x, y, width, height)
    }

    companion object {
        private const val SERVER = "selvevik.server"
        private const val RUN_MILLIS = 30_000L
        private const val QUIET_MILLIS = 4_000L
        /**
         * The start.out property overrides the output directory; the default is relative to the
         * working directory.
         */
        private val OUT_DIR = File(System.getProperty("start.out", "target/start"))

        /**
         * Set by startServer and read by stopServer; it stays null if startServer fails before the
         * assignment, and stopping is then skipped.
         */
        private var server: StubServer? = null

        // Runs before Robolectric creates the application, whose onCreate already reads the setting.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // A phone has its AndroidKeyStore; the host JVM gets one in memory for the accounts store.
            InMemoryAndroidKeyStore.install()
            // Integer.getInteger falls back to 0 when start.port is unset or not an integer.
            server = StubServer(Integer.getInteger("start.port", 0)).apply { start() }
            // This must be set before the application is created, since its onCreate reads it.
            System.setProperty(SERVER, server!!.baseUrl)
            println("START server ${server!!.baseUrl}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop()
            // Cleared so that later classes in the same JVM do not see a server that has stopped.
            System.clearProperty(SERVER)
        }
    }
}
