/*
 * Shows the second texture set, AppConfig.fontBlurResIds, in the editor's texture grid and sets
 * categoryIndex to 1, so a later grid tap decodes from that same array.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class SelectSecondCategoryListener implements View.OnClickListener {
    final EditorActivity activity;

    SelectSecondCategoryListener(EditorActivity editoractivity) {
        activity = editoractivity;
    }

    public void onClick(View view) {
        try {
            activity.categoryIndex = 1;
            activity.resourceAdapter = new ResourceImageAdapter(activity.getApplicationContext(), AppConfig.fontBlurResIds);
            activity.textureGrid.setAdapter(activity.resourceAdapter);
        } catch (Exception exception) {
        }
    }
}
