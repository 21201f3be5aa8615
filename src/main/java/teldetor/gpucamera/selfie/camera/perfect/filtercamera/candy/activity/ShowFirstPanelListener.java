package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class ShowFirstPanelListener implements View.OnClickListener {
    final EditorActivity activity;

    ShowFirstPanelListener(EditorActivity editoractivity) {
        activity = editoractivity;
    }

    /**
     * Keeps exactly one of the three panels visible, here fontList, and hides the soft keyboard.
     */
    public void onClick(View view) {
        try {
            activity.fontList.setVisibility(View.VISIBLE);
            activity.shaderButtonsContainer.setVisibility(View.GONE);
            activity.colorGrid.setVisibility(View.GONE);
            activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception exception) {
        }
    }
}
