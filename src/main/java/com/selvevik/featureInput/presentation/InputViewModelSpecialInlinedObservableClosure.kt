/*
 * Delegated property for the keyboard state. After each assignment it maps the new KeyboardState
 * to the matching InputState, using the model's current keyboardHeight, and passes the result to
 * model.updateState.
 */
package com.selvevik.featureInput.presentation

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class InputViewModelSpecialInlinedObservableClosure(val initialValue: Any?, value: KeyboardState, val model: InputViewModel) : ObservableProperty<KeyboardState>(value) {

    /**
     * beforeChange is not overridden, so every assignment runs this, including one equal to the
     * old value.
     */
    override fun afterChange(property: KProperty<*>, oldValue: KeyboardState, newValue: KeyboardState) {
        model.updateState(
                when (newValue) {
                    KeyboardState.STATE_INITIAL -> InputState.Initial((model.keyboardHeight))
                    KeyboardState.STATE_KEYBOARD_SHOWN -> InputState.KeyboardShown((model.keyboardHeight))
                    KeyboardState.STATE_SMILES -> InputState.Smiles((model.keyboardHeight))
                })
    }
}
