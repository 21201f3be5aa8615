package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class TextureSelectListener implements AdapterView.OnItemClickListener {
    final EditorActivity activity;

    TextureSelectListener(EditorActivity editoractivity) {
        activity = editoractivity;
    }

    /**
     * position indexes the array for the current categoryIndex. If it does not match the adapter
     * set by the category listeners, a wrong image or an out-of-range index results, and the
     * exception is ignored.
     */
    public void onItemClick(AdapterView adapterview, View view, int position, long id) {
        try {
            activity.pendingIndex = position;
            if (activity.categoryIndex == 0) {
                activity.pendingBitmap = BitmapFactory.decodeResource(activity.getResources(), AppConfig.fontCandyResIds[position]);
            } else if (activity.categoryIndex == 1) {
                activity.pendingBitmap = BitmapFactory.decodeResource(activity.getResources(), AppConfig.fontBlurResIds[position]);
            } else if (activity.categoryIndex == 2) {
                activity.pendingBitmap = BitmapFactory.decodeResource(activity.getResources(), AppConfig.fontTextureResIds[position]);
            }
            // MIRROR tiling repeats the texture with reflection, so a small image fills a label of
            // any size.
            BitmapShader bitmapshader = new BitmapShader(activity.pendingBitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
            activity.textEditor.clearFocus();
            activity.textPreview.getPaint().setShader(bitmapshader);
            activity.textPreview.invalidate();
            // Set only after the shader is applied. On an exception it keeps its old value.
            activity.shaderEnabled = 1;
        } catch (Exception exception) {
        }
    }
}
