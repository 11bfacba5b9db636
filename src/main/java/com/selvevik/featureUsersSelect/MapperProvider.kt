/*
 * Supplies the Mapper binding by wrapping the injected MemberMapper in a new Mapper each time get
 * is called.
 */
package com.selvevik.featureUsersSelect

import com.selvevik.featureUsersSelect.data.mappers.Mapper
import com.selvevik.featureUsersSelect.data.mappers.MemberMapper
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class MapperProvider(
    private val memberMapper: MemberMapper
) : Provider<Mapper> {

    override fun get(): Mapper {
        return Mapper(memberMapper)
    }

}
