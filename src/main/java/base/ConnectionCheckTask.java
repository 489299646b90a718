/*
 * On a background thread, sends a HEAD request to AppConstants.BASE_URL through the shared OkHttp
 * client, then passes the outcome to the listener from setListener on the main thread. No network,
 * a null base address or an IOException all count as not connected, and the request is skipped in
 * the first two cases. Without a listener the result is dropped.
 */
package base;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;

import constants.AppConstants;
import e5.AppUtils;
import network.OkHttpClientProvider;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Checks in the background whether the content server can be reached, and reports it.
 */
public class ConnectionCheckTask extends AsyncTask<Void, Void, Boolean> {
    public interface Listener {
        void onResult(boolean connected);
    }

    private final Context context;
    private Listener listener;

    public ConnectionCheckTask(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        if (!AppUtils.isNetworkAvailable(context) || AppConstants.BASE_URL == null) {
            return false;
        }
        Request request = new Request.Builder().url(AppConstants.BASE_URL).head().build();
        // Any response counts as connected, whatever its status code; try-with-resources closes it
        // unread.
        try (Response response = OkHttpClientProvider.getClient().newCall(request).execute()) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean connected) {
        if (listener != null) {
            listener.onResult(connected);
        }
    }
}
