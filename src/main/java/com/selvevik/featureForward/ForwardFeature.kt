package com.selvevik.featureForward

// Scope
const val FORWARD_VIEW_MODEL_SCOPE = "forward_view_model_scope"
