/*
 * Declares one compile-time string constant whose value is its own name in lowercase.
 */
package com.selvevik.featureChannelCreate

const val CHANNEL_CREATE_VIEW_MODEL_SCOPE:String = "channel_create_view_model_scope"
