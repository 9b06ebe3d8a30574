// Stand-in for a ShareSDK platform (named "Wechat", "WechatMoments", "SinaWeibo", "QQ", ...) and its share parameters.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** What is shared, kept by key as the SDK does. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setText(String text) { params.put("text", text); }
        public void setImageData(Bitmap image) { params.put("imageData", image); }
        public void setImageUrl(String url) { params.put("imageUrl", url); }
        public void setShareType(int type) { params.put("shareType", type); }
    }
}
