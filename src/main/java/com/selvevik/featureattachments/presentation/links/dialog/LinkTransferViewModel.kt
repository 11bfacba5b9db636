/*
 * Holds the LinkUIModel that LinkOptionsDialog reads through activityViewModels when it opens.
 */
package com.selvevik.featureattachments.presentation.links.dialog

import com.selvevik.core.base.TransferViewModel
import com.selvevik.featureattachments.presentation.model.LinkUIModel

class LinkTransferViewModel : TransferViewModel<LinkUIModel>()
