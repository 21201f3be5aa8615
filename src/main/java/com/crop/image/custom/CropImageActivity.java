/*
 * Picks a picture through the system content picker, decodes it at full size into
 * AppConfig.photoBitmap and starts EditorActivity on it. onCreate launches the picker once, and
 * onActivityResult takes the answer, matched by PICK_IMAGE, then closes this screen every time.
 */
package com.crop.image.custom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity.AppConfig;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity.EditorActivity;

import java.io.InputStream;

/**
 * The crop entry of the home screen: asks the system picker for a picture, makes it the photo the
 * editor works on (AppConfig.photoBitmap) and opens the editor on it. A cancelled pick, or a
 * file that does not decode, just closes this screen.
 */
public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE = 1;

    /**
     * Hands its argument back unchanged: nothing is decoded here.
     */
    public static String decode(String s) {
        return s;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen is still waiting for the picker it opened before.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result needs this request code, RESULT_OK and a content Uri. Anything else, a back
        // press in the picker included, falls straight through to finish().
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                // BitmapFactory gives null for data it cannot decode; AppConfig.photoBitmap then
                // keeps its earlier value and no editor starts.
                if (bitmap != null) {
                    AppConfig.photoBitmap = bitmap;
                    startActivity(new Intent(this, EditorActivity.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs on success too, so this screen is gone once the editor is on top.
        finish();
    }
}
