/*
 * Holds one rating to send: the user's names, the rated terms and a comment.
 */
package com.selvevik.featureratecallquality.data.model

data class RateDataModel(
        val name: String,
        val surname: String,
        val terms: List<TermDataModel>,
        val comment: String
)
