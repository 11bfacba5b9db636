/*
 * Turns the gallery's chosen media into an input action that carries the same paths. Each media
 * type is translated by name through MediaOutputType.getTypeByName.
 */
package com.selvevik.featurechatinfo

import com.selvevik.core.transformer.BaseMapper
import com.selvevik.featureGallery.presentation.details.MediaOutputAction
import com.selvevik.featureInput.data.model.MediaOutputPath
import com.selvevik.featureInput.data.model.MediaOutputType
import com.selvevik.featureInput.presentation.InputExternalAction
import toothpick.InjectConstructor

@InjectConstructor
class MediaMessageToInputMapper :
    BaseMapper<MediaOutputAction, InputExternalAction>() {
    override fun invoke(action: MediaOutputAction): InputExternalAction = when (action) {
        is MediaOutputAction.MediaPath -> {
            InputExternalAction.MediaPath(
                action.paths.map {
                    // The !! makes a null entry in paths throw NullPointerException, which aborts
                    // the whole mapping.
                    MediaOutputPath(it!!.path, MediaOutputType.getTypeByName(it.type.name))
                }
            )
        }
    }
}
