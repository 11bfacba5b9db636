/*
 * Checks StringResources, the parcelable text values the dialogs take, against resources that ship
 * with the Material library. It covers plain text, formatted strings, nested values, plurals, a
 * round trip through a Bundle, and the Fragment helper that formats a list. The expected English
 * texts are those of mtrl_chip_close_icon_content_description, mtrl_picker_out_of_range and
 * mtrl_badge_content_description.
 */
package com.selvevik.shareui

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringResourcesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun everyKindResolvesAgainstTheContext() {
        assertEquals("plain", context.getString(StringResources.create("plain")))
        assertEquals(
            "Remove Anna",
            context.getString(StringResources.create(MaterialR.string.mtrl_chip_close_icon_content_description, "Anna"))
        )
        // Nested resources are resolved before they fill the outer format.
        val nested = StringResources.create(
            MaterialR.string.mtrl_chip_close_icon_content_description,
            StringResources.create(MaterialR.string.mtrl_picker_out_of_range, "2")
        )
        assertEquals("Remove Out of range: 2", context.getString(nested))
        // The first number picks the plural form and the second fills the text. Quantity 1 selects
        // the singular form; 5 selects the other form.
        assertEquals(
            "1 new notification",
            context.getString(ContextQuantityString(MaterialR.plurals.mtrl_badge_content_description, 1, 1))
        )
        assertEquals(
            "5 new notifications",
            context.getString(ContextQuantityString(MaterialR.plurals.mtrl_badge_content_description, 5, 5))
        )
        // A value of an unsupported type, here a Double, is expected to resolve to Error rather
        // than throw.
        assertEquals("Error", context.getString(StringResources.create(2.5)))
    }

    @Test
    fun resourcesSurviveABundleAsDialogsKeepThem() {
        // One value of each kind: plain text, a format with an argument, a string with no
        // argument, a plural, and a format whose arguments are themselves resources, nested two
        // deep.
        val values = arrayListOf(
            StringResources.create("text"),
            ContextString(stringId = MaterialR.string.mtrl_chip_close_icon_content_description, "x"),
            ContextString(resId = MaterialR.string.mtrl_picker_out_of_range),
            ContextQuantityString(MaterialR.plurals.mtrl_badge_content_description, 3, 3),
            StringResources.create(
                MaterialR.string.mtrl_picker_out_of_range,
                StringResources.create("y"),
                StringResources.create(MaterialR.string.mtrl_picker_out_of_range, "z")
            )
        )
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelableArrayList("k", values) }.writeToParcel(parcel, 0)
        // Rewinds the parcel so the Bundle is read from the start of what was written.
        parcel.setDataPosition(0)
        // The class loader is set before reading the list, so unparcelling can find the
        // StringResources classes.
        val back = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
            .getParcelableArrayList<StringResources>("k")
        parcel.recycle()

        // Equality is checked first, then that each value resolves to the same text after the
        // trip.
        assertEquals(values, back)
        assertEquals(values.map { context.getString(it) }, back!!.map { context.getString(it) })
    }

    @Test
    fun fragmentListUsesTheFirstEntryAsFormat() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()

        // The first value is the format and the rest fill its slots in order: 3 and 5 into %s of
        // %s.
        assertEquals("3 of 5", fragment.getString("%s of %s".create(), "3".create(), "5".create()))
        assertEquals("Remove 7", fragment.getString(
            StringResources.create(MaterialR.string.mtrl_chip_close_icon_content_description, "7")
        ))
        // Too few arguments for the format yield an error text naming IllegalFormatException
        // instead of throwing.
        assertEquals("ERROR IllegalFormatException", fragment.getString("%s and %s".create(), "1".create()))
        // A fragment never added to an activity has no context, and getString is expected to give
        // an empty string then.
        assertEquals("", Fragment().getString(StringResources.create("unattached")))
    }
}
