// Stand-in for the update library's forced-update dialog: an AlertDialog plus DownloadManager.
package com.qiangxi.checkupdatelibrary.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import java.io.File;

public class ForceUpdateDialog {
    private final Activity activity;
    private String url, title, version, description, fileName, filePath;

    public ForceUpdateDialog(Activity activity) {
        this.activity = activity;
    }

    public ForceUpdateDialog setDownloadUrl(String url) { this.url = url; return this; }
    public ForceUpdateDialog setTitle(String title) { this.title = title; return this; }
    public ForceUpdateDialog setVersionName(String version) { this.version = version; return this; }
    public ForceUpdateDialog setUpdateDesc(String description) { this.description = description; return this; }
    public ForceUpdateDialog setFileName(String fileName) { this.fileName = fileName; return this; }
    public ForceUpdateDialog setFilePath(String filePath) { this.filePath = filePath; return this; }

    /** Shows title, version and description and stays open; "update" asks for storage (request code 1), the answer calls download(). */
    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title)
                .setMessage("版本：" + version + "\n" + description)
                .setPositiveButton("立即更新", null).setCancelable(false).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        });
    }

    public void download() {
        new File(filePath).mkdirs();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setDestinationUri(Uri.fromFile(new File(filePath, fileName))).setTitle(title);
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
