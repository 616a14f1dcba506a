package com.belvoro.huojiaserver.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Clears cached files (settings screen, 清除缓存).
 */
public class DataCleanManager {

    /**
     * Deletes everything under filePath. With deleteThisPath the folder itself goes too; a plain
     * file at filePath is always deleted. Toasts when done.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath, Context context) {
        if (!TextUtils.isEmpty(filePath)) {
            deleteFile(new File(filePath), deleteThisPath);
        }
        ToastUtils.showToast(context, "清除成功");
    }

    private static void deleteFile(File file, boolean deleteThis) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child, true);
                }
            }
            if (deleteThis) {
                file.delete();
            }
        } else {
            file.delete();
        }
    }
}
