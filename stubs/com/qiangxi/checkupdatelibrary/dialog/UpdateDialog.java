// Stand-in for the update library's optional-update dialog: an AlertDialog plus DownloadManager.
package com.qiangxi.checkupdatelibrary.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

import java.io.File;

public class UpdateDialog {
    private final Activity activity;
    private String url, title, version, fileName, description, filePath, appName;
    private boolean showProgress;
    private int icon;

    public UpdateDialog(Activity activity) {
        this.activity = activity;
    }

    public UpdateDialog setDownloadUrl(String url) { this.url = url; return this; }
    public UpdateDialog setTitle(String title) { this.title = title; return this; }
    public UpdateDialog setVersionName(String version) { this.version = version; return this; }
    public UpdateDialog setFileName(String fileName) { this.fileName = fileName; return this; }
    public UpdateDialog setUpdateDesc(String description) { this.description = description; return this; }
    public UpdateDialog setFilePath(String filePath) { this.filePath = filePath; return this; }
    public UpdateDialog setShowProgress(boolean showProgress) { this.showProgress = showProgress; return this; }
    public UpdateDialog setIconResId(int icon) { this.icon = icon; return this; }
    public UpdateDialog setAppName(String appName) { this.appName = appName; return this; }

    /** Shows title, version and description; "update" asks for storage (request code 0), the answer calls download(). */
    public void show() {
        new AlertDialog.Builder(activity).setIcon(icon).setTitle(title)
                .setMessage("版本：" + version + "\n" + description)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                    }
                })
                .setCancelable(true).show();
    }

    public void download() {
        new File(filePath).mkdirs();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setDestinationUri(Uri.fromFile(new File(filePath, fileName)))
                .setTitle(title).setDescription(appName)
                .setNotificationVisibility(showProgress ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        : DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
