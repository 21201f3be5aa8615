/*
 * Fetches StoreAds.json from AppConfig.storeUrl in the background. It fills three parallel
 * FilterData lists (package, name and Dis text) with one entry per object in the Applications
 * array. Nothing is done on the UI thread afterwards, so the task's only effect is the refilled
 * lists.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchStoreAdsTask extends AsyncTask<String, String, String> {
    final FilterStore store;
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... f_url) {
        try {
            JsonParser jParser = new JsonParser();
            JSONObject json = jParser.fetchJson(AppConfig.storeUrl + "StoreAds.json" );
            // The lists are reset before the null check, so a failed fetch leaves them empty. A
            // missing key throws mid-entry and can leave the lists with unequal lengths.
            FilterData.packageList = new ArrayList<>();
            FilterData.nameList = new ArrayList<>();
            FilterData.disList = new ArrayList<>();
            if (json == null) return null;
            applications = json.getJSONArray("Applications");
            for (int i = 0; i < applications.length(); i++) {
                JSONObject application = applications.getJSONObject(i);
                FilterData.packageList.add(application.getString("Package"));
                FilterData.nameList.add(application.getString("Name"));
                FilterData.disList.add(application.getString("Dis"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        onStoreAdsLoaded(result);
    }

    protected void onStoreAdsLoaded(String result) {
    }


    JSONArray applications = null;

    public FetchStoreAdsTask(FilterStore store) {
        this.store = store;
    }

}
