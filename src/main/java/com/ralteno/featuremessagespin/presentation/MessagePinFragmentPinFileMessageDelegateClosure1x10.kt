/*
 * Accepts a name, url and MIME type and ignores them, returning Unit.
 */
package com.ralteno.featuremessagespin.presentation

internal object MessagePinFragmentPinFileMessageDelegateClosure1x10 : (String, String, String) -> Unit {

    override fun invoke(name: String, url: String, mimeType: String) = Unit
}
