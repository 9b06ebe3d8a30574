// Stand-in for JCVideoPlayer's standard player: a FrameLayout showing its thumbnail ImageView.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JCVideoPlayerStandard extends JCVideoPlayer {
    public ImageView thumbImageView;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a thumbnail view is added here, whereas the library's standard player inflates a
        // layout that also holds title, loading and progress views.
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
