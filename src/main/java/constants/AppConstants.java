package constants;

/**
 * Addresses of the content server. All of them lie under the one server base address, which is a
 * setting (the remote-config value lm_LoadServerTesting, else the string app_url_offline); the
 * Application sets it at start.
 */
public final class AppConstants {
    /**
     * All fields stay null until setServerLink runs.
     */
    public static String BASE_URL;
    public static String IMAGE_BASE_URL;
    public static String LOGO_BASE_PATH;
    public static String LOGO_PREVIEW_PATH;
    public static String BACKGROUNDS_BASE_URL;
    public static String SHAPE_IMAGE_BASE;
    public static String SHAPE_THUMB_BASE;

    private AppConstants() {
    }

    public static void setServerLink(String serverLink) {
        BASE_URL = serverLink.endsWith("/") ? serverLink : serverLink + "/";
        // Images use the server base itself, with no sub-path.
        IMAGE_BASE_URL = BASE_URL;
        LOGO_BASE_PATH = BASE_URL + "logos/";
        LOGO_PREVIEW_PATH = BASE_URL + "logos/preview/";
        BACKGROUNDS_BASE_URL = BASE_URL + "backgrounds/";
        SHAPE_IMAGE_BASE = BASE_URL + "shapes/";
        SHAPE_THUMB_BASE = BASE_URL + "shapes/thumbs/";
    }
}
