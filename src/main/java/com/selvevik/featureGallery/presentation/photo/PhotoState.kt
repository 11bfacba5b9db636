/*
 * State base for the photo screen; it currently declares no concrete states.
 */
package com.selvevik.featureGallery.presentation.photo

import com.selvevik.core.base.BaseState

sealed class PhotoState : BaseState() {

}
