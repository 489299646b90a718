/*
 * Shows a two-column grid of logos passed in through intent extras, lets the user pick one, and
 * opens LogoEditor for it through editorLauncher. onCreate reads the category name and logo list,
 * attaches LogoAdapter, and loads a bottom banner only for online users who have neither purchased
 * nor subscribed. Tapping a loaded cell stores selectedPosition and reveals the apply button. The
 * apply click then picks a path by purchase state and getAdsProType: paying users open the editor
 * directly, and modes 1–3 route through interstitials, the watch-ad-or-buy dialog or
 * PremiumDialog. An OK editor result with data is reported as this activity's OK result.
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;
import com.ss.logo.creator.esports.gaming.logo.maker.app.activities.LogoEditor;

import app.data.AppPrefs;
import e5.AppUtils;
import utils.ImageLoader;

import java.util.ArrayList;

import kotlin.Unit;

import base.BaseActivity;

import ads.BannerAdListener;
import ads.BannerAdLoader;
import ads.BannerPosition;
import ads.FallbackAdManager;
import ads.InterstitialAdManager;
import ads.RewardedAdManager;

import constants.AppConstants;

import models.LogoResponse;

import billing.PremiumDialog;

/**
 * Grid of logos for one category; the chosen logo opens in LogoEditor, gated by
 * purchase state and the logo unlock mode.
 */
public class SeeAllTypeLogosActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate; onClick reads purchase and subscription state from it, while the ad mode
     * and pro screen type come from the inherited preferences.
     */
    public AppPrefs prefManager;
    /**
     * Filled from the "see_all_logos" extra and stays null when the intent has no extras, in which
     * case no adapter is attached.
     */
    public ArrayList<LogoResponse.Data.Logo> logos;
    /**
     * -1 means nothing is chosen, and onClick ignores the apply button in that state; every editor
     * launch indexes logos with this value, so it must be a valid index by then.
     */
    public int selectedPosition = -1;
    /**
     * Recreated on every showWatermarkDialog call; each of its three buttons dismisses it before
     * acting.
     */
    public AlertDialog watermarkDialog;
    /**
     * Inflated once and reused across dialog instances.
     */
    public View watermarkView;
    /**
     * Made visible on the first cell selection if it is GONE.
     */
    public TextView applyLogoButton;

    /**
     * Interstitial callback for mode 1's first three positions. A shown ad resets the ad counter;
     * the editor then opens only with a network, otherwise a custom toast appears 850 px above the
     * bottom and the selection is kept.
     */
    private void openEditorAfterFirstLogosAd(boolean adShown) {
        if (adShown) {
            this.prefManager.setAdCounter(0);
        }
        if (!AppUtils.isNetworkAvailable(this.context)) {
            View customToastLayout = LayoutInflater.from(this).inflate(R.layout.custom_toast, null);
            Toast toast = new Toast(this);
            toast.setGravity(Gravity.BOTTOM, 0, 850);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(customToastLayout);
            toast.show();
            return;
        }
        Intent intent = new Intent(this.context, LogoEditor.class);
        intent.putExtra("isFromLogo", true);
        intent.putExtra("logoImagePath", AppConstants.LOGO_BASE_PATH + this.logos.get(this.selectedPosition).imageName);
        this.editorLauncher.launch(intent);
    }

    /**
     * Same steps as openEditorAfterFirstLogosAd, used for mode 2's free positions 0, 2, 5 and 7.
     */
    private void openEditorAfterFreeLogoAd(boolean adShown) {
        if (adShown) {
            this.prefManager.setAdCounter(0);
        }
        if (!AppUtils.isNetworkAvailable(this.context)) {
            View customToastLayout = LayoutInflater.from(this).inflate(R.layout.custom_toast, null);
            Toast toast = new Toast(this);
            toast.setGravity(Gravity.BOTTOM, 0, 850);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(customToastLayout);
            toast.show();
            return;
        }
        Intent intent = new Intent(this.context, LogoEditor.class);
        intent.putExtra("isFromLogo", true);
        intent.putExtra("logoImagePath", AppConstants.LOGO_BASE_PATH + this.logos.get(this.selectedPosition).imageName);
        this.editorLauncher.launch(intent);
    }

    /**
     * Same steps again, used for mode 3, where every logo goes through an interstitial.
     */
    private void openEditorAfterAllFreeAd(boolean adShown) {
        if (adShown) {
            this.prefManager.setAdCounter(0);
        }
        if (!AppUtils.isNetworkAvailable(this.context)) {
            View customToastLayout = LayoutInflater.from(this).inflate(R.layout.custom_toast, null);
            Toast toast = new Toast(this);
            toast.setGravity(Gravity.BOTTOM, 0, 850);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(customToastLayout);
            toast.show();
            return;
        }
        Intent intent = new Intent(this.context, LogoEditor.class);
        intent.putExtra("isFromLogo", true);
        intent.putExtra("logoImagePath", AppConstants.LOGO_BASE_PATH + this.logos.get(this.selectedPosition).imageName);
        this.editorLauncher.launch(intent);
    }

    private void onCloseDialogClick(View view) {
        this.watermarkDialog.dismiss();
    }

    /**
     * Callback for RewardedAdManager, written against a Kotlin function type, so it returns a Unit
     * value, here null. A rewarded result opens the editor at once without the network check the
     * interstitial paths make. A non-rewarded one shows a fallback ad, and its listener opens the
     * editor regardless of outcome.
     */
    private Unit onRewardedAdResult(Boolean rewarded) {
        if (rewarded) {
            Intent intent = new Intent(this.context, LogoEditor.class);
            intent.putExtra("isFromLogo", true);
            intent.putExtra("logoImagePath", AppConstants.LOGO_BASE_PATH + this.logos.get(this.selectedPosition).imageName);
            this.editorLauncher.launch(intent);
        } else {
            FallbackAdManager.getInstance().showAd(this, new RewardedEditorListener(this));
        }
        return null;
    }

    /**
     * The dialog is dismissed before the ad is requested, so it is not left behind the ad.
     */
    private void onWatchAdClick(View view) {
        this.watermarkDialog.dismiss();
        RewardedAdManager.INSTANCE.showRewardedAd(this, rewarded -> SeeAllTypeLogosActivity.this.onRewardedAdResult(rewarded));
    }

    /**
     * Unlike mode 2's direct call, this passes false and an empty logo path, so no specific logo
     * is attached to the purchase screen.
     */
    private void onBuyProClick(View view) {
        this.watermarkDialog.dismiss();
        PremiumDialog.show(this, this.preferences.getProScreenType(), false, "", false);
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. All editor launches share it, including
     * RewardedEditorListener.
     */
    public final ActivityResultLauncher<Intent> editorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            SeeAllTypeLogosActivity.this.onEditorResult(result);
        }
    });

    /**
     * Binds each logo to a grid cell and marks the selected one; its badges follow the same
     * position rules that onClick uses to gate access.
     */
    public class LogoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class LogoViewHolder extends RecyclerView.ViewHolder {

            public final ImageView logoImage;

            public final TextView noInternetText;

            public final ProgressBar progressBar;

            public final ImageView selectedImage;

            public final ImageView videoAdIcon;
            public final ImageView freeIcon;

            /**
             * The lint suppression covers the full rebind done in onItemClick.
             */
            @SuppressLint({"NotifyDataSetChanged"})
            public LogoViewHolder(View view) {
                super(view);
                this.logoImage = view.findViewById(R.id.llBackgroundlayout);
                this.progressBar = view.findViewById(R.id.progressBar);
                this.selectedImage = view.findViewById(R.id.imageSelected);
                this.videoAdIcon = view.findViewById(R.id.video_ad_icon);
                this.freeIcon = view.findViewById(R.id.iv_free);
                this.noInternetText = view.findViewById(R.id.no_internet_tv);
                // The listener is attached once per holder and reads getAdapterPosition at tap
                // time, so a recycled holder reports the position it currently shows.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        onItemClick(v);
                    }
                });
            }

            // Selects the item only once its image has loaded; otherwise reports the missing connection
            private void onItemClick(View view) {
                // The tap counts only when the position is valid and the image has
                // finished loading without error. A still-visible spinner or error text is treated
                // as a connection problem.
                if (getAdapterPosition() == RecyclerView.NO_POSITION || this.progressBar.getVisibility() != View.GONE || this.noInternetText.getVisibility() != View.GONE) {
                    AppUtils.showNoInternetMessage(SeeAllTypeLogosActivity.this);
                    return;
                }
                // The position is stored before the rebind so onBindViewHolder draws the check
                // mark on the new cell.
                SeeAllTypeLogosActivity.this.selectedPosition = getAdapterPosition();
                // A full rebind is needed because the old selection's check mark must also be
                // hidden.
                LogoAdapter.this.notifyDataSetChanged();
                if (SeeAllTypeLogosActivity.this.applyLogoButton.getVisibility() == View.GONE) {
                    SeeAllTypeLogosActivity.this.applyLogoButton.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 for both a null and an empty list, so the grid stays empty instead of
            // failing.
            if (SeeAllTypeLogosActivity.this.logos == null || SeeAllTypeLogosActivity.this.logos.size() <= 0) {
                return 0;
            }
            return SeeAllTypeLogosActivity.this.logos.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            try {
                LogoViewHolder logoViewHolder = (LogoViewHolder) holder;
                // The grid uses LOGO_PREVIEW_PATH, while the editor receives LOGO_BASE_PATH with
                // the same image name. The progress bar and error text given to the loader are
                // what onItemClick checks.
                ImageLoader.loadImage(SeeAllTypeLogosActivity.this.context, logoViewHolder.logoImage, AppConstants.LOGO_PREVIEW_PATH + SeeAllTypeLogosActivity.this.logos.get(i).imageName, logoViewHolder.progressBar, logoViewHolder.noInternetText);
                // Drives the check mark from selectedPosition, so it follows the selection rather
                // than the recycled view.
                if (SeeAllTypeLogosActivity.this.selectedPosition == i) {
                    logoViewHolder.selectedImage.setVisibility(View.VISIBLE);
                } else {
                    logoViewHolder.selectedImage.setVisibility(View.GONE);
                }
                // Paying users see no badges at all.
                if (AppPrefs.getOrCreate(SeeAllTypeLogosActivity.this.context).isPurchased() || AppPrefs.getOrCreate(SeeAllTypeLogosActivity.this.context).isSubscribed()) {
                    logoViewHolder.videoAdIcon.setVisibility(View.GONE);
                    logoViewHolder.freeIcon.setVisibility(View.GONE);
                } else if (AppPrefs.getOrCreate(SeeAllTypeLogosActivity.this.context).getAdsProType() == 1) {
                    if (i > 2) {
                        logoViewHolder.videoAdIcon.setImageResource(R.drawable.premium_ic);
                        logoViewHolder.videoAdIcon.setVisibility(View.VISIBLE);
                        logoViewHolder.freeIcon.setVisibility(View.GONE);
                    } else {
                        logoViewHolder.videoAdIcon.setVisibility(View.GONE);
                        logoViewHolder.freeIcon.setVisibility(View.GONE);
                    }
                } else if (AppPrefs.getOrCreate(SeeAllTypeLogosActivity.this.context).getAdsProType() == 2) {
                    // Mode 2: only positions 0, 2, 5 and 7 get the free badge, the same set
                    // onClick lets through an interstitial. Position 4, for instance, shows no
                    // badge and leads to PremiumDialog.
                    if (i == 0 || i == 2 || i == 5 || i == 7) {
                        logoViewHolder.freeIcon.setVisibility(View.VISIBLE);
                    } else {
                        logoViewHolder.freeIcon.setVisibility(View.GONE);
                    }
                    logoViewHolder.videoAdIcon.setVisibility(View.GONE);
                } else if (AppPrefs.getOrCreate(SeeAllTypeLogosActivity.this.context).getAdsProType() == 3) {
                    logoViewHolder.videoAdIcon.setVisibility(View.GONE);
                    logoViewHolder.freeIcon.setVisibility(View.GONE);
                }
            } catch (Exception unused) {
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflated without attaching, so the RecyclerView can add it itself.
            return new LogoViewHolder(LayoutInflater.from(SeeAllTypeLogosActivity.this.context).inflate(R.layout.bg_item_large, viewGroup, false));
        }
    }

    /**
     * Offers the user a choice to watch a rewarded ad or buy pro before editing a locked logo. An
     * early return while the dialog is showing stops repeated taps from stacking dialogs.
     */
    public final void showWatermarkDialog() {
        if (this.watermarkDialog != null && this.watermarkDialog.isShowing()) {
            return;
        }
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            if (this.watermarkView == null) {
                this.watermarkView = LayoutInflater.from(this.context).inflate(R.layout.watermark_view, null);
            }
            // The reused view can still sit inside the previous dialog's container. Clearing that
            // parent frees it, since a view can have only one parent and setView would otherwise
            // fail.
            if (this.watermarkView.getParent() != null) {
                ((ViewGroup) this.watermarkView.getParent()).removeAllViews();
            }
            ImageView cancelButton = this.watermarkView.findViewById(R.id.no_btn);
            Button watchAdButton = this.watermarkView.findViewById(R.id.show_rewarded_id_btn);
            Button buyProButton = this.watermarkView.findViewById(R.id.buy_pro_features_btn_id);
            ImageView titleImage = this.watermarkView.findViewById(R.id.title_dg);
            TextView descriptionText = this.watermarkView.findViewById(R.id.description_dg_id);
            titleImage.setBackgroundResource(R.drawable.icon_selected_logo);
            descriptionText.setText(R.string.you_can_edit_logo_either_by_watching_ad_or_buy_pro);
            // Listeners are reattached on each call, so the handlers always target the new dialog
            // instance.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SeeAllTypeLogosActivity.this.onCloseDialogClick(view);
                }
            });
            watchAdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SeeAllTypeLogosActivity.this.onWatchAdClick(view);
                }
            });
            buyProButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SeeAllTypeLogosActivity.this.onBuyProClick(view);
                }
            });
            builder.setView(this.watermarkView);
            this.watermarkDialog = builder.create();
            // Back and outside taps are blocked, so only the three buttons close the dialog.
            this.watermarkDialog.setCancelable(false);
            this.watermarkDialog.setCanceledOnTouchOutside(false);
            if (this.watermarkDialog.getWindow() != null) {
                // The transparent window lets the layout's own background shape show instead of
                // the default dialog frame.
                this.watermarkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            this.watermarkDialog.show();
        } catch (Exception unused) {
        }
    }

    /**
     * Handles the editor's result. Any non-OK result, or an OK result without data, is ignored.
     */
    private void onEditorResult(ActivityResult result) {
        // Only an OK result with data is passed up to the caller.
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        // An empty Intent is returned, not the editor's data, and this activity stays open.
        setResult(RESULT_OK, new Intent());
    }

    /**
     * Handles the back icon and the apply button. Any other view id, or an apply tap with nothing
     * selected, falls into the empty branch and does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iconBack) {
            finish();
        } else if (view.getId() != R.id.tvApplyLogo || this.selectedPosition == -1) {
        } else {
            // Only users with neither a purchase nor a subscription go through the ad-mode
            // routing; everyone else falls through to the direct launch below.
            if (!this.prefManager.isPurchased() && !this.prefManager.isSubscribed()) {
                if (this.preferences.getAdsProType() == 1) {
                    // Example: position 1 gets an interstitial and then the editor, while position
                    // 4 gets the watermark dialog.
                    if (this.selectedPosition > 2) {
                        showWatermarkDialog();
                        return;
                    } else {
                        InterstitialAdManager.getInstance().showAd(this, adShown -> SeeAllTypeLogosActivity.this.openEditorAfterFirstLogosAd(adShown));
                        return;
                    }
                } else if (this.preferences.getAdsProType() == 2) {
                    int i = this.selectedPosition;
                    if (i == 0 || i == 2 || i == 5 || i == 7) {
                        InterstitialAdManager.getInstance().showAd(this, adShown -> SeeAllTypeLogosActivity.this.openEditorAfterFreeLogoAd(adShown));
                        return;
                    } else {
                        // Non-free mode 2 logos go to the purchase screen with true and the full
                        // logo path instead of opening the editor.
                        PremiumDialog.show(this.context, this.preferences.getProScreenType(), true, AppConstants.LOGO_BASE_PATH + this.logos.get(this.selectedPosition).imageName, false);
                        return;
                    }
                } else if (this.preferences.getAdsProType() == 3) {
                    InterstitialAdManager.getInstance().showAd(this, adShown -> SeeAllTypeLogosActivity.this.openEditorAfterAllFreeAd(adShown));
                    return;
                } else {
                    return;
                }
            }
            // Reached only by purchased or subscribed users; it applies the same offline toast as
            // the ad callbacks.
            if (!AppUtils.isNetworkAvailable(this.context)) {
                View customToastLayout = LayoutInflater.from(this).inflate(R.layout.custom_toast, null);
                Toast toast = new Toast(this);
                toast.setGravity(Gravity.BOTTOM, 0, 850);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(customToastLayout);
                toast.show();
                return;
            }
            Intent intent = new Intent(this.context, LogoEditor.class);
            intent.putExtra("isFromLogo", true);
            intent.putExtra("logoImagePath", AppConstants.LOGO_BASE_PATH + this.logos.get(this.selectedPosition).imageName);
            this.editorLauncher.launch(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.see_all_logos);
        // Must be set before any click can reach onClick, which reads it.
        this.prefManager = AppPrefs.getOrCreate(this);
        try {
            findViewById(R.id.iconBack).setOnClickListener(this);
            TextView toolbarTitle = findViewById(R.id.tv_toolbar);
            this.applyLogoButton = findViewById(R.id.tvApplyLogo);
            this.applyLogoButton.setOnClickListener(this);
            RecyclerView recyclerView = findViewById(R.id.recyclerLogos);
            // Two columns per row; position order runs left to right, so positions 0 and 1 share
            // the first row.
            recyclerView.setLayoutManager(new GridLayoutManager(this.context, 2));
            Bundle extras = getIntent().getExtras();
            // Without extras, the title stays unset and no adapter is attached.
            if (extras != null) {
                toolbarTitle.setText(extras.getString("category_name"));
                this.logos = extras.getParcelableArrayList("see_all_logos");
                recyclerView.setAdapter(new LogoAdapter());
            }
            // The banner loads only when online and for users who have neither purchased nor
            // subscribed. The return skips hiding bottom_layout, which the banner uses.
            if (AppUtils.isNetworkAvailable(this) && !this.preferences.isPurchased() && !this.preferences.isSubscribed()) {
                new BannerAdLoader().loadBanner(this, findViewById(R.id.banner_container), findViewById(R.id.llMainAdLayout), getString(R.string.collapsable_banner_ad_id), 1, false, true, BannerPosition.BOTTOM, new BannerAdListener() {
                    @Override
                    public void onAdImpression() {
                    }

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
                        // Load failures are only logged; the bottom layout stays visible.
                        Log.e("CollapseBaner", message);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                return;
            }
            // Offline or paying users get the bottom ad area hidden.
            findViewById(R.id.bottom_layout).setVisibility(View.GONE);
        } catch (Exception unused) {
        }
    }
}
