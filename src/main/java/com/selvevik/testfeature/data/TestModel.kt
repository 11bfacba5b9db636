/*
 * Immutable row of three display strings produced by the repository.
 */
package com.selvevik.testfeature.data

data class TestModel(val title: String, val message: String, val date: String)
