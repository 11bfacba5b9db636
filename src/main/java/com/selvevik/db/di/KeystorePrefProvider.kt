/*
 * Creates the IKeystore as a KeystorePref. The KeystorePref stores its data in encrypted shared
 * preferences and uses Moshi to serialize values.
 */
package com.selvevik.db.di

import android.content.Context

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.selvevik.db.keystore.IKeystore
import com.selvevik.db.keystore.KeystorePref
import com.squareup.moshi.Moshi

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class KeystorePrefProvider(
    val context: Context,
    private val moshi: Moshi
) : Provider<IKeystore> {

    override fun get(): KeystorePref {
        // Gets the AES256-GCM master key alias, or creates it if it does not exist yet, so
        // repeated calls reuse the same key.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Keys are encrypted deterministically with AES256-SIV, so lookups by key still work.
        // Values are encrypted with AES256-GCM.
        val prefs = EncryptedSharedPreferences.create(
            "acc.pref",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        return KeystorePref(prefs, moshi)
    }
}
