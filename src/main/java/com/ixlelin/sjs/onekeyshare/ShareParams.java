/*
 * Builds and shows a share dialog: the setters record the content, show lists the fixed platforms
 * then the custom logos as tappable rows, and a platform tap copies the content into fresh
 * ShareSDK parameters, lets contentCallback edit them and shares. Each outcome goes first to a
 * toast, unless silent, then to the caller's listener. A tap reads the fields as they are at tap
 * time, not at show time.
 */
package com.ixlelin.sjs.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ixlelin.sjs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The one-key share dialog: lists the platforms (微信, 朋友圈, 新浪微博, QQ), then the custom logos.
 * A platform tap builds its share parameters from what was set here, lets the content callback
 * adjust them, shares, and reports to the callback (and toasts the result unless silent). A logo
 * tap runs the logo's listener.
 */
public class ShareParams {
    /**
     * PLATFORMS and LABELS line up by index: the platform at i is listed with the label at i, e.g.
     * SinaWeibo as 新浪微博.
     */
    private static final String[] PLATFORMS = {"Wechat", "WechatMoments", "SinaWeibo", "QQ"};
    private static final String[] LABELS = {"微信", "朋友圈", "新浪微博", "QQ"};
    private String title, titleUrl, text, url, site, siteUrl;
    private boolean silent;
    private ShareListener contentCallback;
    private PlatformActionListener callback;
    /**
     * Custom rows in the order added, shown after the platform rows.
     */
    private final List<Logo> logos = new ArrayList<>();

    private static class Logo {
        final Bitmap icon;
        final String label;
        final View.OnClickListener listener;

        Logo(Bitmap icon, String label, View.OnClickListener listener) {
            this.icon = icon;
            this.label = label;
            this.listener = listener;
        }
    }

    /** Sign-in by the platform's own app is off. */
    public void disableSso() {
    }

    public void setTitle(String title) { this.title = title; }
    public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
    public void setText(String text) { this.text = text; }
    public void setUrl(String url) { this.url = url; }
    public void setSite(String site) { this.site = site; }
    public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
    public void setSilent(boolean silent) { this.silent = silent; }
    public void setShareContentCallback(ShareListener callback) { contentCallback = callback; }
    public void setCallback(PlatformActionListener callback) { this.callback = callback; }

    /**
     * Logos are never removed, so each call adds a row to every later show.
     */
    public void addCustomLogo(Bitmap logo, String label, View.OnClickListener listener) {
        logos.add(new Logo(logo, label, listener));
    }

    public void show(final Context context) {
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // Every row dismisses this dialog before acting, so a tap never leaves it open.
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle("分享到").setView(rows).create();
        for (int i = 0; i < PLATFORMS.length; i++) {
            // A fresh Platform for each row on each show; its action listener is set only when the
            // row is tapped.
            final Platform platform = new Platform(PLATFORMS[i]);
            rows.addView(row(context, LABELS[i], null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    share(context, platform);
                }
            }));
        }
        // Logo rows carry their bitmap as an icon; platform rows get none.
        for (final Logo logo : logos) {
            rows.addView(row(context, logo.label, new BitmapDrawable(context.getResources(), logo.icon),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The logo's listener receives the tapped row as its view.
                            logo.listener.onClick(v);
                        }
                    }));
        }
        dialog.show();
    }

    private static TextView row(Context context, String label, Drawable icon, View.OnClickListener listener) {
        TextView row = new TextView(context);
        // Padding of 14 dp in pixels, e.g. 42 at density 3.0; the sides get twice that, and an
        // icon is a square of 2 × pad with the text one pad from it.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad * 2, pad, pad * 2, pad);
        row.setTextSize(16);
        row.setText(label);
        if (icon != null) {
            icon.setBounds(0, 0, pad * 2, pad * 2);
            row.setCompoundDrawables(icon, null, null, null);
            row.setCompoundDrawablePadding(pad);
        }
        row.setOnClickListener(listener);
        return row;
    }

    /**
     * Unset fields are passed as null; the content callback runs after the copy, so its edits win
     * over the fields.
     */
    private void share(final Context context, Platform platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setText(text);
        params.setUrl(url);
        params.setSite(site);
        params.setSiteUrl(siteUrl);
        if (contentCallback != null) {
            contentCallback.onShare(platform, params);
        }
        // The caller's listener is wrapped so the toast comes before it for complete, error and
        // cancel alike.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> result) {
                report(context, "分享成功");
                if (callback != null) {
                    callback.onComplete(p, action, result);
                }
            }

            @Override
            public void onError(Platform p, int action, Throwable t) {
                report(context, "分享失败");
                if (callback != null) {
                    callback.onError(p, action, t);
                }
            }

            @Override
            public void onCancel(Platform p, int action) {
                report(context, "取消分享");
                if (callback != null) {
                    callback.onCancel(p, action);
                }
            }
        });
        // The outcome comes back through the listener set above.
        platform.share(params);
    }

    private void report(Context context, String message) {
        // Silent hides only the toasts; the caller's listener still hears every outcome.
        if (!silent) {
            ToastUtils.showShort(context, message);
        }
    }
}
