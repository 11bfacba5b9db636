/*
 * Tells which account picture an uploaded URL belongs to: workspace or user.
 */
package com.selvevik.feature.splash.data

enum class ImageType {
	WORKSPACE,
	USER,
}
