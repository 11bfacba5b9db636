/*
 * String helpers that split file names and paths into a base name and an extension and build new
 * names from them. The three name builders follow one path: the extension comes from
 * getFileExtension; the base name comes from getFileNameFromUrl when the input starts with a slash
 * or with http, and from getFileNameWithoutExtension otherwise; the two parts are then joined with
 * a dot.
 */
package com.selvevik.featureFileHelper.utils;

import android.text.TextUtils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {}

    public static String getFileExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) return "";

        String fileExtension = "";
        // The extension is whatever follows the last dot, provided that dot is neither the first
        // nor the last character: report.pdf gives pdf, while .profile and name. both give an
        // empty string.
        int dotPos = fileName.lastIndexOf('.');
        if (dotPos > 0 && dotPos < fileName.length() - 1) {
            fileExtension = fileName.substring(dotPos + 1);
        }
        return fileExtension;
    }

    public static String getFileNameWithoutExtension(String fileName) {
        String fileExtension = getFileExtension(fileName);
        // Cutting the extension's length off the end leaves the dot behind, for example report.
        // from report.pdf, and the next check removes it.
        String filenameWithoutExtension = fileName.substring(0, fileName.length() - fileExtension.length());

        if (filenameWithoutExtension.endsWith(".")) {
            filenameWithoutExtension = filenameWithoutExtension.substring(0, filenameWithoutExtension.length() - 1);
        }
        return filenameWithoutExtension;
    }

    public static String getFileNameWithoutLength(String fileName) {
        String fileExtension = getFileExtension(fileName);
        String filenameWithoutExtension;
        if (isExternalUrl(fileName)) {
            filenameWithoutExtension = getFileNameFromUrl(fileName);
        } else {
            filenameWithoutExtension = getFileNameWithoutExtension(fileName);
        }
        return filenameWithoutExtension + "." + fileExtension;
    }

    public static String createFilenameWithLength(String fileName, long length) {
        String fileExtension = getFileExtension(fileName);
        String filenameWithoutExtension;

        if (isExternalUrl(fileName)) {
            filenameWithoutExtension = getFileNameFromUrl(fileName);
        } else {
            filenameWithoutExtension = getFileNameWithoutExtension(fileName);
        }

        // With a length of 2048, report.pdf becomes report_2048.pdf.
        filenameWithoutExtension += "_" + length;

        return filenameWithoutExtension + "." + fileExtension;
    }

    public static String generateFilenameFromName(File dir, String filename) {
        String extension = getFileExtension(filename);
        String baseName;

        if (isExternalUrl(filename)) {
            baseName = getFileNameFromUrl(filename);
        } else {
            baseName = getFileNameWithoutExtension(filename);
        }

        String filenameWithoutExtension = baseName;
        int counter = 1;
        File file = new File(dir, filenameWithoutExtension + "." + extension);
        // Append an increasing number to the base name until the file name is free
        while (file.exists()) {
            filenameWithoutExtension = baseName + counter;
            counter++;
            file = new File(dir, filenameWithoutExtension + "." + extension);
        }

        return filenameWithoutExtension + "." + extension;
    }

    private static boolean isExternalUrl(String filename) {
        return filename.startsWith("/") || filename.startsWith("http");
    }

    private static String getFileNameFromUrl(String url) {
        String extension = getFileExtension(url);
        // For /docs/report.pdf the extension is dropped, leaving /docs/report. The text after the
        // last slash, report., then loses its trailing dot, giving report.
        url = url.substring(0, url.length() - extension.length());

        String filenameWithoutExtension = "";
        int lastBackslashPos = url.lastIndexOf('/');
        if (lastBackslashPos > 0 && lastBackslashPos < url.length() - 1) {
            filenameWithoutExtension = url.substring(lastBackslashPos + 1);
            filenameWithoutExtension = getFileNameWithoutExtension(filenameWithoutExtension);
        }
        return filenameWithoutExtension;
    }
}
