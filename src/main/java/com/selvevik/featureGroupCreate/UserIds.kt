/*
 * Runtime-retained qualifier that names the List<Long> of user ids bound in GroupCreateModule.
 */
package com.selvevik.featureGroupCreate

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserIds
