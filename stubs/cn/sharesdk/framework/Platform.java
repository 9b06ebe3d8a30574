// Stand-in for a ShareSDK platform (named "Wechat", "WechatMoments", "SinaWeibo", "QQ", ...) and its share parameters.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_SHARE = 9;
    private final String name;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Shares at once: the listener is told the share completed, with what was shared. */
    public void share(ShareParams params) {
        if (listener != null) {
            // Completes at once, with the share params as the result; ShareSDK calls back later
            // with the platform's reply and may call onError or onCancel instead.
            listener.onComplete(this, ACTION_SHARE, new HashMap<>(params.params));
        }
    }

    /** What is shared, kept by key as the SDK does. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setTitle(String title) { params.put("title", title); }
        public void setTitleUrl(String url) { params.put("titleUrl", url); }
        public void setText(String text) { params.put("text", text); }
        public void setUrl(String url) { params.put("url", url); }
        public void setSite(String site) { params.put("site", site); }
        public void setSiteUrl(String url) { params.put("siteUrl", url); }
        public void setImageData(Bitmap image) { params.put("imageData", image); }
        public void setImageUrl(String url) { params.put("imageUrl", url); }
        public void setShareType(int type) { params.put("shareType", type); }
    }
}
