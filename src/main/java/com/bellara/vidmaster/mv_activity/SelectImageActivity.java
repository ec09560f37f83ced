/*
 * Lets the user pick gallery images, grouped into albums, and crop each one with UCrop before it
 * joins the selection. In multi-select mode a background task reads the required aspect ratios
 * from the effect's system_log JSON. Each tap then crops one image at the ratio of the next free
 * slot, and createVideo runs once the number of cropped paths equals the number of ratios. In
 * single-select mode the ratio comes from the intent's ASPECT_X and ASPECT_Y extras, and the first
 * cropped path is returned to the caller as the result. The ratio reaches applyAspectRatio through
 * the static EffectVideoApplication.aspectX and aspectY.
 */
package com.bellara.vidmaster.mv_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bellara.vidmaster.EffectVideoApplication;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.adapter.ImageSelectAdapter;
import com.bellara.vidmaster.adapter.ImageSelectionAdapter;
import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.yalantis.ucrop.UCrop;

import app.splash.model.Album;
import app.splash.model.AspectRatio;
import app.splash.model.ImageItem;
import app.splash.util.FileHelper;
import app.splash.util.IntentKeys;
import app.splash.util.MediaStoreQuery;
import app.splash.widget.ItemTouchStartListener;
import app.splash.listener.TaskParams;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.parceler.Parcels;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ResourceType")
public class SelectImageActivity extends BaseActivity implements ItemTouchStartListener {
    public ImageSelectAdapter gridAdapter;
    public ImageSelectionAdapter selectionAdapter;
    public RecyclerView imageListRecyclerView;
    public RecyclerView imageSelectionRecyclerView;
    public TextView imageCountTextView;

    public Handler handler2 = new Handler();
    public LinearLayout selectImagesLinearLayout;
    public Spinner spinnerAlbum;
    /**
     * Index 0 is the album of all images; after it comes one album per name, in HashMap iteration
     * order.
     */
    public ArrayList<Album> albums = new ArrayList<>();
    /**
     * One entry per image slot, read from system_log on a background thread; its size is the
     * number of images the effect needs.
     */
    public ArrayList<AspectRatio> aspectRatios = new ArrayList<>();
    /**
     * Cropped output paths in crop order, so path i was cropped at aspectRatios.get(i).
     */
    public ArrayList<String> selectedImagePaths;
    public EffectList_Class effect;
    /**
     * The list the grid shows; onImageSelected uses positions in this list.
     */
    public ArrayList<ImageItem> currentAlbumImages;
    public JSONObject systemLog;
    /**
     * Set when a multi-select crop starts and cleared when the crop returns, so a second tap
     * cannot open another crop.
     */
    public boolean isCropping = false;
    public boolean pickSingleImage = false;

    public SelectImageActivity() {
        this.selectedImagePaths = new ArrayList<>();
        this.currentAlbumImages = new ArrayList<>();
        this.isCropping = false;
        this.pickSingleImage = false;
        this.albumNames = new ArrayList<>();
    }

    public final UCrop applyAspectRatio(UCrop cropBuilder) {
        // Both ratio parts must be positive, or no ratio is written and UCrop leaves the crop
        // free; the default of 0 for a missing extra lands here.
        try {
            float aspect_x = Float.valueOf(EffectVideoApplication.aspectX);
            float aspect_y = Float.valueOf(EffectVideoApplication.aspectY);
            if (aspect_x > 0 && aspect_y > 0) {
                cropBuilder.mCropOptionsBundle.putFloat("com.yalantis.ucrop.AspectRatioX", aspect_x);
                cropBuilder.mCropOptionsBundle.putFloat("com.yalantis.ucrop.AspectRatioY", aspect_y);
            }
        } catch (NumberFormatException unused) {
        }
        return cropBuilder;
    }

    public final UCrop applyCropOptions(UCrop cropBuilder) {
        // Output is JPEG at quality 90 with the bottom controls shown.
        Bundle options = new Bundle();
        options.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());
        options.putInt("com.yalantis.ucrop.CompressionQuality", 90);
        options.putBoolean("com.yalantis.ucrop.HideBottomControls", false);
        // putAll adds these keys to the existing options, so the ratio keys set earlier by
        // applyAspectRatio stay in place.
        cropBuilder.mCropOptionsBundle.putAll(options);
        return cropBuilder;
    }

    public void onImageSelected(int position) {
        // Single-select mode crops on every tap. Multi-select mode crops only when no crop is open
        // and slots remain; with 3 ratios and 3 paths a tap is ignored.
        if (this.pickSingleImage) {
            startCrop(Uri.fromFile(new File(this.currentAlbumImages.get(position).path)));
        } else if (!isCropping && selectedImagePaths.size() != aspectRatios.size()) {
            isCropping = true;
            startCrop(Uri.fromFile(new File(this.currentAlbumImages.get(position).path)));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful UCrop result reaches this branch; results for other request codes are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri output = UCrop.getOutput(data);

            // Cleared before the output check, so a null output still allows the next tap.
            isCropping = false;
            if (output != null) {
                String path = output.getPath();
                FileHelper.scanFile(this, new File(path));


                if (this.pickSingleImage) {
                    Intent intent = new Intent();
                    intent.putExtra(VideoCreatingActivity.SELECTED_IMAGE_KEY, path);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    selectedImagePaths.add(path);
                    // The selection strip is refreshed with the whole path list after each crop.
                    selectionAdapter.setImagePaths(this.selectedImagePaths);
                    int selectedCount = selectedImagePaths.size();
                    int totalCount = aspectRatios.size();
                    this.imageCountTextView.setText("Selected images : (" + selectedCount + "/" + totalCount + ")");
                    // Filling the last slot starts the video at once, with the same check
                    // onClickDoneButton makes.
                    if (this.selectedImagePaths.size() == this.aspectRatios.size()) {

                        createVideo(this.effect, this.selectedImagePaths);
                    }
                }
            }

        }

        // An error or a cancel also clears isCropping, so the user can tap again.
        if (resultCode == UCrop.RESULT_ERROR || resultCode == RESULT_CANCELED) {
            this.isCropping = false;
        }
    }




    public void onClickBack() {
        finish();
    }

    public void onClickDoneButton() {
        // In single-select mode the button does nothing, because the result returns from
        // onActivityResult.
        if (!this.pickSingleImage) {
            if (this.selectedImagePaths.size() == this.aspectRatios.size()) {
                createVideo(this.effect, this.selectedImagePaths);
            } else {
                Toast.makeText(this, "Please select " + this.aspectRatios.size() + " images", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("WrongThread")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_image);
        ButterKnife.bind(this);
        this.effect = Parcels.unwrap(getIntent().getParcelableExtra(IntentKeys.EFFECT_KEY));
        this.pickSingleImage = getIntent().getBooleanExtra(IntentKeys.SINGLE_SELECT_KEY, false);
        // Single-select mode hides the selection strip and takes its ratio from the intent instead
        // of from system_log.
        if (this.pickSingleImage) {
            this.selectImagesLinearLayout.setVisibility(View.GONE);
            int tappedIndex = getIntent().getIntExtra("tapped_index", 0);
            // A missing extra gives 0, which applyAspectRatio treats as "no fixed ratio".
            EffectVideoApplication.aspectX = getIntent().getIntExtra("ASPECT_X", 0);
            EffectVideoApplication.aspectY = getIntent().getIntExtra("ASPECT_Y", 0);
        } else {
            // Until the task finishes, aspectRatios is empty and both sizes are 0, so taps start
            // no crop.
            new SystemLogLoadTask(null).execute(new Void[0]);
        }
        // Must come before loadAlbums, because populateAlbumSpinner writes into gridAdapter.
        setupRecyclerViews();
        loadAlbums();

    }

    /**
     * Built in the same order as albums, so a spinner position is also an index into albums.
     */
    public ArrayList<String> albumNames;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.handler2.removeCallbacksAndMessages(null);
    }

    public void loadAlbums() {
        // Columns are read by index 0 to 6, so their meaning depends on the column order of
        // MediaStoreQuery.PROJECTION.
        MediaStoreQuery mediaStoreQuery = new MediaStoreQuery();
        mediaStoreQuery.activity = this;
        HashMap albumsByName = new HashMap();
        Album album = new Album();
        album.setName(this.getString(R.string.album_all_images));
        Cursor cursor = mediaStoreQuery.activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStoreQuery.PROJECTION, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String albumName = cursor.getString(1);
                String mimeType = cursor.getString(2);
                long id = cursor.getLong(3);
                float latitude = cursor.getFloat(4);
                float longitude = cursor.getFloat(5);
                long dateAdded = cursor.getLong(6);
                ImageItem imageItem = new ImageItem();
                imageItem.type = 1;
                imageItem.path = path;
                imageItem.albumName = albumName;
                imageItem.mimeType = mimeType;
                imageItem.id = id;
                imageItem.latitude = latitude;
                imageItem.longitude = longitude;
                imageItem.dateAdded = dateAdded;
                // Every row goes into the all-images album and also into the album keyed by its
                // column-1 name; HashMap allows a null name as a key.
                album.images.add(imageItem);
                Album existingAlbum = (Album) albumsByName.get(albumName);
                if (existingAlbum != null) {
                    existingAlbum.images.add(imageItem);
                } else {
                    Album newAlbum = new Album();
                    newAlbum.setName(albumName);
                    newAlbum.images.add(imageItem);
                    albumsByName.put(albumName, newAlbum);
                }
            }
            cursor.close();
        }
        ArrayList albumList = new ArrayList();
        // Each album is sorted by ImageItem's natural ordering, while the order of the albums
        // comes from the HashMap.
        Collections.sort(album.images);
        albumList.add(album);
        for (Map.Entry entry : (Set<Map.Entry>) albumsByName.entrySet()) {
            Album entryAlbum = (Album) entry.getValue();
            Collections.sort(entryAlbum.images);
            albumList.add(entryAlbum);
        }
        this.albums = albumList;
        populateAlbumSpinner();
    }

    public void setupRecyclerViews() {
        // Three-column grid for browsing the current album.
        this.imageListRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.gridAdapter = new ImageSelectAdapter(this);
        this.imageListRecyclerView.setAdapter(this.gridAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The orientation set here replaces the VERTICAL value given to the constructor, making
        // the selection strip horizontal.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.imageSelectionRecyclerView.setLayoutManager(linearLayoutManager);
        this.selectionAdapter = new ImageSelectionAdapter(this, this);
        this.imageSelectionRecyclerView.setAdapter(this.selectionAdapter);
    }

    public void populateAlbumSpinner() {
        // Names are appended without clearing the list first, so they line up with albums only
        // when this runs once.
        for (int i = 0; i < this.albums.size(); i++) {
            this.albumNames.add(this.albums.get(i).name);
        }
        if (this.albumNames.size() > 0) {
            this.spinnerAlbum.setPrompt(this.albumNames.get(0));
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_adapter_layout, this.albumNames);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.spinnerAlbum.setAdapter(arrayAdapter);
            // The first album, all images, is shown until the spinner reports another choice.
            this.currentAlbumImages = this.albums.get(0).images;
            ImageSelectAdapter imageSelectAdapter = this.gridAdapter;
            imageSelectAdapter.items = this.currentAlbumImages;
            imageSelectAdapter.notifyDataSetChanged();
            this.spinnerAlbum.setOnItemSelectedListener(new AlbumSelectListener());
        }
    }
    public final void startCrop(Uri uri) {
        // Single-select mode crops at the ratio from the intent into a new temp PNG path and
        // returns at once.
        if (this.pickSingleImage) {
            Uri destination = Uri.parse(FileHelper.getTempFolder(this) + "image" + FileHelper.uniqueName() + ".png");
            applyCropOptions(applyAspectRatio(new UCrop(uri, destination))).start(this);
            return;
        }
        // The number of images already cropped is also the index of the slot being filled; with 2
        // paths and 4 ratios, aspectRatios.get(2) is used.
        int size = this.selectedImagePaths.size();
        String destinationPath = FileHelper.getTempFolder(this) + "image" + FileHelper.uniqueName() + ".png";
        if (this.aspectRatios.size() != 0 && this.aspectRatios.size() > size) {
            // The next slot's ratio, read by applyAspectRatio.
            EffectVideoApplication.aspectX = (int) this.aspectRatios.get(size).x;
            // The cast to int drops any fractional part before the value is stored.
            EffectVideoApplication.aspectY = (int) this.aspectRatios.get(size).y;
            applyCropOptions(applyAspectRatio(new UCrop(uri, Uri.parse(destinationPath)))).start(this);
        }
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
    }

    class AlbumSelectListener implements AdapterView.OnItemSelectedListener {
        public AlbumSelectListener() {
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Switches the grid to the chosen album; later taps index into this list.
            SelectImageActivity.this.currentAlbumImages = SelectImageActivity.this.albums.get(position).images;
            SelectImageActivity.this.gridAdapter.items = SelectImageActivity.this.currentAlbumImages;
            SelectImageActivity.this.gridAdapter.notifyDataSetChanged();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    private class SystemLogLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * The params argument is ignored.
         */
        public SystemLogLoadTask(TaskParams params) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        // Reads the required image aspect ratios from the effect's system_log file
        @Override
        public Void doInBackground(Void... voids) {
            String videoFileName = VideoPlayActivity.videoFileName;
            // The folder is the effects folder joined with the static
            // VideoPlayActivity.videoFileName.
            File effectFolder = new File(FileHelper.getEffectsFolder(SelectImageActivity.this) + videoFileName);
            if (effectFolder.exists()) {
                for (File logFile : effectFolder.listFiles()) {
                    // Each file whose name contains system_log is parsed, and ratios from every
                    // such file are appended.
                    if (logFile.getName().contains("system_log")) {
                        try {
                            SelectImageActivity.this.systemLog = new JSONObject(FileHelper.readFile(logFile.getAbsolutePath()));
                            SelectImageActivity.this.systemLog.toString();
                            JSONArray jsonArray = SelectImageActivity.this.systemLog.getJSONArray("images");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // Entries without an "aspect" object add no slot, so they do not
                                // count toward the required images.
                                if (jsonObject.has("aspect")) {
                                    SelectImageActivity.this.aspectRatios.add(new Gson().fromJson(jsonObject.getJSONObject("aspect").toString(), AspectRatio.class));
                                }
                            }
                        } catch (Throwable th) {
                            // A parse error stops that file; ratios already added from it are
                            // kept.
                            Log.getStackTraceString(th);
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void voids) {
            // Runs on the main thread after the background work and shows 0 out of the required
            // count.
            SelectImageActivity.this.imageCountTextView.setText("Selected images : (0/" + SelectImageActivity.this.aspectRatios.size() + ")");
        }
    }
}
