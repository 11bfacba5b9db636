/*
 * Holds the chat info fragment scope name and a module, built lazily on first access, that binds
 * Transformer to InputMessageTransformer as a singleton.
 */
@file:JvmName("ChatInfoModuleKt")

package com.selvevik.featurechatinfo

import com.selvevik.core.transformer.Transformer
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

const val CHAT_INFO_FRAGMENT_SCOPE = "chat_info_fragment_scope"

val transformerModule by lazy {
    module {
        bind<Transformer>().to<InputMessageTransformer>().singleton()
    }
}
