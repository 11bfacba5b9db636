/*
 * The three positions of the input panel: initial, keyboard shown, or smiles open.
 */
package com.selvevik.featureInput.presentation

enum class KeyboardState {
    STATE_INITIAL,
    STATE_KEYBOARD_SHOWN,
    STATE_SMILES
}
