/*
 * Wraps a read-only List of DisplayableItem values as the state.
 */
package com.ralteno.featuremessagespin.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.adapter.DisplayableItem

class VmState(val items: List<DisplayableItem>) : BaseState()
