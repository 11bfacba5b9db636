/*
 * Empty open base type that screen state classes can extend.
 */
package com.selvevik.core.base

open class BaseState
