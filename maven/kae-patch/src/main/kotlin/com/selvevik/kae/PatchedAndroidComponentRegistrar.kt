/*
 * Registers the project components of the Android extensions compiler plugin by calling
 * AndroidComponentRegistrar's own static helpers, choosing which to call from the compiler
 * configuration.
 */
package com.selvevik.kae

import org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar
import org.jetbrains.kotlin.android.synthetic.AndroidConfigurationKeys
import org.jetbrains.kotlin.android.synthetic.AndroidExtensionsFeature
import org.jetbrains.kotlin.com.intellij.mock.MockProject
import org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar
import org.jetbrains.kotlin.compiler.plugin.ExperimentalCompilerApi
import org.jetbrains.kotlin.config.CompilerConfiguration

/**
 * Same as kotlin-android-extensions' AndroidComponentRegistrar (1.9.22) minus the unconditional
 * "compiler plugin is no longer supported" ERROR that it reports (which fails every compilation).
 */
@OptIn(ExperimentalCompilerApi::class)
class PatchedAndroidComponentRegistrar : ComponentRegistrar {
    override fun registerProjectComponents(project: MockProject, configuration: CompilerConfiguration) {
        // With no FEATURES entry every AndroidExtensionsFeature counts as on, so both the parcel
        // and the view extensions get registered.
        val features = configuration.get(AndroidConfigurationKeys.FEATURES) ?: AndroidExtensionsFeature.values().toSet()
        // Only the exact string "true" turns experimental mode on; a missing value or any other
        // text, "TRUE" included, leaves it off.
        val isExperimental = configuration.get(AndroidConfigurationKeys.EXPERIMENTAL) == "true"
        if (AndroidExtensionsFeature.PARCELIZE in features) AndroidComponentRegistrar.registerParcelExtensions(project)
        if (AndroidExtensionsFeature.VIEWS in features) AndroidComponentRegistrar.registerViewExtensions(configuration, isExperimental, project)
    }
}
