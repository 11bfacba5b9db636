/*
 * Describes user-visible text without a Context so it can be built anywhere, compared, and carried
 * through Parcels, then turned into a String later by the Context.getString extensions. The sealed
 * base has four kinds: literal text, a string resource with String arguments, a plurals resource
 * with a quantity and arbitrary arguments, and a string resource whose arguments are nested values
 * resolved first. Each subclass writes its fields to a Parcel in a fixed order and its CREATOR
 * reads them back in that same order, so the two must change together. Resource ids use 0 as the
 * marker for no text.
 */
package com.selvevik.shareui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed class StringResources : Parcelable {
    abstract val isNotEmpty: Boolean

    companion object {
        /**
         * One shared empty HardString; empty() hands back this same instance on each call, and its
         * isNotEmpty is false.
         */
        private val emptyValue = "".create()
        fun empty() = emptyValue
        fun create(string:String) = HardString(string)
        fun create(string:Int) = ContextString(string)
        /**
         * Overloads pick the subclass by argument type: String arguments give a ContextString,
         * StringResources arguments give a ContextStringResources, and no arguments match the
         * single-Int overload.
         */
        fun create(string:Int, vararg params:String) = ContextString(string, *params)
        fun create(string:Int, vararg params:StringResources) = ContextStringResources(string, *params)
        /**
         * Chooses the kind at runtime: a String becomes literal text, an Int a ContextString
         * without arguments, and any other value the literal text Error instead of throwing.
         */
        fun create(any: Any) =
            when(any){
                is String -> HardString(any)
                is Int -> ContextString(any)
                else -> HardString("Error")
            }
    }
}

/**
 * Literal text; it is shown as it is.
 */
data class HardString(val string: String) : StringResources() {
    override val isNotEmpty: Boolean
        get() = string.isNotEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HardString> {
            // A null string read from the Parcel becomes empty text, so the result is never null.
            override fun createFromParcel(source: Parcel) = HardString(source.readString().orEmpty())
            override fun newArray(size: Int) = arrayOfNulls<HardString>(size)
        }
    }
}

/**
 * A string resource with plain text arguments, formatted when a Context resolves it.
 */
class ContextString(@StringRes stringId: Int, vararg val params: String) : StringResources() {

    /**
     * Delegates with a zero-length params array, so resolving takes the no-argument getString
     * branch.
     */
    constructor(@StringRes resId: Int) : this(resId, *emptyArray<String>())

    @StringRes
    val string: Int = stringId

    /**
     * Only checks the id; a nonzero id whose resource text is empty still counts as not empty.
     */
    override val isNotEmpty: Boolean
        get() = string != 0

    /**
     * Compares params by array content, so two instances built from equal arguments are equal and
     * hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is ContextString && other.string == string && other.params.contentEquals(params)

    override fun hashCode(): Int = 31 * string + params.contentHashCode()

    override fun toString(): String = "ContextString(string=$string, params=${params.contentToString()})"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(string)
        // writeStringArray stores the length and then the elements; the CREATOR reads them with
        // createStringArray and turns a null array into an empty one.
        dest.writeStringArray(params)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContextString> {
            override fun createFromParcel(source: Parcel) =
                ContextString(source.readInt(), *(source.createStringArray() ?: emptyArray()))

            override fun newArray(size: Int) = arrayOfNulls<ContextString>(size)
        }
    }
}

/**
 * A plurals resource picked by quantity and formatted with the given arguments.
 */
class ContextQuantityString(@PluralsRes stringId: Int, val quantity: Int, vararg params: Any) : StringResources() {

    @PluralsRes
    val string: Int = stringId

    /**
     * Copied into a List so equals and hashCode can rely on structural List equality.
     */
    val params: List<Any> = params.toList()

    override val isNotEmpty: Boolean
        get() = string != 0

    override fun equals(other: Any?): Boolean =
        other is ContextQuantityString && other.string == string && other.quantity == quantity &&
                other.params == params

    override fun hashCode(): Int = (31 * string + quantity) * 31 + params.hashCode()

    override fun toString(): String = "ContextQuantityString(string=$string, quantity=$quantity, params=$params)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(string)
        dest.writeInt(quantity)
        // Each entry goes through Parcel.writeValue, so an argument of a type Parcel cannot
        // marshal makes writing fail with a RuntimeException.
        dest.writeList(params)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContextQuantityString> {
            override fun createFromParcel(source: Parcel): ContextQuantityString {
                val string = source.readInt()
                val quantity = source.readInt()
                val params = ArrayList<Any>().also {
                    // This class's loader is used to rebuild any Parcelable entries in the list.
                    source.readList(it as MutableList<Any?>, ContextQuantityString::class.java.classLoader)
                }
                return ContextQuantityString(string, quantity, *params.toTypedArray())
            }

            override fun newArray(size: Int) = arrayOfNulls<ContextQuantityString>(size)
        }
    }
}

/**
 * A string resource whose arguments are themselves StringResources, each resolved before
 * formatting.
 */
class ContextStringResources(@StringRes stringId: Int, vararg params: StringResources) : StringResources() {

    @StringRes
    val string: Int = stringId

    val params: List<StringResources> = params.toList()

    override val isNotEmpty: Boolean
        get() = string != 0

    override fun equals(other: Any?): Boolean =
        other is ContextStringResources && other.string == string && other.params == params

    override fun hashCode(): Int = 31 * string + params.hashCode()

    override fun toString(): String = "ContextStringResources(string=$string, params=$params)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(string)
        // The count comes first so the reader knows how many nested values follow.
        dest.writeInt(params.size)
        // writeParcelable stores each value's class name too, which lets the reader rebuild the
        // right subclass.
        params.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContextStringResources> {
            override fun createFromParcel(source: Parcel): ContextStringResources {
                val string = source.readInt()
                val params = List(source.readInt()) {
                    // A null item throws here, since the list holds only non-null values.
                    source.readParcelable<StringResources>(StringResources::class.java.classLoader)!!
                }
                return ContextStringResources(string, *params.toTypedArray())
            }

            override fun newArray(size: Int) = arrayOfNulls<ContextStringResources>(size)
        }
    }
}
