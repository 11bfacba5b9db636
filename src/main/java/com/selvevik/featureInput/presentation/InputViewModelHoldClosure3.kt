/*
 * Handles the key chosen in the attachments bottom dialog. Each known key asks for the permission
 * it needs, and only after the permission is granted does it close the dialog and open the file
 * picker, the camera or the media gallery. An unknown key does nothing.
 */
package com.selvevik.featureInput.presentation

internal class InputViewModelHoldClosure3(val model: InputViewModel, val action: InputAction) : (String) -> Unit {
        /**
         * Each branch casts action to ShowAttachments, so any of the three known keys throws
         * ClassCastException if another action was passed in.
         */
        override fun invoke(key: String) {
            when (key) {
                "key_attach_files" -> (action as InputAction.ShowAttachments).permission.requestPermStorage { granted: Boolean ->
                    if (granted) {
                        // The dialog closes only after the permission is granted, and before the
                        // next screen opens. If permission is denied, this code takes no action.
                        model.router.closeBottomDialog()
                        model.router.dialogRouter.showSelectFiles((action as InputAction.ShowAttachments).chatId)
                    }
                }
                "key_camera" -> (action as InputAction.ShowAttachments).permission.requestPermCameraAndStorage { granted: Boolean ->
                    if (granted) {
                        model.router.closeBottomDialog()
                        // Unlike the other two keys, the camera opens by pushing VmState.Camera
                        // into messageState, not through the dialog router.
                        model.messageState.onNext(VmState.Camera)
                    }
                }
                "key_gallery" -> (action as InputAction.ShowAttachments).permission.requestPermStorage { granted: Boolean ->
                    if (granted) {
                        model.router.closeBottomDialog()
                        model.router.dialogRouter.showMediaGallery((action as InputAction.ShowAttachments).chatId)
                    }
                }
            }
        }

    }
