package com.selvevik.shareui

import android.os.Parcelable

/**
 * Text that is either a literal string or a resource id resolved later against a Context, so it
 * can be parceled before any Context exists.
 */
sealed class StringResources : Parcelable {
    abstract val isNotEmpty: Boolean

    companion object {
        private val emptyValue = "".create()
        fun empty() = emptyValue
        fun create(string:String) = HardString(string)
        fun create(string:Int) = ContextString(string)
        fun create(string:Int, vararg params:String) = ContextString(string, *params)
        fun create(string:Int, vararg params:StringResources) = ContextStringResources(string, *params)
        /**
         * Any value that is neither a String nor an Int becomes the literal text "Error" rather
         * than failing.
         */
        fun create(any: Any) =
            when(any){
                is String -> HardString(any)
                is Int -> ContextString(any)
                else -> HardString("Error")
            }
    }
}
