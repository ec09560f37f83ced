// Stands in for uCrop's crop screen (not served): on start it crops the largest centred region of the
// requested aspect ratio, writes it to the destination and finishes with RESULT_OK, or UCrop.RESULT_ERROR on failure.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle options = getIntent().getExtras();
        Uri output = options.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap image;
            try (InputStream in = getContentResolver().openInputStream((Uri) options.getParcelable(UCrop.EXTRA_INPUT_URI))) {
                image = BitmapFactory.decodeStream(in);
            }
            int width = image.getWidth(), height = image.getHeight();
            // Only the aspect ratio is read, so max result size and other uCrop options are
            // ignored and the user adjusts nothing.
            float x = options.getFloat("com.yalantis.ucrop.AspectRatioX"), y = options.getFloat("com.yalantis.ucrop.AspectRatioY");
            if (x > 0 && y > 0) {
                if (width * y > height * x) {
                    width = Math.round(height * x / y);
                } else {
                    height = Math.round(width * y / x);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
            try (OutputStream out = new FileOutputStream(output.getPath())) {
                cropped.compress(Bitmap.CompressFormat.valueOf(options.getString("com.yalantis.ucrop.CompressionFormatName", "JPEG")),
                        options.getInt("com.yalantis.ucrop.CompressionQuality", 90), out);
            }
            // Only the output uri is returned, while uCrop's result also carries the crop's aspect
            // ratio, size and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
