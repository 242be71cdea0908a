// Stand-in for the EasyVideoPlayer library's player view: it hands the source to the framework's
// VideoView and reports playback errors to the callback.
package com.afollestad.easyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class EasyVideoPlayer extends FrameLayout implements MediaPlayer.OnErrorListener {
    private final VideoView videoView;
    private EasyVideoCallback callback;

    /**
     * This stub adds only a bare VideoView with no playback controls, unlike the library's player,
     * which draws its own controls.
     */
    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        videoView.setOnErrorListener(this);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    public void setSource(Uri source) {
        videoView.setVideoURI(source);
    }

    /**
     * Stops playback.
     */
    public void d() {
        videoView.stopPlayback();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (callback != null) {
            callback.onError(this, new Exception("Playback error " + what + ", " + extra));
        }
        return true;
    }
}
