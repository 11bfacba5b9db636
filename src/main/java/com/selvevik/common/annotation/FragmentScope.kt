package com.selvevik.common.annotation

import javax.inject.Scope

/**
 * Scope of the objects that live as long as one fragment.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
