/*
 * Inflates the save screen's layout and keeps direct references to its views, so the screen's code
 * can reach them without repeated lookups. The static inflate builds the view tree with no parent
 * and hands its root to the private constructor. The constructor resolves every field once, by id,
 * against that root. Callers use getRoot to obtain the tree to display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;

/** Binding of the save screen: preview, format and quality choices, save and share buttons. */
public final class ActivityLogoSaveBinding {
    /**
     * Root of the inflated tree; every other field is a view found by id within it.
     */
    @NonNull
    private final View rootView;
    public final View backButton;
    public final View goProButton;
    public final View cvSavingTemplate;
    public final ImageView logoPreview;
    public final View proHintView;
    public final View rewardedSaveLayout;
    public final View pngOption;
    public final ImageView pngCheck;
    public final View jpgOption;
    public final ImageView jpgCheck;
    public final View qualityLowButton;
    public final TextView qualityLowText;
    public final View qualityMediumButton;
    public final TextView qualityMediumText;
    public final View qualityMediumLock;
    public final View qualityHighButton;
    public final TextView qualityHighText;
    public final View qualityHighLock;
    public final View saveToGalleryButton;
    public final View saveButton;
    public final View instagramButton;
    public final View facebookButton;
    public final View whatsAppButton;
    public final View shareAllButton;
    public final View bannerAdView;

    /**
     * Each view is found with findViewById, which returns null instead of failing when the layout
     * has no view with that id. So, unlike the other bindings, this one never throws for a missing
     * view, and any field may hold null.
     */
    private ActivityLogoSaveBinding(@NonNull View root) {
        rootView = root;
        backButton = root.findViewById(R.id.save_back);
        goProButton = root.findViewById(R.id.save_go_pro);
        cvSavingTemplate = root.findViewById(R.id.save_template);
        // The generic findViewById result is cast to the field's type on assignment, so an id that
        // names a view of another class throws ClassCastException here.
        logoPreview = root.findViewById(R.id.save_preview);
        proHintView = root.findViewById(R.id.save_pro_hint);
        rewardedSaveLayout = root.findViewById(R.id.save_rewarded);
        pngOption = root.findViewById(R.id.save_png_option);
        pngCheck = root.findViewById(R.id.save_png_check);
        jpgOption = root.findViewById(R.id.save_jpg_option);
        jpgCheck = root.findViewById(R.id.save_jpg_check);
        qualityLowButton = root.findViewById(R.id.save_quality_low);
        qualityLowText = root.findViewById(R.id.save_quality_low_text);
        qualityMediumButton = root.findViewById(R.id.save_quality_medium);
        qualityMediumText = root.findViewById(R.id.save_quality_medium_text);
        qualityMediumLock = root.findViewById(R.id.save_quality_medium_lock);
        qualityHighButton = root.findViewById(R.id.save_quality_high);
        qualityHighText = root.findViewById(R.id.save_quality_high_text);
        qualityHighLock = root.findViewById(R.id.save_quality_high_lock);
        saveToGalleryButton = root.findViewById(R.id.save_to_gallery);
        saveButton = root.findViewById(R.id.save_without_watermark);
        instagramButton = root.findViewById(R.id.save_share_instagram);
        facebookButton = root.findViewById(R.id.save_share_facebook);
        whatsAppButton = root.findViewById(R.id.save_share_whatsapp);
        shareAllButton = root.findViewById(R.id.save_share_all);
        bannerAdView = root.findViewById(R.id.save_banner);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogoSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back unattached and must
        // still be added to a window or parent before it shows.
        return new ActivityLogoSaveBinding(inflater.inflate(R.layout.activity_logo_save, null, false));
    }
}
