/*
 * Declares no subtypes, so the details view model has no external actions to handle.
 */
package com.selvevik.featureGallery.presentation.details

import com.selvevik.core.base.BaseExternalAction

sealed class MediaExternalAction : BaseExternalAction()
