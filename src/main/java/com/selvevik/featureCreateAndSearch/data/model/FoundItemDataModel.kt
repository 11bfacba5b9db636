/*
 * Sealed base so callers can match exhaustively over found item kinds.
 */
package com.selvevik.featureCreateAndSearch.data.model

sealed class FoundItemDataModel
