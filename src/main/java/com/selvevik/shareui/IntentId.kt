/*
 * Models the two kinds of payload an intent can carry here as one Parcelable sealed hierarchy: a
 * notification target identified by numeric ids, or shared content. Incoming ACTION_SEND intents
 * enter through ShareId.handleShareIntent. It picks a subtype from the MIME type and reads
 * EXTRA_TEXT or EXTRA_STREAM through one private helper per subtype. Each concrete subtype writes
 * its fields in writeToParcel and reads them back in the same order in its CREATOR. After a call
 * that passes the action and type checks, handleShareIntent has stripped those extras from the
 * intent, so a repeat call on the same object returns null.
 */
package com.selvevik.shareui

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.util.regex.Pattern

sealed class IntentId : Parcelable {
    data class NotificationId(
        val workspaceId: Long,
        val receiverId: Long,
        val groupId: Long? = null,
        val messageId: Long? = null
    ) : IntentId() {
        companion object {
            /**
             * The reader mirrors writeToParcel: two longs, then for each nullable id an int flag
             * where 0 means null and anything else means a long follows. For groupId = 7 and
             * messageId = null the parcel holds workspaceId, receiverId, 1, 7, 0.
             */
            @JvmField val CREATOR: Parcelable.Creator<NotificationId> =
                object : Parcelable.Creator<NotificationId> {
                    override fun createFromParcel(source: Parcel): NotificationId =
                        NotificationId(
                            source.readLong(),
                            source.readLong(),
                            source.readInt().let { if (it == 0) null else source.readLong() },
                            source.readInt().let { if (it == 0) null else source.readLong() }
                        )

                    override fun newArray(size: Int): Array<NotificationId?> =
                        arrayOfNulls(size)
                }
        }

        override fun describeContents() = 0

        /**
         * Field order and the 0/1 presence markers must stay in step with createFromParcel;
         * reordering either side shifts every following read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(workspaceId)
            dest.writeLong(receiverId)
            if (groupId != null) {
                dest.writeInt(1)
                dest.writeLong(groupId)
            } else {
                dest.writeInt(0)
            }
            if (messageId != null) {
                dest.writeInt(1)
                dest.writeLong(messageId)
            } else {
                dest.writeInt(0)
            }
        }
    }

    /**
     * Shared content, either plain text or a content Uri; instances are produced by
     * handleShareIntent below.
     */
    sealed class ShareId : IntentId() {
        data class ShareText(val text: String) :
            ShareId() {
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<ShareText> =
                    object : Parcelable.Creator<ShareText> {
                        override fun createFromParcel(source: Parcel): ShareText =
                            ShareText(source.readString())

                        override fun newArray(size: Int): Array<ShareText?> =
                            arrayOfNulls(size)
                    }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The whole payload is one string, which CREATOR reads back with readString.
                dest.writeString(text)
            }
        }

        /**
         * Each subtype redeclares uri in its data-class constructor so the generated equals,
         * hashCode and toString include it; the four subtypes differ only in type, which records
         * the MIME family the share arrived with.
         */
        sealed class ShareContent(open val uri: Uri) : ShareId() {
            data class ShareImage(override val uri: Uri) : ShareContent(uri) {

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ShareImage> =
                        object : Parcelable.Creator<ShareImage> {
                            // The Uri is written with writeParcelable, so it is read back with
                            // readParcelable using this class's loader; the video, audio and file
                            // subtypes follow the same pattern.
                            override fun createFromParcel(source: Parcel): ShareImage =
                                ShareImage(source.readParcelable(ShareImage::class.java.classLoader))

                            override fun newArray(size: Int): Array<ShareImage?> =
                                arrayOfNulls(size)
                        }
                }

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeParcelable(uri, flags)
                }
            }

            data class ShareVideo(override val uri: Uri) : ShareContent(uri) {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ShareVideo> =
                        object : Parcelable.Creator<ShareVideo> {
                            override fun createFromParcel(source: Parcel): ShareVideo =
                                ShareVideo(source.readParcelable(ShareVideo::class.java.classLoader))

                            override fun newArray(size: Int): Array<ShareVideo?> =
                                arrayOfNulls(size)
                        }
                }

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeParcelable(uri, flags)
                }
            }

            data class ShareAudio(override val uri: Uri) : ShareContent(uri) {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ShareAudio> =
                        object : Parcelable.Creator<ShareAudio> {
                            override fun createFromParcel(source: Parcel): ShareAudio =
                                ShareAudio(source.readParcelable(ShareAudio::class.java.classLoader))

                            override fun newArray(size: Int): Array<ShareAudio?> =
                                arrayOfNulls(size)
                        }
                }

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeParcelable(uri, flags)
                }
            }

            data class ShareFile(override val uri: Uri) : ShareContent(uri) {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ShareFile> =
                        object : Parcelable.Creator<ShareFile> {
                            override fun createFromParcel(source: Parcel): ShareFile =
                                ShareFile(source.readParcelable(ShareFile::class.java.classLoader))

                            override fun newArray(size: Int): Array<ShareFile?> =
                                arrayOfNulls(size)
                        }
                }

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeParcelable(uri, flags)
                }
            }
        }

        companion object {
            /**
             * With the ^ anchor, find() accepts any type that starts with text/ and has at least
             * one more character, e.g. text/html or text/x-vcard, but not a bare text/.
             */
            private val textIntentPattern: Pattern = Pattern.compile("^text\\/.")

            fun handleShareIntent(intent: Intent): ShareId? {
                // Intents relaunched from the recent-tasks list carry this flag; returning null
                // keeps an old share from being handled again.
                if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
                    return null
                }

                val action = intent.action
                val type = intent.type

                // Only ACTION_SEND with a declared type is handled; any other action, or a missing
                // type, returns null without touching the extras.
                if (Intent.ACTION_SEND == action && type != null) {
                    try {
                        // Branch order matters: text types are tested before the image, video and
                        // audio prefixes, and any other non-empty type falls back to a generic
                        // file. For example application/pdf gives ShareFile, text/html with
                        // EXTRA_STREAM gives ShareFile, and an empty type string gives null.
                        return when {
                            "text/plain" == type || textIntentPattern.matcher(type).find() -> {
                                if (intent.hasExtra(Intent.EXTRA_STREAM)) {
                                    handleSendFile(intent) // Could be text/plain extension, with EXTRA_STREAM param
                                } else {
                                    handleSendText(intent)
                                }
                            }
                            type.startsWith("image/") -> handleSendImage(intent)
                            type.startsWith("video/") -> handleSendVideo(intent)
                            type.startsWith("audio/") -> handleSendAudio(intent)
                            !TextUtils.isEmpty(type) -> handleSendFile(intent)
                            else -> null
                        }
                    } finally {
                        // Runs whether a branch returns a value, returns null or throws, so
                        // EXTRA_TEXT and EXTRA_STREAM are gone from the caller's intent
                        // afterwards.
                        clearIntent(intent)
                    }
                }

                return null
            }

            /**
             * Returns null when EXTRA_TEXT is absent, so a text share without text produces no
             * ShareText.
             */
            private fun handleSendText(intent: Intent): ShareText? {
                // Extract text
                val text = intent.getStringExtra(Intent.EXTRA_TEXT) ?: return null
                return ShareText(text = text)
            }

            /**
             * This handler and the three below read EXTRA_STREAM as a Uri and return null when it
             * is absent; they differ only in the ShareContent subtype they wrap it in.
             */
            private fun handleSendImage(intent: Intent): ShareContent.ShareImage? =
                intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let {
                    ShareContent.ShareImage(
                        it
                    )
                }

            private fun handleSendVideo(intent: Intent): ShareContent.ShareVideo? =
                intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let {
                    ShareContent.ShareVideo(
                        it
                    )
                }

            private fun handleSendAudio(intent: Intent): ShareContent.ShareAudio? =
                intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let {
                    ShareContent.ShareAudio(
                        it
                    )
                }

            private fun handleSendFile(intent: Intent): ShareContent.ShareFile? =
                intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let {
                    ShareContent.ShareFile(
                        it
                    )
                }

            /**
             * Removes only the two extras the handlers read; the action, type and flags stay on
             * the intent.
             */
            private fun clearIntent(intent: Intent) {
                intent.removeExtra(Intent.EXTRA_TEXT)
                intent.removeExtra(Intent.EXTRA_STREAM)
            }
        }
    }
}
