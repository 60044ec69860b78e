// Stand-in for the PLDroid player SDK (Qiniu pldroid-player jar, no registry serves it): a device, handed on to android.media.MediaPlayer.
// The video is drawn by an android.widget.VideoView (MediaPlayer on a surface) filling this view;
// a tap shows or hides the control bar given with setMediaController.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.pili.pldroid.player.IMediaController;

/**
 * Plays through an android.widget.VideoView that fills the frame. Each ACTION_UP toggles the
 * control bar, unless the tap lands vertically within a visible bar that is a direct child. Every
 * ACTION_DOWN is claimed, so the later ACTION_UP still arrives here.
 */
public class PLVideoView extends FrameLayout implements IMediaController.MediaPlayerControl {
    private final VideoView video;
    private IMediaController controller;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setMediaController(IMediaController controller) {
        if (this.controller != null) {
            this.controller.hide();
        }
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            controller.setEnabled(true);
        }
    }

    public void setVideoPath(String path) {
        video.setVideoPath(path);
    }

    @Override
    public void start() {
        video.start();
    }

    @Override
    public void pause() {
        video.pause();
    }

    public void stopPlayback() {
        video.stopPlayback();
    }

    @Override
    public long getDuration() {
        return video.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return video.getCurrentPosition();
    }

    @Override
    public void seekTo(long pos) {
        video.seekTo((int) pos);
    }

    @Override
    public boolean isPlaying() {
        return video.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return video.getBufferPercentage();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP && controller != null && !(controller instanceof android.view.View
                && ((android.view.View) controller).getVisibility() == VISIBLE && touchesBar(ev))) {
            if (controller.isShowing()) {
                controller.hide();
            } else {
                controller.show();
            }
        }
        return handled || ev.getAction() == MotionEvent.ACTION_DOWN;
    }

    private boolean touchesBar(MotionEvent ev) {
        android.view.View bar = (android.view.View) controller;
        return ev.getY() >= bar.getTop() && ev.getY() < bar.getBottom() && bar.getParent() == this;
    }
}
