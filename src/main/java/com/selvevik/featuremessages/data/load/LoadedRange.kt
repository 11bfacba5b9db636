/*
 * A loaded range is either its min and max loaded positions, or Empty.
 */
package com.selvevik.featuremessages.data.load

internal sealed class LoadedRange {

    data class Data(val minLoadedPosition: Long, val maxLoadedPosition: Long) : LoadedRange()

    object Empty : LoadedRange()

}
