/*
 * Persists the account list as one Moshi JSON string and the selected account id as a long in
 * SharedPreferences. currentUserAccount looks up the selected id in the freshly decoded list.
 */
package com.selvevik.db.keystore

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class KeystorePref(private val shPref: SharedPreferences, moshi: Moshi) : IKeystore {

    companion object {
        private const val KEY_USER_ACCOUNTS = "ad_accounts"
        private const val KEY_SELECTED_ACCOUNT = "ad_selected_account"
    }

    private var adapterUser: JsonAdapter<UserAccount> = moshi.adapter(UserAccount::class.java)
    private var adapterUserList: JsonAdapter<List<UserAccount>> = moshi.adapter(Types.newParameterizedType(List::class.java, UserAccount::class.java))

    /**
     * A present key returns its value, with null becoming empty. An absent key falls to defValue,
     * then to an empty string. A read error gives an empty string.
     */
    private fun getStringFromKeystore(key: String, defValue: String? = null): String {
        return try {
            if (shPref.contains(key)) {
                shPref.getString(key, defValue) ?: ""
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e)
            ""
        } ?: defValue ?: ""
    }

    private fun putStringToKeystore(key: String, value: String?) {
        value?.let {
            shPref.edit().putString(key, it).apply()
        }
    }


    /**
     * An absent key gives defValue, while a read error gives 0 regardless of defValue.
     */
    private fun getLongFromKeystore(key: String, defValue: Long = 0): Long {

        return try {
            if (shPref.contains(key)) {
                shPref.getLong(key, defValue)
            } else defValue
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e)
            0
        }
    }

    /**
     * Null writes nothing, so assigning null to selectedAccount keeps the old id.
     */
    private fun putLongToKeystore(key: String, value: Long? = 0) {
        value?.let {
            shPref.edit().putLong(key, it).apply()
        }
    }

    override var selectedAccount: Long?
        get() = getLongFromKeystore(KEY_SELECTED_ACCOUNT, 0)
        set(value) = putLongToKeystore(KEY_SELECTED_ACCOUNT, value)


    /**
     * Decoded afresh on each read; a missing key parses as "[]", giving an empty list.
     */
    override var accounts: List<UserAccount>
        get() = adapterUserList.fromJson(getStringFromKeystore(KEY_USER_ACCOUNTS, "[]"))
            ?: listOf()
        set(value) = putStringToKeystore(KEY_USER_ACCOUNTS, adapterUserList.toJson(value))

    override val currentUserAccount: UserAccount?
        get() = selectedAccount?.let { id ->
            val account = accounts.find { it.id == id }
            // selectedAccount is never null (0 when unset), so this always runs. An unmatched id
            // falls back to the first account, and an empty list yields null.
            return account ?: accounts.firstOrNull()
        }
}
