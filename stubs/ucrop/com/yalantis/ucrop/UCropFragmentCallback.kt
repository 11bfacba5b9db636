// Stands in for uCrop's com.yalantis.ucrop.UCropFragmentCallback (not served here for AndroidX): how the crop fragment reports progress and its result.
package com.yalantis.ucrop

interface UCropFragmentCallback {

    fun loadingProgress(showLoader: Boolean)

    fun onCropFinish(result: UCropFragment.UCropResult?)
}
