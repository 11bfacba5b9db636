/*
 * Turns StringResources into displayed text: Context.getString dispatches on the sealed subclass,
 * and the View and Fragment versions delegate to it. The list form treats its first entry as a
 * format pattern and fills it with the remaining entries, each resolved first.
 */
@file:JvmName("StringResourcesKt")

package com.selvevik.shareui

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import java.util.IllegalFormatException

fun StringResources?.orEmpty() = this ?: StringResources.empty()

fun String.create(): HardString = HardString(this)

/**
 * The when needs no else because the type is sealed; a new subclass stops this from compiling
 * until it gets a branch.
 */
fun Context.getString(stringResources: StringResources): String {
    return when (stringResources) {
        is HardString -> stringResources.string
        is ContextString -> if (stringResources.params.isNotEmpty()) {
            // Calls the platform getString(id, vararg) overload, which formats the resource text
            // with the arguments.
            getString(stringResources.string, *stringResources.params)
        } else {
            getString(stringResources.string)
        }

        is ContextQuantityString ->
            if (stringResources.params.isNotEmpty()) {
                resources.getQuantityString(
                    stringResources.string,
                    stringResources.quantity,
                    *stringResources.params.toTypedArray()
                )
            } else {
                resources.getQuantityString(stringResources.string, stringResources.quantity)
            }

        is ContextStringResources -> if (stringResources.params.isNotEmpty()) {
            getString(stringResources.string,
                *stringResources.params.map {
                    // Each nested value is resolved by this same function before formatting, so
                    // nesting can go to any depth.
                    getString(it)
                }.toTypedArray()
            )
        } else {
            getString(stringResources.string)
        }
    }
}

fun View.getString(stringResources: StringResources): String =
    context.getString(stringResources)

fun Fragment.getString(stringResources: StringResources): String =
    context?.getString(stringResources) ?: ""

// The first entry is the format string, the remaining entries are its arguments.
fun Fragment.getString(stringResources: List<StringResources>): String {
    // Example: pattern, A and B resolves A and B, then fills the pattern with them; a malformed
    // pattern yields a fixed error text, and an empty list throws when entry 0 is read.
    return if(stringResources.size > 1){
        val params = stringResources.toList().subList(1, stringResources.size)
            .map {
                getString(it)
            }
        val st = context?.getString(stringResources[0]) ?: ""
        try {
             String.format(st, *params.toTypedArray())
        } catch (e: IllegalFormatException) {
            "ERROR IllegalFormatException"
        }
    }else {
        context?.getString(stringResources[0]) ?: ""
    }

}

fun Fragment.getString(vararg stringResources: StringResources) =
    getString(stringResources.toList())
