package com.elvivel.yukicomicapp.Utils;

import java.io.File;
import java.text.DecimalFormat;

public class DataCleanManager {
    /** Size of a file or of a folder with everything in it, e.g. "1.25MB"; a missing path is "0.00B". */
    public static String getCacheSize(File file) {
        double size = getFolderSize(file);
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB. For example, 1310720
        // bytes gives 1.25MB, and sizes of 1024 GB or more stay in GB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new DecimalFormat("0.00").format(size) + units[i];
    }

    private static long getFolderSize(File file) {
        File[] files = file.listFiles();
        // listFiles is null for a plain file or a missing path; length() then gives the file size,
        // or 0 if the path is missing.
        if (files == null) return file.length();
        long size = 0;
        for (File f : files) size += getFolderSize(f);
        return size;
    }

    /** Deletes everything under filePath, and filePath itself when deleteThisPath. */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        File[] files = file.listFiles();
        if (files != null) {
            // Children are deleted first, because delete() removes a directory only when it is
            // empty.
            for (File f : files) deleteFolderFile(f.getAbsolutePath(), true);
        }
        if (deleteThisPath) file.delete();
    }
}
