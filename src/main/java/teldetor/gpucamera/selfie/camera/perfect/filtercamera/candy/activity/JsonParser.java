/*
 * Downloads text from a URL and parses it as one JSON object. fetchJson reads the whole response
 * body line by line into a string and then parses it. The raw text and the parsed result are kept
 * in static fields, so each call overwrites what the previous call on any instance stored.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
    static JSONObject cachedJson = null;
    static String cachedText = "";
    public static String defaultTagOne = "l";
    public static String defaultTagTwo = "i";
    static InputStream inputStream = null;
    static JSONObject parsedJson = null;
    static String rawResponse = "";
    final String errorLogTag = "JsonParser.java";
    final String logTag = "JsonParser.java";

    // Downloads the body at the given URL and parses it as a JSON object; null if that fails
    public JSONObject fetchJson(String url) {
        // readLine drops line breaks, so lines are joined with nothing between them; JSON parsing
        // is not affected by that.
        StringBuilder stringBuilder = new StringBuilder();
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) new URL(url).openConnection();
            BufferedInputStream bufferedInput = new BufferedInputStream(urlConnection.getInputStream());
            // No charset is given, so the bytes are decoded with the platform default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(bufferedInput));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                stringBuilder.append(line);
            }
        } catch (Exception e) {
            // A failed connection or read is only printed; the code below still runs on whatever
            // text was read, which may be empty.
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                // The connection is released whether or not the read succeeded.
                urlConnection.disconnect();
            }
        }
        rawResponse = stringBuilder.toString();
        parsedJson = null;
        try {
            // Empty or non-JSON text throws here, for example an empty body after a failed
            // connection, leaving parsedJson null.
            parsedJson = new JSONObject(rawResponse);
        } catch (JSONException e) {
            Log.e("JsonParser.java", "Error parsing data " + e.toString());
        }
        // Null if this fetch or its parse failed.
        return parsedJson;
    }
}
