/*
 * Fetches backgrounds.json from the content server once per view model and publishes the parsed
 * list, or null, through a LiveData. When offline, init sets null right away with setValue, so
 * init must run on the main thread. Otherwise the request is queued on the shared OkHttp client
 * and its callbacks answer with postValue from a background thread.
 */
package f5;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import constants.AppConstants;
import e5.AppUtils;
import models.BackgroundsResponse;
import network.OkHttpClientProvider;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads the background list from the content server once. A null value means the list could not
 * be had (offline, or the server answered an error).
 */
public class MainViewModel extends ViewModel {
    private final MutableLiveData<BackgroundsResponse> backgrounds = new MutableLiveData<>();
    /**
     * Set on the first init call, so every later call returns at once, even if the first attempt
     * produced null.
     */
    private boolean started;

    public void init(Context context) {
        if (started) {
            return;
        }
        started = true;
        if (!AppUtils.isNetworkAvailable(context)) {
            backgrounds.setValue(null);
            return;
        }
        Request request = new Request.Builder().url(AppConstants.BASE_URL + "backgrounds.json").build();
        OkHttpClientProvider.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                backgrounds.postValue(null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    BackgroundsResponse result = null;
                    if (response.isSuccessful() && body != null) {
                        result = new Gson().fromJson(body.string(), BackgroundsResponse.class);
                    }
                    // A body that parses but has no items array is also reported as null, so
                    // observers see either a list or null.
                    backgrounds.postValue(result != null && result.items != null ? result : null);
                } catch (IOException | JsonParseException e) {
                    backgrounds.postValue(null);
                }
            }
        });
    }

    public LiveData<BackgroundsResponse> getBackgrounds() {
        return backgrounds;
    }
}
