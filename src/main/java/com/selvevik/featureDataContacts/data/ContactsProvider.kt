/*
 * Reads phone-book entries from the Android contacts provider and adds new ones to it. getContacts
 * queries the phone data table, keeps only rows that have a number, then hands the list to
 * extractContactsDetails, which re-queries the Data table once per contact. readItem fills name
 * and phone fields on those same objects according to each row's mime type. insertContact builds a
 * three-step batch (raw contact, name, mobile number) and returns the new raw contact id.
 * writeDisplayPhoto can then take that id to store a photo for the contact.
 */
package com.selvevik.featureDataContacts.data

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import com.selvevik.featureDataContacts.data.model.ContactRaw

class ContactsProvider {

    companion object {
        /**
         * Sentinel that insertContact returns when the batch or the parsing of its result fails.
         */
        const val UNDEFINED_CONTACT_ID = -1L
    }

    private  val contactsUri: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
    /**
     * getContacts reads columns by their position in this array, so reordering it changes which
     * column each value comes from.
     */
    private val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
        ContactsContract.CommonDataKinds.Phone.CONTACT_LAST_UPDATED_TIMESTAMP
    )

    /**
     * Phone.CONTENT_URI has one row per phone number, so a contact with two numbers yields two
     * ContactRaw entries with the same contact id.
     */
    fun getContacts(context: Context): List<ContactRaw> {
        val contacts = mutableListOf<ContactRaw>()
        val cursor = context.contentResolver.query(contactsUri, projection, null, null, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // CONTACT_ID is read as an Int and widened to Long when the ContactRaw is built.
                val cId =
                    cursor.getInt(cursor.getColumnIndex(projection[0])) // CONTACT_ID
                val number = cursor.getString(cursor.getColumnIndex(projection[1]))
                val displayName = cursor.getString(cursor.getColumnIndex(projection[2]))
                val time = cursor.getLong(cursor.getColumnIndex(projection[4]))

                // Rows with a null or empty number are dropped here, so they never reach the
                // detail pass.
                val isUndefinedNumber = number.isNullOrEmpty()

                if (!isUndefinedNumber) {
                    contacts.add(
                        ContactRaw(
                            cId.toLong(),
                            time,
                            displayName ?: "",
                            number
                        )
                    )
                }
            }
            cursor.close()
        }
        // The detail pass mutates the ContactRaw objects in place and returns the same list.
        val result = extractContactsDetails(context, contacts)


        return result
    }

    private fun extractContactsDetails(
        context: Context,
        contacts: List<ContactRaw>
    ): List<ContactRaw> {
        // One query per contact, so N contacts cost N + 1 provider queries; a null projection
        // returns every column of every Data row for that contact.
        contacts.forEach { contact ->
            val cursor = context.contentResolver.query(
                ContactsContract.Data.CONTENT_URI, null,
                ContactsContract.Data.CONTACT_ID + "='" + contact.clientId + "'", null, null
            )
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    readItem(cursor, contact)
                }
                cursor.close()
            }
        }
        return contacts
    }

    private fun readItem(cr: Cursor, contact: ContactRaw) {
        // Dispatches on the row's mime type and ignores any other kind; if a contact has several
        // name rows, the last one read sets firstName and lastName.
        when (cr.getString(cr.getColumnIndex(ContactsContract.Data.MIMETYPE))) {
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                contact.firstName =
                    cr.getString(cr.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME))
                contact.lastName =
                    cr.getString(cr.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))
            }
            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE -> {
                val city =
                    cr.getString(cr.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA7))
                val street =
                    cr.getString(cr.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA4))
                val zip =
                    cr.getString(cr.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA9))

            }
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                val phoneType =
                    cr.getInt(cr.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
                // Only mobile-type numbers fill contact.phone, and only when it is empty; otherwise
                // the value taken from the phone cursor is kept.
                when (phoneType) {
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> {
                        val phone =
                            cr.getString(cr.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        if (contact.phone.isNullOrEmpty()) contact.phone = phone
                    }
                }
            }
        }
    }

    fun insertContact(context: Context, phoneNumber: String, contactName: String): Long {
        val ops = ArrayList<ContentProviderOperation>()

        // The index is captured while the list is empty (0), so the back references below resolve
        // to the id that the first insert produces.
        val rawContactInsertIndex = ops.size // Has to be the first in the batch

        // A null account type and name create a device-local raw contact that belongs to no sync
        // account.
        ops.add(
            ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null)
                .withValue(RawContacts.ACCOUNT_NAME, null)
                .build()
        )
        ops.add(
            ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, contactName)
                .build()
        )
        ops.add(
            ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, phoneNumber)
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE)
                .build()
        )

        return try {
            val contentProviderResults = context.contentResolver.applyBatch(
                ContactsContract.AUTHORITY,
                ops
            )
            // The first result belongs to the raw-contact insert, and its URI ends in the new row
            // id; for example, …/raw_contacts/42 yields 42. This is a raw contact id, not an
            // aggregated contact id.
            contentProviderResults.first().uri.lastPathSegment!!.toInt().toLong()
        } catch (e: Throwable) {
            e.printStackTrace()
            UNDEFINED_CONTACT_ID
        }

    }

    /**
     * Writes the bytes as the raw contact's display photo through a descriptor opened read-write.
     * Errors are printed and swallowed, and the given id is returned either way, so the return
     * value does not signal success.
     */
    fun writeDisplayPhoto(context: Context, rawContactId: Long, photo: ByteArray): Long {
        val rawContactUri = ContentUris.withAppendedId(
            RawContacts.CONTENT_URI,
            rawContactId
        )
        val photoUri = Uri.withAppendedPath(
            rawContactUri,
            RawContacts.DisplayPhoto.CONTENT_DIRECTORY
        )
        try {
            // The !! throws if the resolver returns no descriptor, and the catch below handles
            // that too.
            context.contentResolver.openAssetFileDescriptor(photoUri, "rw")!!.use { descriptor ->
                descriptor.createOutputStream().use { fos ->
                    fos.write(photo)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return rawContactId
    }


}
