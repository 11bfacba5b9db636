package com.selvevik.featuremessages.data.load

import com.selvevik.db.entity.message.MessageWithAttachments

/**
 * Returns a list containing only the first element for each message internal id.
 */
fun List<MessageWithAttachments>.removeDuplicates(): List<MessageWithAttachments> {
    val tempSet = HashSet<Long>()
    val list = ArrayList<MessageWithAttachments>()
    for (e in this) {
        // add returns false for an id already seen, so later duplicates are dropped and the first
        // one kept keeps its place in the order.
        if (tempSet.add(e.message.internalId)) {
            list.add(e)
        }
    }
    return list
}

/**
 * Sorts by position first, and date only breaks ties between equal positions.
 */
fun List<MessageWithAttachments>.sortNatural(): List<MessageWithAttachments> = sortedWith(compareBy(
    { item: MessageWithAttachments -> item.message.position },
    { item: MessageWithAttachments -> item.message.date }
))

/**
 * Takes elements from the start (fromEnd = false) or the end (fromEnd = true) of the list
 * as long as the position of each element exceeds the position of the previous one by at most 1.
 */
fun List<MessageWithAttachments>.takeUninterruptedSequence(fromEnd: Boolean): List<MessageWithAttachments> {
    // A gap is a position jump greater than 1, so equal positions count as continuous. Example:
    // positions 3,4,6,7 give 3,4 from the start and 6,7 from the end.
    when {
        size <= 1 -> return this
        fromEnd -> for (i in (size - 1) downTo 1) {
            if (this[i].message.position - this[i - 1].message.position > 1) {
                // The sublist is a view of this list and is not copied.
                return this.subList(i, size)
            }
        }
        else -> for (i in 1 until size) {
            if (this[i].message.position - this[i - 1].message.position > 1) {
                return this.subList(0, i)
            }
        }
    }
    return this
}
