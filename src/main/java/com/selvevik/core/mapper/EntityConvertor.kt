/*
 * Generic one-way conversion from a FROM value to a TO value.
 */
package com.selvevik.core.mapper

interface EntityConvertor<FROM, TO> {

    fun convert(data: FROM): TO

}
