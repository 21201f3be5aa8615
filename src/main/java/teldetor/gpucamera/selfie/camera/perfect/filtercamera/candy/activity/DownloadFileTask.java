/*
 * Downloads a filter pack for FilterStore in the background. Dialog 0 is shown first, and the zip
 * is streamed to disk on a worker thread. Then, on the UI thread, the dialog is dismissed, the
 * grid is redrawn so each row's status label is worked out again, and an ad dialog opens. The
 * result handed on is always null, success or not.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads the file at the first URL argument into Pictures/appTitle/filterFolderName, showing dialog
 * 0 while it runs.
 */
class DownloadFileTask extends AsyncTask<String, String, String> {
    final FilterStore store;
    DownloadFileTask(FilterStore store) {
        this.store = store;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        store.showDialog(0);
    }

    @Override
    protected String doInBackground(String... f_url) {
        InputStream input = null;
        OutputStream output = null;
        File target = null;
        try {
            // Only the first argument is used. A malformed URL or a network failure goes straight
            // to the catch block.
            URL url = new URL(f_url[0]);
            URLConnection connection = url.openConnection();
            connection.connect();
            input = new BufferedInputStream(url.openStream(), 8192);
            // Recomputed on every download, so AppConfig.filterFolderPath afterwards always holds this
            // download folder.
            AppConfig.filterFolderPath = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString()) + File.separator + AppConfig.appTitle + File.separator + AppConfig.filterFolderName;
            File baseDir = new File(AppConfig.filterFolderPath);
            // The name comes from FilterStore.getFileNameFromUrl. The folder is not created here,
            // so if it is missing the FileOutputStream throws.
            target = new File(baseDir, FilterStore.getFileNameFromUrl(url));
            // Canonical paths resolve any .. parts, so a name that would resolve outside the
            // download folder is rejected and nothing is written.
            if (!target.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
                input.close();
                return null;
            }
            output = new FileOutputStream(target);
            byte data[] = new byte[1024];
            int count;
            while ((count = input.read(data)) != -1) {

                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            Log.e("Error: ", String.valueOf(e.getMessage()));
            // A download cut short leaves no partial pack behind.
            try {
                if (input != null) input.close();
                if (output != null) {
                    output.close();
                    target.delete();
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        onDownloadComplete(result);
    }

    protected void onDownloadComplete(String result) {
        store.dismissDialog(0);
        store.adapter.notifyDataSetChanged();
        store.gridView.invalidateViews();
        store.showAdDialog("lala");
    }
}
