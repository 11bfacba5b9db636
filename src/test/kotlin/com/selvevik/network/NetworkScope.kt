/*
 * Helpers that give tests the same Moshi and the same dependency scope the app sets up, so network
 * code is tested through NetworkModule. In projectMoshi the order of factories counts, because
 * Moshi asks factories in the order they were added and uses the first adapter one returns.
 */
package com.selvevik.network

import android.content.Context
import com.selvevik.network.api.tools.TypesAdapterFactory
import com.selvevik.network.api.tools.XNullableAdapterFactory
import com.selvevik.network.configuration.INetworkConfiguration
import com.selvevik.network.di.NetworkModule
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.robolectric.RuntimeEnvironment
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

/** The Moshi that core's MoshiProvider builds: the same factories in the same order. */
fun projectMoshi(): Moshi = Moshi.Builder()
    .add(XNullableAdapterFactory())
    .add(KotlinJsonAdapterFactory())
    .add(TypesAdapterFactory())
    .build()

/** A scope with what the app scope gives the network scope (context, Moshi) and NetworkModule. */
fun openNetworkScope(name: Any, configuration: INetworkConfiguration): Scope =
    Toothpick.openScope(name).installModules(
        object : Module() {
            // Binding Context and Moshi in a module installed next to NetworkModule puts, in one
            // scope, what it would otherwise take from the app scope. The scope carries the
            // caller's name, and the caller must close it.
            init {
                bind(Context::class.java).toInstance(RuntimeEnvironment.getApplication())
                bind(Moshi::class.java).toInstance(projectMoshi())
            }
        },
        NetworkModule(configuration),
    )
