package network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The app's one HTTP client, shared by the content loaders and by Glide. */
public final class OkHttpClientProvider {
    private static OkHttpClient client;

    private OkHttpClientProvider() {
    }

    /**
     * Synchronized, so threads racing on the first call still share one client with its connection
     * pool and dispatcher.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
