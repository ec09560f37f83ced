/*
 * Loads a bitmap through Glide into the player view's background rather than into an ImageView, so
 * the thumbnail sits under the video surface.
 */
package app.video.player.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bellara.vidmaster.mv_activity.VideoPlayActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows the effect's thumbnail behind the player until the video draws over it.
 */
public class ThumbnailTarget extends CustomTarget<Bitmap> {
    public final VideoPlayActivity activity;

    public ThumbnailTarget(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Wrapped in a BitmapDrawable with the activity's resources so that density scaling
        // matches the screen.
        activity.playerView.setBackground(new BitmapDrawable(activity.getResources(), resource));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
