/*
 * Chooses directories and collision-free names for media, thumbnail and document files on device
 * storage. Each public create method picks a root folder: an app-named folder under external
 * storage for received media, app-specific external storage for the Outcoming variants, or an
 * app-private directory when external storage is not mounted. generateFilenameFromName then adds a
 * counter so an existing file is not reused, and createAudio, createImage and createVideo supply a
 * default extension when the name has none. Directories are created on demand, but the returned
 * File is not created. saveThumbnail uses the same path to write a video frame into a new
 * thumbnail file.
 */
package com.selvevik.featureGallery.presentation.filesystem;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public class ContentFileUtils {

    /**
     * Joins the base name (first argument) and the extension (second argument) with a dot.
     */
    private static final String FILE_FORMAT = "%1s.%2s";
    /**
     * Fixed base name for thumbnails; because the counter is added when the name is taken,
     * successive thumbnails become i_thumb_file.jpg, i_thumb_file1.jpg and so on.
     */
    private static final String TEMP_THUMBNAIL_FILE = "i_thumb_file.jpg";

    private static File createFile(File parentFile, String fileName, String fileExtension) {
        // Only the last path component of the formatted name is kept, so a name that contains
        // separators still lands directly inside parentFile.
        return new File(parentFile, getNameComponent(String.format(FILE_FORMAT, fileName, fileExtension)));
    }

    private static String getNameComponent(String fileName) {
        String name = new File(fileName).getName();
        // The directory aliases "." and ".." become an empty name instead of being kept as path
        // steps.
        if (".".equals(name) || "..".equals(name)) {
            return "";
        }
        return name;
    }

    private static File createAudio(File parentFile, String fileName) {
        String fileExtension = FileUtils.getFileExtension(fileName);
        String fileNameWithoutExtension = getFileNameWithoutExtension(fileName);

        // Reached when the name had no extension, for example "rec" came back as "rec." from
        // generateFilenameFromName; the default extension is added and uniqueness is checked
        // again, so if rec.acc exists the result is rec1.acc.
        if (TextUtils.isEmpty(fileExtension)) {
            fileExtension = "acc";
            fileNameWithoutExtension = getFileNameWithoutExtension(generateFilenameFromName(parentFile, fileNameWithoutExtension + "." + fileExtension));
        }

        return createFile(parentFile, fileNameWithoutExtension, fileExtension);
    }

    private static File createImage(File parentFile, String fileName) {
        String fileExtension = FileUtils.getFileExtension(fileName);
        String fileNameWithoutExtension = getFileNameWithoutExtension(fileName);

        // This works the same way as the audio case, with jpg as the default: "photo" becomes
        // photo1.jpg when photo.jpg is already present.
        if (TextUtils.isEmpty(fileExtension)) {
            fileExtension = "jpg";
            fileNameWithoutExtension = getFileNameWithoutExtension(generateFilenameFromName(parentFile, fileNameWithoutExtension + "." + fileExtension));
        }

        return createFile(parentFile, fileNameWithoutExtension, fileExtension);
    }

    private static File createVideo(File parentFile, String fileName) {
        String fileExtension = FileUtils.getFileExtension(fileName);
        String fileNameWithoutExtension = getFileNameWithoutExtension(fileName);

        // This uses the same default-extension handling as the audio and image cases, with mp4 as
        // the default.
        if (TextUtils.isEmpty(fileExtension)) {
            fileExtension = "mp4";
            fileNameWithoutExtension = getFileNameWithoutExtension(generateFilenameFromName(parentFile, fileNameWithoutExtension + "." + fileExtension));
        }

        return createFile(parentFile, fileNameWithoutExtension, fileExtension);
    }

    /**
     * Received media go to the public app-named folders; the Outcoming variants below use
     * app-specific storage instead.
     */
    public static File createAudioTempFile(Context context, String origName) {
        final File root = getAudioDir(context);
        return createAudio(root, generateFilenameFromName(root, origName));
    }

    public static File createImageTempFile(Context context, String origName) {
        final File root = getImagesDir(context);
        return createImage(root, generateFilenameFromName(root, origName));
    }

    /**
     * Thumbnails go to the private Thumbnails folder and follow the image naming rules, so a name
     * without an extension gets jpg.
     */
    public static File createThumbnailFile(Context context, String origName) {
        final File root = getThumbnailsDir(context);
        return createImage(root, generateFilenameFromName(root, origName));
    }

    public static File createVideoTempFile(Context context, String origName) {
        final File root = getVideoDir(context);
        return createVideo(root, generateFilenameFromName(root, origName));
    }

    public static File createOutcomingAudioTempFile(Context context, String origName) {
        final File root = getOutcomingAudioDir(context);
        return createAudio(root, generateFilenameFromName(root, origName));
    }

    public static File createOutcomingVoiceTempFile(Context context, String origName) {
        final File root = getOutcomingVoiceDir(context);
        return createAudio(root, generateFilenameFromName(root, origName));
    }

    public static File createOutcomingImageTempFile(Context context, String origName) {
        final File root = getOutcomingImagesDir(context);
        return createImage(root, generateFilenameFromName(root, origName));
    }

    public static File createOutcomingVideoTempFile(Context context, String origName) {
        final File root = getOutcomingVideoDir(context);
        return createVideo(root, generateFilenameFromName(root, origName));
    }

    /**
     * A random UUID string contains no dot, so the default extension for the media type is always
     * appended.
     */
    public static File createAudioFile(Context context) {
        return createAudioTempFile(context, UUID.randomUUID().toString());
    }

    public static File createImageFile(Context context) {
        return createImageTempFile(context, UUID.randomUUID().toString());
    }

    public static File createVideoFile(Context context) {
        return createVideoTempFile(context, UUID.randomUUID().toString());
    }

    /**
     * Unlike the media helpers, this skips the existence check and uses the extension exactly as
     * given.
     */
    public static File createDocumentFile(Context context, String extension) {
        return createFile(getDocumentsDir(context), UUID.randomUUID().toString(), extension);
    }

    public static File createAudioFile(Context context, String origName) {
        return createAudioTempFile(context, origName);
    }

    public static File createImageFile(Context context, String origName) {
        return createImageTempFile(context, origName);
    }

    public static File createVideoFile(Context context, String origName) {
        return createVideoTempFile(context, origName);
    }

    public static File createDocumentFile(Context context, String origName, String extension) {
        final File root = getDocumentsDir(context);
        // The counter is chosen by checking origName with its own extension; that extension is
        // then dropped and the given one appended.
        return createFile(root, getFileNameWithoutExtension(generateFilenameFromName(root, origName)), extension);
    }

    public static File createOutcomingDocumentFile(Context context, String origName, String extension) {
        final File root = getOutcomingDocumentsDir(context);
        return createFile(root, UUID.randomUUID().toString(), extension);
    }

    private static File getThumbnailsDir(Context context) {
        return getPrivateWritablePath(context, "Thumbnails");
    }

    private static File getImagesDir(Context context) {
        return getPublicWritablePath(context, Environment.DIRECTORY_PICTURES);
    }

    private static File getVideoDir(Context context) {
        return getPublicWritablePath(context, Environment.DIRECTORY_MOVIES);
    }

    private static File getAudioDir(Context context) {
        return getPublicWritablePath(context, Environment.DIRECTORY_MUSIC);
    }

    private static File getDocumentsDir(Context context) {
        return getPublicWritablePath(context, Environment.DIRECTORY_DOCUMENTS);
    }

    /**
     * The Outcoming folders reuse the standard directory names under app-specific storage, so they
     * are separate from the public folders while external storage is mounted; when it is not, both
     * fall back to the same getDir folder for a given name.
     */
    private static File getOutcomingImagesDir(Context context) {
        return getPrivateWritablePath(context, Environment.DIRECTORY_PICTURES);
    }

    private static File getOutcomingVideoDir(Context context) {
        return getPrivateWritablePath(context, Environment.DIRECTORY_MOVIES);
    }

    private static File getOutcomingAudioDir(Context context) {
        return getPrivateWritablePath(context, Environment.DIRECTORY_MUSIC);
    }

    private static File getOutcomingVoiceDir(Context context) {
        return getPrivateWritablePath(context, Environment.DIRECTORY_PODCASTS);
    }

    private static File getOutcomingDocumentsDir(Context context) {
        return getPrivateWritablePath(context, Environment.DIRECTORY_DOCUMENTS);
    }

    public static File getPublicDirPicturesPath() {
        // The folder name is the literal appName, placed under the public Pictures directory.
        return getPublicDirPicturesPath("appName");
    }

    private static File getPublicDirPicturesPath(String packageName) {
        File parentDir = null;
        // When external storage is not mounted this returns null; there is no internal fallback
        // here.
        if (isExternalWritable()) {
            parentDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), packageName);

            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }
        }

        return parentDir;
    }

    private static File getPublicWritablePath(Context context, String dirName) {
        File resultDir;

        if (isExternalWritable()) {
            // The result has the form external storage root / application label / dirName. Because
            // the label comes from getApplicationName, a changed or localized label changes the
            // folder.
            resultDir = new File(Environment.getExternalStorageDirectory() + File.separator + getApplicationName(context)
                    + File.separator + dirName);
        } else {
            // This is the fallback when external storage is not mounted: an app-private internal
            // directory.
            resultDir = context.getDir(dirName, Context.MODE_PRIVATE);
        }

        // Missing directories are created, and the File is returned whether or not mkdirs
        // succeeded.
        if (resultDir != null && !resultDir.exists()) {
            resultDir.mkdirs();
        }

        return resultDir;
    }

    private static File getPrivateWritablePath(Context context, String fileBox) {
        File appFilesDir;

        if (isExternalWritable()) {
            // Get path for the file on external storage.  If external
            // storage is not currently mounted this will fail.
            appFilesDir = context.getExternalFilesDir(fileBox);
        } else {
            appFilesDir = context.getDir(fileBox, Context.MODE_PRIVATE);
        }

        // getExternalFilesDir can return null, for example when storage is unavailable; the guard
        // skips mkdirs, and callers then receive null.
        if (appFilesDir != null && !appFilesDir.exists()) {
            appFilesDir.mkdirs();
        }

        return appFilesDir;
    }

    public static boolean isExternalWritable() {
        // Only MEDIA_MOUNTED counts as writable; read-only media are accepted only by
        // isExternalReadable.
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public static boolean isExternalReadable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // labelRes is 0 when the label was declared as a literal string; in that case
        // nonLocalizedLabel holds it.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public static String saveThumbnail(Context context, String filePath) {
        // Decodes a MINI_KIND bitmap from the video at filePath. A null bitmap means no frame was
        // obtained, and nothing is written.
        Bitmap bitmapThumbnail = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmapThumbnail != null) {
            return saveBitmap(context, bitmapThumbnail);
        } else {
            return null;
        }
    }

    private static String saveBitmap(Context context, Bitmap bitmap) {
        // Each call gets a fresh name through the counter, so earlier thumbnails are not
        // overwritten.
        File fThumb = createThumbnailFile(context, TEMP_THUMBNAIL_FILE);
        FileOutputStream fOut;
        try {
            fOut = new FileOutputStream(fThumb);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fThumb.getAbsolutePath();
    }

    private static String getFileNameWithoutExtension(String filename) {
        // For example, "a.tar.gz" gives the extension gz, which leaves "a.tar." and then "a.tar".
        // "photo." has no extension, so only its trailing dot is removed. ".nomedia" is returned
        // unchanged.
        String fileExtension = FileUtils.getFileExtension(filename);
        filename = filename.substring(0, filename.length() - fileExtension.length());
        if (filename.endsWith(".")) {
            return filename.substring(0, filename.length() - 1);
        }
        else {
            return filename;
        }
    }

    private static String generateFilenameFromName(File root, String origName) {
        // origName is reduced to its last path component before it is split into base and
        // extension.
        origName = getNameComponent(origName);
        String extension = FileUtils.getFileExtension(origName);
        String baseName = getFileNameWithoutExtension(origName);
        // For a name with no extension this gives "base." and later the create* methods turn that
        // into base + default extension and check that final name for existence again.
        File file = new File(root, baseName + "." + extension);
        // The counter starts at 1: with cat.jpg taken the result is cat1.jpg, and with cat1.jpg
        // also taken it is cat2.jpg.
        int i = 1;
        String name = baseName;
        // Append an increasing counter to the base name until no such file exists
        while (file.exists()) {
            name = baseName + i;
            file = new File(root, name + "." + extension);
            i++;
        }
        return name + "." + extension;
    }

    public static boolean checkFileInIploadFolder(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        // A path counts if it contains the package name anywhere, as paths under the app's own
        // Android/data folder do.
        return filePath.contains(context.getPackageName());
    }
}
