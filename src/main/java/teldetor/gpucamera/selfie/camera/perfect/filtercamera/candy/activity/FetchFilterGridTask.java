/*
 * Loads the filter catalogue from GetFilterGrid.json under AppConfig.storeUrl into four parallel
 * FilterData lists, where index i of each list describes grid entry i. Fetching and parsing run in
 * the background. Afterwards the UI thread shows the grid. It then starts FetchStoreAdsTask if the
 * network is available, or shows a toast if not.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.os.AsyncTask;
import android.os.StrictMode;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchFilterGridTask extends AsyncTask<String, String, String> {
    final FilterStore store;
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... f_url) {
        JsonParser jParser;
        try {
            jParser = new JsonParser();
            final JSONObject json = jParser.fetchJson(AppConfig.storeUrl + "GetFilterGrid.json" );
            // The lists are replaced before the null check, so a failed fetch leaves them empty
            // instead of holding the previous catalogue.
            FilterData.isFreeList = new ArrayList<>();
            FilterData.showImageList = new ArrayList<>();
            FilterData.filterNameList = new ArrayList<>();
            FilterData.filterZipList = new ArrayList<>();
            if (json == null) return null;
            applications = json.getJSONArray("Applications");
            for (int i = 0; i < applications.length(); i++) {
                JSONObject application = applications.getJSONObject(i);
                // A missing key throws partway through an entry, which stops parsing and can leave
                // the lists with different lengths.
                FilterData.isFreeList.add(application.getString("Is_Free"));
                FilterData.showImageList.add(application.getString("Show_Image"));
                FilterData.filterNameList.add(application.getString("Filter_Name"));
                FilterData.filterZipList.add(application.getString("Filter_Zip"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        loadStoreAdsIfOnline(result);
    }

    protected void loadStoreAdsIfOnline(String result) {
        try {
            // If showGrid throws, the ads fetch and the network check are skipped.
            store.showGrid();
        } catch (Exception ignored) {
            return;
        }
        try {
            if (AppConfig.isNetworkAvailable(store.getApplicationContext())) {
                // The UI thread's StrictMode policy is relaxed to permit everything before the ads
                // task starts.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                new FetchStoreAdsTask(store).execute();
            } else {
                Toast.makeText(store.getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }

    }


    JSONArray applications = null;

    public FetchFilterGridTask(FilterStore store) {
        this.store = store;
    }

}
