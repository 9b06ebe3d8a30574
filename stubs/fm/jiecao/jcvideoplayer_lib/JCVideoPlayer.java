// Stand-in for JCVideoPlayer's base view: keeps the url and the play state; one player plays at a time.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class JCVideoPlayer extends FrameLayout {
    private static JCVideoPlayer playing;
    String url;

    public JCVideoPlayer(Context context) {
        super(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, int screen, Object... objects) {
        this.url = url;
        return true;
    }

    /**
     * Only records this player; JCVideoPlayer also loads and plays the url.
     */
    public void startPlayLogic() {
        playing = this;
    }

    public static void releaseAllVideos() {
        playing = null;
    }
}
