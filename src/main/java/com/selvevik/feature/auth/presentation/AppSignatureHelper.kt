/*
 * Wraps a Context to reach its packageManager and packageName. Each read of appSignatures asks the
 * package manager again and hashes every signature through hash(); nothing is cached between
 * reads. Failures are logged with Timber and leave entries out of the result rather than throwing.
 */
package com.selvevik.feature.auth.presentation

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import timber.log.Timber

/**
 * Computes the app hash strings that an SMS for the SMS Retriever must end with: the first nine
 * bytes of SHA-256 over "<package> <signature>", Base64 without padding, 11 characters.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    /**
     * One hash for every signature the package is signed with; empty if the package is unknown.
     */
    val appSignatures: ArrayList<String>
        get() {
            val appCodes = ArrayList<String>()
            try {
                // The deprecated flag is what fills the signatures array; if that array is null,
                // the getter returns the empty list.
                @Suppress("DEPRECATION")
                val signatures = packageManager
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    .signatures ?: return appCodes
                signatures.forEach { signature ->
                    hash(packageName, signature.toCharsString())?.let { appCodes.add(it) }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.e(e, "Unable to find package to obtain hash.")
            }
            return appCodes
        }

    private fun hash(packageName: String, signature: String): String? {
        val appInfo = "$packageName $signature"
        return try {
            val messageDigest = MessageDigest.getInstance(HASH_TYPE)
            messageDigest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
            // Nine bytes encode to exactly 12 Base64 characters with no padding, and the substring
            // keeps the first 11; NO_WRAP keeps any line break out.
            val hashSignature = messageDigest.digest().copyOfRange(0, NUM_HASHED_BYTES)
            Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
                .substring(0, NUM_BASE64_CHAR)
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e, "hash:NoSuchAlgorithm")
            null
        }
    }

    companion object {
        private const val HASH_TYPE = "SHA-256"
        private const val NUM_HASHED_BYTES = 9
        private const val NUM_BASE64_CHAR = 11
    }
}
