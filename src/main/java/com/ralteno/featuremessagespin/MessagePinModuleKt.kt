/*
 * Holds the MESSAGE_PIN_MODULE name constant, which Java sees as MessagePinModuleKt.
 */
@file:JvmName("MessagePinModuleKt")

package com.ralteno.featuremessagespin

const val MESSAGE_PIN_MODULE = "MESSAGE_PIN_MODULE"
