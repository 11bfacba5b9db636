/*
 * Static helpers for file names, URIs, size text and deletion on the local file system.
 * getFileExtension takes the text after the last dot, and renameFileExtension, getFileName and
 * ContentFileUtils build on it. The media type checks rely on URLConnection's MIME guess from the
 * name.
 */
package com.selvevik.featureGallery.presentation.filesystem;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {
    public static boolean isFileExists(String filePath) {
        File imgFile = new File(filePath);
        return imgFile.exists();
    }

    /**
     * Empties dir but keeps the directory itself. It returns true at once for a non-directory and
     * stops at the first child that cannot be deleted, leaving the later children in place.
     */
    public static boolean clearDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                File child = new File(dir, children[i]);
                boolean success;
                if (child.isDirectory()) {
                    success = deleteDir(child);
                } else {
                    success = child.delete();
                }
                if (!success) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty directory; a plain file skips
     * the loop and is deleted directly.
     */
    private static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    public static boolean renameFileExtension(String source, String newExtension) {
        String target;
        String currentExtension = getFileExtension(source);

        if (currentExtension.equals("")) {
            target = source + "." + newExtension;
        } else {
            // Only a trailing ".ext" is replaced, and both sides are quoted so dots and $ are
            // taken literally: "a.jpg.jpg" with png becomes "a.jpg.png".
            target = source.replaceFirst(Pattern.quote("." + currentExtension) + "$", Matcher.quoteReplacement("." + newExtension));
        }

        return new File(source).renameTo(new File(target));
    }

    public static String getFileExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int dotPosition = fileName.lastIndexOf('.');
        // The dot must be neither the first nor the last character: ".bashrc" and "file." give "",
        // and "a.b.c" gives "c".
        if (0 < dotPosition && dotPosition < fileName.length() - 1) {
            return fileName.substring(dotPosition + 1);
        }
        return "";
    }

    public static String getFileName(String fileUrl) {
        Uri fileUri = Uri.parse(fileUrl);
        String fileName = fileUri.getLastPathSegment();

        if (null != fileName) {
            String ext = getFileExtension(fileName);
            if (ext.isEmpty()) {
                return fileName;
            }
            // The extension is the suffix, so lastIndexOf finds it at the end, and the -1 drops
            // its dot: for "song.mp3" the index is 5, giving "song".
            return fileName.substring(0, fileName.lastIndexOf(ext)-1);
        }

        return "";
    }

    public static Uri getUriFromFile(File file) {
        return Uri.fromFile(file);
    }

    public static Uri getFileUri(File file) {
        return Uri.fromFile(file);
    }

    public static String getFilePath(Uri fileUri) {
        // content and http(s) URIs are returned as full strings; any other URI, such as a file
        // URI, yields only its path.
        if (fileUri.toString().startsWith("content")) {
            return fileUri.toString();
        } else if (fileUri.toString().startsWith("http")) {
            return fileUri.toString();
        } else {
            return fileUri.getPath();
        }
    }

    public static boolean isImageFile(String fileName) {
        // The guess uses only the name's extension; an unknown extension gives null and therefore
        // false.
        String type = URLConnection.guessContentTypeFromName(fileName);
        return type != null && type.startsWith("image");
    }

    public static boolean isVideoFile(String fileName) {
        String type = URLConnection.guessContentTypeFromName(fileName);
        return type != null && type.startsWith("video");
    }

    public static boolean isAudioFile(String fileName) {
        String type = URLConnection.guessContentTypeFromName(fileName);
        return type != null && type.startsWith("audio");
    }

    public static FileType getFileType(String fileName) {
        String fileMimeType = URLConnection.guessContentTypeFromName(fileName);
        // An unknown extension gives a null MIME type, which is passed to FileType unchanged.
        return FileType.getFileTypeByMimeType(fileMimeType);
    }

    public static String getFileSize(long sizeInBytes) {
        // A zero or negative size gives "0" with no unit.
        if (sizeInBytes <= 0) {
            return "0";
        }
        final String[] units = new String[] {"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the whole power of 1024 at or below the size: 1536 gives a log ratio of
        // about 1.06, hence 1, so the value is 1.5 in KB.
        int digitGroups = (int) (Math.log10(sizeInBytes) / Math.log10(1024));
        return new DecimalFormat("#,##0.1#").format(sizeInBytes / Math.pow(1024, digitGroups)) + " "
                + units[digitGroups];
    }

    public static boolean deleteFile(String path) {
        // A null or empty path returns false without touching the file system; a directory is
        // deleted only if it is empty.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            return file.delete();
        } else {
            return false;
        }

    }
}
