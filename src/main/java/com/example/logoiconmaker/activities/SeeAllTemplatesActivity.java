/*
 * Shows a two-column grid of logo templates and sends the chosen one to LogoEditor. The template
 * list comes from TemplatesFragment's static list when it is set, and otherwise from the launching
 * intent's extras. Tapping a tile records selectedPosition and reveals the apply button. onClick
 * then passes the template's id and a no-design-data flag to applyTemplate. Depending on purchase
 * or subscription state and the ads-pro mode, that path runs an interstitial, the watermark dialog
 * with a rewarded ad, or the premium dialog before openCreateEditor starts the editor. The billing
 * helpers report back through the listener callbacks, which copy purchase and subscription state
 * into preferences.
 */
package com.example.logoiconmaker.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.ss.logo.creator.esports.gaming.logo.maker.app.R;
import com.ss.logo.creator.esports.gaming.logo.maker.app.activities.LogoEditor;

import java.util.ArrayList;

import ads.BannerAdListener;
import ads.BannerAdLoader;
import ads.BannerPosition;
import ads.InterstitialAdManager;
import ads.RewardedAdManager;

import base.BaseActivity;

import billing.PremiumDialog;
import billing.PurchaseHelper;
import billing.SubscriptionHelper;

import constants.AppConstants;

import u4.TemplatesFragment;

import models.TemplateData;

import app.data.AppPrefs;
import e5.AppUtils;
import utils.ImageLoader;

public class SeeAllTemplatesActivity extends BaseActivity implements View.OnClickListener, SubscriptionHelper.Listener, PurchaseHelper.Listener {
    public View watermarkView;
    public AlertDialog watermarkDialog;
    /**
     * -1 means no tile is selected, and onClick does nothing until a tap sets it. It holds an
     * adapter position, so applyTemplate's position rules match the badge rules in
     * onBindViewHolder.
     */
    public int selectedPosition = -1;
    public TemplateAdapter templateAdapter;
    /**
     * Can stay null if no source supplies a list, in which case getItemCount reports zero tiles.
     */
    public ArrayList<TemplateData.Category.Template> templates;
    public TextView applyLogoView;
    public RecyclerView recyclerView;
    public String selectedImageUrl;
    public String selectedUniqueId;
    public Boolean pendingAdFlag;
    /**
     * Set in onCreate and cleared in onDestroy, so it never holds a finished screen.
     */
    public static SeeAllTemplatesActivity instance;
    /**
     * Filled only by the matching SKU callbacks from the billing helpers below.
     */
    public SkuDetails weeklySkuDetails, monthlySkuDetails;
    public SkuDetails yearlySkuDetails, lifetimeSkuDetails;
    public SubscriptionHelper subscriptionHelper;
    public PurchaseHelper purchaseHelper;
    public AppPrefs preferences;

    public static SeeAllTemplatesActivity getInstance() {
        return instance;
    }

    /**
     * Registered as a field initializer because an activity must register result launchers before
     * it is started. When the editor returns OK with data, this screen sets its own result to OK
     * with an empty intent, so its caller learns an edit finished but gets none of the editor's
     * data.
     */
    public final ActivityResultLauncher<Intent> editorLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    setResult(RESULT_OK, new Intent());
                }
            });

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_logos);
        instance = this;
        preferences = AppPrefs.getOrCreate(this);
        // Each helper gets this activity as both context and listener, so its results arrive
        // through the callbacks further down.
        subscriptionHelper = new SubscriptionHelper(this, this);
        purchaseHelper = new PurchaseHelper(this, this);
        try {
            ImageView iconBack = findViewById(R.id.iconBack);
            iconBack.setOnClickListener(this);
            TextView tvToolbar = findViewById(R.id.tv_toolbar);
            applyLogoView = findViewById(R.id.tvApplyLogo);
            applyLogoView.setOnClickListener(this);
            recyclerView = findViewById(R.id.recyclerLogos);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

            // With no extras, only the back and apply views are wired, and no adapter or banner is
            // set up.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                tvToolbar.setText(extras.getString("category_name"));
                // The opening screen may have left its list in a static field; fall back to the extras
                if (extras.getString("root").equalsIgnoreCase("s")){
                    if (TemplatesFragment.templates != null) {
                        templates = TemplatesFragment.templates;

                    } else {
                        templates = extras.getParcelableArrayList("see_all_templates");
                    }
                }else if (extras.getString("root").equalsIgnoreCase("t")){
                    if (TemplatesFragment.templates != null) {
                        templates = TemplatesFragment.templates;

                    } else {
                        templates = extras.getParcelableArrayList("see_all_templates");
                    }
                }else if (extras.getString("root").equalsIgnoreCase("ss")) {
                    if (TemplatesFragment.templates != null) {
                        templates = TemplatesFragment.templates;
                    } else {
                        templates = extras.getParcelableArrayList("see_all_templates");
                    }
                }

                // The adapter reads the templates field directly, so the list must be assigned
                // before the adapter is attached.
                templateAdapter = new TemplateAdapter();
                recyclerView.setAdapter(templateAdapter);

                // The banner loads only when the device is online and the user has neither
                // purchased nor subscribed. Otherwise the whole bottom layout is hidden.
                if (AppUtils.isNetworkAvailable(this) && !appPreferences.isPurchased() && !appPreferences.isSubscribed()) {
                    new BannerAdLoader().loadBanner(this, findViewById(R.id.banner_container),
                            findViewById(R.id.llMainAdLayout), getString(R.string.collapsable_banner_ad_id),
                            1, false, true, BannerPosition.BOTTOM, new BannerAdListener() {

                                @Override
                                public void onAdLoaded() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onAdOpened() {

                                }

                                @Override
                                public void onAdFailedToLoad(String message) {
                                    // Only load failures are acted on, and they are just logged.
                                    // The other banner callbacks are left empty.
                                    Log.e("CollapseBaner", message);
                                }

                                @Override
                                public void onAdClosed() {

                                }

                                @Override
                                public void onAdImpression() {

                                }
                            });
                } else {
                    findViewById(R.id.bottom_layout).setVisibility(View.GONE);
                }

            }
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check stops an older screen's destroy from clearing a newer screen that has
        // already taken the static slot.
        if (instance == this) instance = null;
    }

    /**
     * This and the other state callbacks write into preferences. onBindViewHolder and
     * applyTemplate read purchase state back from preferences, and onBindViewHolder asks
     * AppPrefs.getOrCreate each time it binds.
     */
    @Override
    public void onPurchaseActive() {
        preferences.setPurchased(true);
    }

    @Override
    public void onSubscriptionInactive() {
        preferences.setSubscribed(false);
    }

    @Override
    public void onLifetimeSkuDetails(SkuDetails details) {
        lifetimeSkuDetails = details;
    }

    @Override
    public void onYearlySkuDetails(SkuDetails details) {
        yearlySkuDetails = details;
    }

    @Override
    public void onSubscriptionActive() {
        preferences.setSubscribed(true);
    }

    @Override
    public void onMonthlySkuDetails(SkuDetails details) {
        monthlySkuDetails = details;
    }

    @Override
    public void onPurchaseInactive() {
        preferences.setPurchased(false);
    }

    @Override
    public void onWeeklySkuDetails(SkuDetails details) {
        weeklySkuDetails = details;
    }

    /**
     * Binds each template to a tile with its image, a selection check and the badges for the
     * current unlock mode.
     */
    public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.images_temps, parent, false);
            return new TemplateViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            try {
                TemplateViewHolder holder = (TemplateViewHolder) viewHolder;
                // The loader is given the tile's progress bar and no-internet text, and
                // onItemClick checks whether both are hidden before it accepts a tap.
                ImageLoader.loadImage(context, holder.backgroundView, AppConstants.IMAGE_BASE_URL + templates.get(position).image, holder.progressBar,holder.noInternetText);
                // Only the tile whose position equals selectedPosition shows the check, so
                // re-binding the old and new positions moves the mark.
                if (selectedPosition == position){
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                }else {
                    holder.selectedIcon.setVisibility(View.GONE);
                }

                // Purchased or subscribed users see no badges at all.
                if (AppPrefs.getOrCreate(context).isPurchased() || AppPrefs.getOrCreate(context).isSubscribed()) {
                    holder.videoAdIcon.setVisibility(View.GONE);
                    holder.freeIcon.setVisibility(View.GONE);
                } else {
                    if (AppPrefs.getOrCreate(context).getAdsProType() == 1) {

                        // Mode 1 puts the premium image on every tile after the third: position 3
                        // shows it, while positions 0 to 2 show no badge.
                        if (position > 2) {
                            holder.videoAdIcon.setImageResource(R.drawable.premium_ic);
                            holder.videoAdIcon.setVisibility(View.VISIBLE);
                            holder.freeIcon.setVisibility(View.GONE);
                        } else {
                            holder.videoAdIcon.setVisibility(View.GONE);
                            holder.freeIcon.setVisibility(View.GONE);

                        }
                    }else if (AppPrefs.getOrCreate(context).getAdsProType() == 2) {
                        // Mode 2 marks only positions 0, 2, 5 and 7 with the free icon and never
                        // shows the video icon. These are the same positions that applyTemplate
                        // lets through after an interstitial.
                        if (position == 0 || position == 2 || position == 5 || position == 7) {
                            holder.freeIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.freeIcon.setVisibility(View.GONE);

                        }

                        holder.videoAdIcon.setVisibility(View.GONE);
                    } else if (AppPrefs.getOrCreate(context).getAdsProType() == 3) {
                        // Mode 3 shows no badges because applyTemplate treats every tile alike.
                        holder.videoAdIcon.setVisibility(View.GONE);
                        holder.freeIcon.setVisibility(View.GONE);
                    }
                }
            }
            catch (Exception ignore) {}
        }

        @Override
        public int getItemCount() {
            // A null or empty list yields zero items.
            if (templates != null && templates.size() >0){
                return templates.size();
            }else {
                return 0;
            }
        }
        public class TemplateViewHolder extends RecyclerView.ViewHolder {
            public final ImageView backgroundView;
            public final ProgressBar progressBar;
            public final ImageView selectedIcon;
            public final ImageView videoAdIcon;
            public final ImageView freeIcon;
            public final TextView noInternetText;

            @SuppressLint("NotifyDataSetChanged")
            public TemplateViewHolder(@NonNull View itemView) {
                super(itemView);
                backgroundView = itemView.findViewById(R.id.llBackgroundlayout);
                progressBar = itemView.findViewById(R.id.progressBar);
                selectedIcon = itemView.findViewById(R.id.imageSelected);
                videoAdIcon = itemView.findViewById(R.id.video_ad_icon);
                freeIcon = itemView.findViewById(R.id.iv_free);
                noInternetText = itemView.findViewById(R.id.no_internet_tv);
                // Each tile routes its taps to onItemClick on this holder.
                itemView.setOnClickListener(this::onItemClick);

            }

            private void onItemClick(View v) {
                // A tap is accepted only if the holder is still bound and its image has finished
                // loading, meaning both the progress bar and the no-internet text are hidden. Any
                // other tap shows the no-internet message.
                if (getAdapterPosition() != RecyclerView.NO_POSITION && progressBar.getVisibility() == View.GONE && noInternetText.getVisibility() == View.GONE) {
                    int previous = selectedPosition;
                    // Both the old and new positions are re-bound so that the check icon leaves
                    // the old tile and appears on the new one.
                    notifyItemChanged(previous);
                    selectedPosition = getAdapterPosition();
                    notifyItemChanged(selectedPosition);
                    // The premium dialog shows the image of the template picked last.
                    if (applyLogoView.getVisibility() == View.GONE) {
                        applyLogoView.setVisibility(View.VISIBLE);
                    }
                    selectedImageUrl = AppConstants.IMAGE_BASE_URL + templates.get(getAdapterPosition()).image;
                } else {
                    AppUtils.showNoInternetMessage(SeeAllTemplatesActivity.this);
                }
            }
        }
    }

    /**
     * Stores the id and flag so that the rewarded-ad callback in showWatermarkDialog can open the
     * editor later. Purchased or subscribed users skip every gate.
     */
    public void applyTemplate(String uniqueId, boolean flag) {
        selectedUniqueId = uniqueId;
        pendingAdFlag = flag;

        if (preferences.isPurchased() || preferences.isSubscribed()) {
            openCreateEditor(uniqueId, flag);
            return;
        }

        // The unlock mode decides which templates need an ad or the premium screen
        if (appPreferences.getAdsProType() == 1) {
            // For example, in mode 1, selectedPosition 4 opens the watermark dialog, while
            // position 1 goes through an interstitial and then the editor.
            if (selectedPosition > 2) {
                showWatermarkDialog(flag);
            } else {
                // The callback reports whether the ad was shown, and the editor opens either way.
                InterstitialAdManager.getInstance().showAd(context, showAd -> openLogoEditorAfterAd(uniqueId, flag, showAd));
            }
        } else if (appPreferences.getAdsProType() == 2) {
            // In mode 2, positions 0, 2, 5 and 7 pass after an interstitial. Position 3, for
            // example, goes to the premium dialog with the selected template's image instead.
            if (selectedPosition == 0 || selectedPosition == 2 || selectedPosition == 5 || selectedPosition == 7) {
                InterstitialAdManager.getInstance().showAd(context, showAd -> openLogoEditorAfterInterstitial(uniqueId, flag, showAd));

            } else {
                PremiumDialog.show(context, appPreferences.getProScreenType(), true, selectedImageUrl, false);

            }
        } else if (appPreferences.getAdsProType() == 3) {
            // In mode 3, every selection passes after an interstitial.
            InterstitialAdManager.getInstance().showAd(context, showAd -> openLogoEditorAfterProCheck(uniqueId, flag, showAd));
        }
    }

    private void openLogoEditorAfterAd(String uniqueId, boolean noDesignData, boolean adShown) {
        // The ad counter in preferences is reset to zero only when an ad was actually shown. Then
        // the editor opens regardless.
        if (adShown) {
            preferences.setAdCounter(0);
        }
        openCreateEditor(uniqueId, noDesignData);
    }

    private void openLogoEditorAfterInterstitial(String uniqueId, boolean noDesignData, boolean adShown) {
        if (adShown) {
            preferences.setAdCounter(0);
        }
        openCreateEditor(uniqueId, noDesignData);
    }

    private void openLogoEditorAfterProCheck(String uniqueId, boolean noDesignData, boolean adShown) {
        if (adShown) {
            preferences.setAdCounter(0);
        }
        openCreateEditor(uniqueId, noDesignData);
    }

    public final void showWatermarkDialog(boolean noDesignData) {
        // Returns early so that repeated apply taps cannot stack a second copy of the dialog.
        if (watermarkDialog != null && watermarkDialog.isShowing()) return;

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The inflated view is kept and reused across calls, so its buttons get fresh
            // listeners each time the dialog is built.
            if (watermarkView == null) {
                watermarkView = LayoutInflater.from(context).inflate(R.layout.watermark_view, null);
            }

            // A view can have only one parent, so the reused view is removed from the previous
            // dialog before it is set into the new one.
            if (watermarkView.getParent() != null) {
                ((ViewGroup) watermarkView.getParent()).removeAllViews();
            }

            ImageView cancelBtn = watermarkView.findViewById(R.id.no_btn);
            Button rewardBtn = watermarkView.findViewById(R.id.show_rewarded_id_btn);
            Button buyProBtn = watermarkView.findViewById(R.id.buy_pro_features_btn_id);
            ImageView titleImg = watermarkView.findViewById(R.id.title_dg);
            TextView desc = watermarkView.findViewById(R.id.description_dg_id);

            titleImg.setBackgroundResource(R.drawable.icon_selected_logo);
            desc.setText(R.string.you_can_edit_logo_either_by_watching_ad_or_buy_pro);

            cancelBtn.setOnClickListener(v -> {
                watermarkDialog.dismiss();
            });

            // The dialog closes first. Then the editor opens only if the rewarded ad reports a
            // reward, and nothing happens if the ad is skipped or fails.
            rewardBtn.setOnClickListener(v -> {
                watermarkDialog.dismiss();
                RewardedAdManager.INSTANCE.showRewardedAd(this, rewarded -> {
                    if (rewarded) {
                        // Uses selectedUniqueId, which applyTemplate stored, instead of a
                        // parameter, because the reward arrives later.
                        openCreateEditor(selectedUniqueId, noDesignData);
                    }
                    return null;
                });
            });

            buyProBtn.setOnClickListener(v -> {
                watermarkDialog.dismiss();
                // Unlike the mode 2 path, the premium dialog here gets an empty image URL.
                PremiumDialog.show(this, appPreferences.getProScreenType(), false, "", false);
            });

            builder.setView(watermarkView);
            watermarkDialog = builder.create();
            // Back presses and outside touches cannot close the dialog, so only its three buttons
            // do.
            watermarkDialog.setCancelable(false);
            watermarkDialog.setCanceledOnTouchOutside(false);

            // The transparent window background lets the custom layout's own shape show without
            // the default dialog frame.
            if (watermarkDialog.getWindow() != null) {
                watermarkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            watermarkDialog.show();

        } catch (Exception ignore) {
        }
    }

    public void openCreateEditor(String uniqueId, boolean noDesignData) {
        // When offline, a custom toast is shown and the editor is not started.
        if (!AppUtils.isNetworkAvailable(context)) {
            View customToastLayout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);

            Toast toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM, 0, 850);  // Adjust position
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(customToastLayout);
            toast.show();
            return;
        }
        Intent intent = new Intent(context, LogoEditor.class);
        // noDesignData chooses which extra tells the editor how to start. true means the template has
        // no design data, as worked out in onClick.
        if (noDesignData) {
            intent.putExtra(AppUtils.KEY_FROM_TEMPLATE, true);
        } else {
            intent.putExtra("isFromTemplateNew", true);
        }
        // The editor receives the template's unique id in both cases.
        intent.putExtra("unique_id", uniqueId);
        // Launching through editorLauncher lets an OK result from the editor set this screen's own
        // result.
        editorLauncher.launch(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iconBack) {
            finish();
        } else if (id == R.id.tvApplyLogo) {
            // Without a selection, tapping apply does nothing.
            if (selectedPosition != -1) {
                AppUtils.preventDoubleClick(view);
                // The template counts as having no design data when the field is null, the text
                // "null" in any letter case, or empty. For example, designData "NULL" gives true,
                // so the editor gets AppUtils.KEY_FROM_TEMPLATE, while any real design string
                // gives false and the editor gets "isFromTemplateNew".
                applyTemplate(templates.get(selectedPosition).uniqueId,
                        templates.get(selectedPosition).designData == null ||
                                templates.get(selectedPosition).designData.equalsIgnoreCase("null") ||
                                templates.get(selectedPosition).designData.isEmpty());
            }
        }
    }
}
