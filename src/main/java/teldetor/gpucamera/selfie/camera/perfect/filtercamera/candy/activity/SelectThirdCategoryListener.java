/*
 * Shows the third texture set, AppConfig.fontTextureResIds, in the editor's texture grid and sets
 * categoryIndex to 2, so a later grid tap decodes from that same array.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class SelectThirdCategoryListener implements View.OnClickListener {
    final EditorActivity activity;

    SelectThirdCategoryListener(EditorActivity editoractivity) {
        activity = editoractivity;
    }

    public void onClick(View view) {
        try {
            activity.categoryIndex = 2;
            activity.resourceAdapter = new ResourceImageAdapter(activity.getApplicationContext(), AppConfig.fontTextureResIds);
            activity.textureGrid.setAdapter(activity.resourceAdapter);
        } catch (Exception exception) {
        }
    }
}
