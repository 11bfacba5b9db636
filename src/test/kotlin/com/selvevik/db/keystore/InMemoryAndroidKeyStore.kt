/*
 * Registers a JCA provider named "AndroidKeyStore" in the JVM that serves a KeyStore and an AES
 * KeyGenerator. The generator puts each key it makes into a map in the companion object, under the
 * alias from its KeyGenParameterSpec, and every Store instance reads that same map. A key
 * generated through one KeyStore handle is therefore found by any later handle for the same alias,
 * and it lasts as long as the JVM does.
 */
package com.selvevik.db.keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stands in for the device's "AndroidKeyStore" JCA provider, which the host JVM lacks: AES keys
 * generated through it are kept in memory under their alias, as the device keeps them in hardware.
 */
class InMemoryAndroidKeyStore : Provider(NAME, 1.0, "In-memory AndroidKeyStore") {

    /**
     * The JCA maps each service name to a class name and creates that class by reflection, so
     * Store and Generator must have public no-argument constructors.
     */
    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    /**
     * A key store that holds only secret keys, with no certificates. Entries added with
     * engineSetKeyEntry go into the same map as generated keys.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * There is no stored creation time, so any existing alias reports the time of the call.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        /**
         * Loading does nothing, so KeyStore.load(null) succeeds and the map is read as it stands.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other parameter type fails here with a ClassCastException.
            spec = params as KeyGenParameterSpec
        }

        override fun engineGenerateKey(): SecretKey {
            // generateKey before init fails with IllegalStateException.
            val spec = checkNotNull(spec)
            // The key size is given in bits, so a 256-bit spec gives 32 random bytes.
            val bytes = ByteArray(spec.keySize / 8).also { SecureRandom().nextBytes(it) }
            // The key is stored under its alias as well as returned, which lets a later
            // KeyStore.getKey(alias) find it.
            return SecretKeySpec(bytes, "AES").also { keys[spec.keystoreAlias] = it }
        }
    }

    companion object {
        private const val NAME = "AndroidKeyStore"
        /**
         * One map for the whole process, so keys stay from one test to the next.
         */
        private val keys = ConcurrentHashMap<String, SecretKey>()

        fun install() {
            // The provider is added only once, however many times install is called.
            if (Security.getProvider(NAME) == null) {
                Security.addProvider(InMemoryAndroidKeyStore())
            }
        }
    }
}
