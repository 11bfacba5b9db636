/*
 * ContainerState is a sealed state base with no subtypes, so no instance can exist.
 */
package com.selvevik.featurevoip.presentation.container

import com.selvevik.core.base.BaseState

sealed class ContainerState: BaseState() {

}
