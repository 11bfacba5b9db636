/*
 * Turns domain objects into nullable UI models; the list form maps each item with the same extra
 * arguments.
 */
package com.selvevik.core.mapper

interface EntityToUiMapper<DOMAIN, UI> {

    fun toUi(domain: DOMAIN, vararg any: Any?): UI?

    fun toUi(
        domain: List<DOMAIN>,
        getRules: ((List<DOMAIN>) -> Map<Long, UI>)? = null,
        vararg any: Any
    ): List<UI?> {
        return domain.map { toUi(it, *any) }
    }

}
