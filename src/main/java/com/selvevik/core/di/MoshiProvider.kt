/*
 * Builds the Moshi instance that CoreModule shares.
 */
package com.selvevik.core.di

import com.selvevik.network.api.tools.TypesAdapterFactory
import com.selvevik.network.api.tools.XNullableAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class MoshiProvider: Provider<Moshi> {
    override fun get(): Moshi {
        // Moshi asks factories in the order added and uses the first that returns an adapter, so
        // TypesAdapterFactory only sees types the other two decline.
        return Moshi.Builder()
            .add(XNullableAdapterFactory())
            .add(KotlinJsonAdapterFactory())
            .add(TypesAdapterFactory())
            .build()
    }
}
