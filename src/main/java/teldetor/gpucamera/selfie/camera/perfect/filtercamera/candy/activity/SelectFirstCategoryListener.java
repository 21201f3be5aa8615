/*
 * Shows the first texture set, AppConfig.fontCandyResIds, in the editor's texture grid and sets
 * categoryIndex to 0, so a later grid tap decodes from that same array.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class SelectFirstCategoryListener implements View.OnClickListener {
    final EditorActivity activity;

    SelectFirstCategoryListener(EditorActivity editoractivity) {
        activity = editoractivity;
    }

    public void onClick(View view) {
        try {
            activity.categoryIndex = 0;
            activity.resourceAdapter = new ResourceImageAdapter(activity.getApplicationContext(), AppConfig.fontCandyResIds);
            activity.textureGrid.setAdapter(activity.resourceAdapter);
        } catch (Exception exception) {
        }
    }
}
