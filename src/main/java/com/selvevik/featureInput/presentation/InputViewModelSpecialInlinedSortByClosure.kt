/*
 * Comparator that orders AdditionalText items by ascending startIndex. Any element that is not
 * AdditionalText throws ClassCastException.
 */
package com.selvevik.featureInput.presentation

class InputViewModelSpecialInlinedSortByClosure<T> : Comparator<T> {

        override fun compare(lhs: T, rhs: T): Int {
            return compareValues((lhs as InputViewModel.AdditionalText).startIndex, (rhs as InputViewModel.AdditionalText).startIndex)
        }

    }
