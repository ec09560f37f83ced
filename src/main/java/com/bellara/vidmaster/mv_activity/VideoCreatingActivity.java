/*
 * This is the second step of making a video. It receives the chosen effect and its photo paths
 * through the intent and lists the photos in a horizontal strip, where each one can be replaced,
 * re-cropped or moved. It then renders them, with an optional track, into a new file. Every
 * replace or crop first records the slot in changeIndex and then launches another screen;
 * onActivityResult writes the returned path into that slot, so the index must be set before each
 * launch. Drags swap entries of selectedImages step by step, and saveVideo reads the list in its
 * current order.
 */
package com.bellara.vidmaster.mv_activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellara.vidmaster.Custom.AudioClass;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.adapter.ImageSelectionAdapter;
import com.yalantis.ucrop.UCrop;

import app.splash.intent.IntentKeys;
import app.splash.util.FileHelper;
import app.splash.widget.ItemTouchStartListener;
import app.video.render.EffectRenderer;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import org.parceler.Parcels;

/**
 * Shows the cropped photos of an effect in a strip (change, edit, drag to reorder), takes a track
 * and its start second from the audio picker, and saves the rendered video into the creations
 * folder, then opens the save screen.
 */
public class VideoCreatingActivity extends BaseActivity implements ItemTouchStartListener, View.OnClickListener {
    /**
     * The request codes let onActivityResult tell the audio picker's answer from the image
     * picker's; the crop screen answers under UCrop.REQUEST_CROP instead.
     */
    public static final int REQUEST_CODE_AUDIO = 301;
    public static final int REQUEST_CODE_IMAGE = 302;
    public static final String SELECTED_IMAGE_KEY = "selected_image";
    /**
     * Set only after a render finishes without an IOException.
     */
    public boolean videoCreated;
    public ImageSelectionAdapter imageAdapter;
    public ItemTouchHelper itemTouchHelper;
    public TextView musicTextView;
    public AudioClass audio;
    /**
     * The second of the track at which the video's audio begins; it stays 0 until the picker
     * returns one and is passed to the renderer even when no track is chosen.
     */
    public int audioStartTime;
    /** Index of the photo being replaced or edited. */
    public int changeIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_creating);
        // Both extras must be present and wrapped with Parcels; the fields they fill are inherited
        // from BaseActivity.
        effectList = Parcels.unwrap(getIntent().getParcelableExtra(IntentKeys.EFFECT_DATA));
        selectedImages = Parcels.unwrap(getIntent().getParcelableExtra(IntentKeys.IMAGE_LIST));
        RecyclerView recyclerView = findViewById(R.id.rv_selected_images);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageSelectionAdapter(this, this);
        imageAdapter.setImagePaths(selectedImages);
        recyclerView.setAdapter(imageAdapter);
        // The callback turns long-press dragging off, so a row moves only when startDrag is called
        // for it.
        itemTouchHelper = new ItemTouchHelper(new DragCallback());
        itemTouchHelper.attachToRecyclerView(recyclerView);
        musicTextView = findViewById(R.id.tv_music);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.bt_music).setOnClickListener(this);
        findViewById(R.id.bt_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any other view that reaches this listener, which here is only the back icon, closes the
        // screen.
        if (view.getId() == R.id.bt_music) {
            showMusicList();
        } else if (view.getId() == R.id.bt_save) {
            saveVideo();
        } else {
            finish();
        }
    }

    public void onImageChangeRequested(int index) {
        // Stored before the picker opens, because the result handler replaces this slot.
        changeIndex = index;
        selectImages(effectList, true);
    }

    /** Opens the picker in single mode; its result comes back under SELECTED_IMAGE_KEY. */
    public void pickSingleImage() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        intent.putExtra(app.splash.util.IntentKeys.EFFECT_KEY, Parcels.wrap(effectList));
        intent.putExtra(app.splash.util.IntentKeys.SINGLE_SELECT_KEY, true);
        intent.putExtra("tapped_index", changeIndex);
        // The picker is told the slot's width and height so that a new photo can be cropped to the
        // same shape; for example, a 1080 by 1920 photo in this slot asks for 1080:1920.
        BitmapFactory.Options slot = slotSize(changeIndex);
        intent.putExtra("ASPECT_X", slot.outWidth);
        intent.putExtra("ASPECT_Y", slot.outHeight);
        startActivityForResult(intent, REQUEST_CODE_IMAGE);
    }

    /** Crops the photo again at its slot's ratio; the crop screen answers with UCrop.REQUEST_CROP. */
    public void onImageTapped(int position) {
        changeIndex = position;
        // A unique name for each crop keeps an earlier crop's output from being overwritten.
        Uri destination = Uri.parse(FileHelper.getTempFolder(this) + "image" + FileHelper.uniqueName() + ".png");
        UCrop crop = new UCrop(Uri.fromFile(new File(selectedImages.get(position))), destination);
        BitmapFactory.Options slot = slotSize(position);
        // UCrop reads the ratio from these keys; passing the photo's own pixel size keeps the
        // slot's shape, so 720 by 720 gives a square crop.
        crop.mCropOptionsBundle.putFloat("com.yalantis.ucrop.AspectRatioX", slot.outWidth);
        crop.mCropOptionsBundle.putFloat("com.yalantis.ucrop.AspectRatioY", slot.outHeight);
        crop.start(this);
    }

    /** A slot's ratio is the size of the photo in it, which was cropped to that ratio. */
    BitmapFactory.Options slotSize(int index) {
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the header is read: decodeFile returns no bitmap and just fills outWidth and
        // outHeight, so even a large photo costs no pixel memory here.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(selectedImages.get(index), size);
        return size;
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    public void openAudioPicker() {
        Intent intent = new Intent(this, AudioListActivity.class);
        // The picker receives the video's length, which EffectRenderer.seconds derives from the
        // number of photos.
        intent.putExtra("DURATION", EffectRenderer.seconds(selectedImages.size()));
        startActivityForResult(intent, REQUEST_CODE_AUDIO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop returns here, before data is read, since data may then be
        // null.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_AUDIO) {
            audio = Parcels.unwrap(data.getParcelableExtra("audio_path"));
            // start_time comes back as text; Integer.parseInt throws NumberFormatException for
            // anything but a whole number.
            audioStartTime = Integer.parseInt(data.getStringExtra("start_time"));
            // For example, a track named Song starting at 12 shows as "Song (12 s)".
            musicTextView.setText(audio.getAudioName() + " (" + audioStartTime + " s)");
        } else if (requestCode == REQUEST_CODE_IMAGE || requestCode == UCrop.REQUEST_CROP) {
            // The crop screen returns a Uri whose path is the new file, while the picker returns a
            // plain path string under SELECTED_IMAGE_KEY.
            String path = requestCode == UCrop.REQUEST_CROP ? UCrop.getOutput(data).getPath() : data.getStringExtra(SELECTED_IMAGE_KEY);
            selectedImages.set(changeIndex, path);
            // Only the changed row is rebound.
            imageAdapter.notifyItemChanged(changeIndex);
        }
    }

    public void saveVideo() {
        // The millisecond stamp gives each render its own file name.
        String output = FileHelper.getCreationsFolder(this) + "video_" + System.currentTimeMillis() + ".mp4";
        try {
            // A null path means no track was picked; the start second is passed anyway.
            EffectRenderer.render(effectList.getName(), selectedImages, audio == null ? null : audio.getAudioPath(), audioStartTime, output);
        } catch (IOException e) {
            // Removes whatever part of the file was written before the failure; the user stays on
            // this screen and can try again.
            new File(output).delete();
            Toast.makeText(this, "The video could not be saved", Toast.LENGTH_LONG).show();
            return;
        }
        videoCreated = true;
        openSavedVideo(effectList, output);
    }

    /** Long-press drags a photo along the strip; each step swaps it with its neighbour. */
    class DragCallback extends ItemTouchHelper.SimpleCallback {
        DragCallback() {
            // Drag directions are left and right to suit the horizontal strip; the swipe
            // directions are 0, so onSwiped is never reached.
            super(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Off, so a row can be dragged only after startDrag is called for it.
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            // Called once for each neighbour passed: dragging the first of [A, B, C] two places
            // gives [B, A, C] and then [B, C, A].
            Collections.swap(selectedImages, from.getAdapterPosition(), to.getAdapterPosition());
            // Reporting a move rather than a change lets the dragged row keep following the
            // finger.
            imageAdapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
            return true;
        }

        /** Rebinds the strip when a drag ends, so each photo's edit overlay carries its new position. */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            imageAdapter.notifyDataSetChanged();
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
