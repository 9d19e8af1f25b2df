/*
 * Downloads the app's update package to one fixed file on external storage and opens the system
 * installer for it. installApk proceeds only when the path is an existing regular file whose
 * package name and signer set match the running app's; otherwise it returns silently.
 */
package com.pelvevik.leloan.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class DownloadUtil {
    /**
     * Computed once when the class loads, so it keeps the storage directory as it was at that
     * moment.
     */
    private static final String apkPath = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/pelvevik.apk";

    public static String getApkPath() {
        return apkPath;
    }

    public static void installApk(Context context, String path) {
        AppLogger.log("DownloadUtil", "path = " + path);
        File apkFile = new File(path);
        // If any check fails, the method returns without starting anything and without telling the
        // caller.
        if (apkFile.exists() && apkFile.isFile() && isSignedLikeInstalled(context, apkFile.getAbsolutePath())) {
            Intent intent = new Intent();
            // Needed because the context passed in may not be an Activity, and starting an
            // activity from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    private static boolean isSignedLikeInstalled(Context context, String path) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // A missing archive, a null or empty signer array on either side, or a package name
            // other than this app's rejects the file before any comparison.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            // Signers are compared as sets, so order and duplicates are ignored; for example, an
            // archive signed by A and B matches an installed app signed by B and A.
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // Raised by getPackageInfo when this app's own package lookup fails.
            return false;
        }
    }

    public static void downloadApk(String url, DownloadListener listener, ProgressCallback progressCallback, Object tag) {
        // The download always goes to getApkPath(), so the matching install call is
        // installApk(context, getApkPath()).
        OkHttpApi.downloadApk(url, getApkPath(), listener, progressCallback, tag);
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
