package e5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;

/**
 * Static helpers the screens share: connectivity, messages, the event log and the store, share and
 * e-mail intents.
 */
public final class AppUtils {
    /** Editor extra: the template comes without a saved design and is opened as a new one. */
    public static final String KEY_FROM_TEMPLATE = "isFromTemplate";

    /**
     * No instances; static helpers only.
     */
    private AppUtils() {
    }

    /** Writes the event to the log; no analytics service is linked. */
    public static void logEvent(Context context, String event) {
        // The context is not used; the event only goes to the debug log.
        Log.d("AppEvent", event);
    }

    public static void logEvent(Context context, String event, String value) {
        Log.d("AppEvent", event + ": " + value);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that is still connecting does not count as available.
        return info != null && info.isConnected();
    }

    public static void showNoInternetMessage(Activity activity) {
        Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Keeps a view from taking a second tap for a second. */
    public static void preventDoubleClick(View view) {
        view.setEnabled(false);
        // Re-enabled 1000 ms later through the view's own message queue, on the main thread.
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The store web link is a prefix that the package name completes, e.g. link +
        // "com.example.app".
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.store_web_link) + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
    }

    public static void sendSupportEmail(Context context) {
        // ACTION_SENDTO with a mailto Uri offers only apps that handle e-mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.account_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " Support");
        startOrToast(context, intent);
    }

    public static void moreApps(Context context) {
        startOrToast(context, new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.more_apps_link))));
    }

    /** Opens the app's store page in the store app, or on the web when no store app is there. */
    public static void rateApp(Context context) {
        try {
            // A device without a store app throws ActivityNotFoundException here, and the catch
            // below falls back to the web page.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            startOrToast(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse(context.getString(R.string.store_web_link) + context.getPackageName())));
        }
    }

    /**
     * For intents that no installed app may handle: a toast is shown instead of a crash.
     */
    private static void startOrToast(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_app_found, Toast.LENGTH_SHORT).show();
        }
    }
}
