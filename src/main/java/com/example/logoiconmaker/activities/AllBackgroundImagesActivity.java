/*
 * Shows a two-column grid of backgrounds received in the "backgroundsimageslist" intent extra and
 * hands one back to the caller as an "ImagePath" result extra. That value is either
 * BACKGROUNDS_BASE_URL plus the item's imageName, or a file path from the gallery or camera
 * picker. Tapping a tile stores selectedPosition and redraws the grid. The apply button then
 * checks purchase or subscription status and the adsProType preference, and returns at once,
 * returns after an interstitial, or opens the rewarded/buy-pro dialog or the premium dialog. The
 * same ten positions count as free both in the badge logic and in the apply logic, so the two
 * lists must stay identical. A bottom banner loads only when online and neither purchased nor
 * subscribed.
 */
package com.example.logoiconmaker.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;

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

import files.FileUtils;

import models.BackgroundsResponse;

import picker.ImageChooser;

import billing.PremiumDialog;

public class AllBackgroundImagesActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Stays null when the intent has no extras. The adapter, every return path and
     * ImagePathCallback index into it with selectedPosition.
     */
    public ArrayList<BackgroundsResponse.BackgroundItem> backgrounds;
    public TextView applyTextView;
    /**
     * -1 means no tile is chosen yet; the apply branch in onClick does nothing until a tile tap
     * replaces it.
     */
    public int selectedPosition = -1;
    /**
     * Filled only from a successful picker result in onActivityResult.
     */
    public String imagePath;
    public ImageView premiumIcon;
    /**
     * Kept so showWatermarkDialog can skip opening a second copy, and so the dialog's button
     * handlers can dismiss it.
     */
    public AlertDialog dialog;
    /**
     * Inflated once and reused every time the dialog opens.
     */
    public View watermarkView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_bg_images);
        // Any exception here is swallowed, so the rest of this block may be skipped. The gallery,
        // camera and premium-icon setup below still runs because it sits outside the try.
        try {
            findViewById(R.id.iconBack).setOnClickListener(this);
            applyTextView = findViewById(R.id.tvApplyBackground);
            premiumIcon = findViewById(R.id.premium_icon_gallery);
            applyTextView.setOnClickListener(this);
            RecyclerView recyclerView = findViewById(R.id.recyclerBackgrounds);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // The adapter is attached only when extras exist; otherwise the grid stays empty.
                backgrounds = bundle.getParcelableArrayList("backgroundsimageslist");
                recyclerView.setAdapter(new BackgroundsAdapter());
            }

            if (AppUtils.isNetworkAvailable(this)) {
                // Paying users never load the banner, and offline users don't either; both just
                // hide the bottom bar.
                if (!appPreferences.isPurchased() && !appPreferences.isSubscribed()) {
                    new BannerAdLoader().loadBanner(this, findViewById(R.id.banner_container), findViewById(R.id.llMainAdLayout),
                            getString(R.string.collapsable_banner_ad_id), 1, false, true, BannerPosition.BOTTOM, new BannerAdListener() {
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
                                    // A failed load is only logged, and the bottom layout stays
                                    // visible.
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
            } else {
                findViewById(R.id.bottom_layout).setVisibility(View.GONE);
            }

        } catch (Exception ignored) {
        }
        findViewById(R.id.from_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Non-paying users with adsProType 2 get the premium dialog instead of the picker.
                // Every other case opens the cropping gallery picker directly.
                if (!appPreferences.isPurchased() && !appPreferences.isSubscribed()) {
                    if (appPreferences.getAdsProType() == 2) {
                        PremiumDialog.show(activity, appPreferences.getProScreenType(), false, "", false);
                    } else {
                        ImageChooser.with(AllBackgroundImagesActivity.this).galleryOnly().crop().start();
                    }
                } else {
                    ImageChooser.with(AllBackgroundImagesActivity.this).galleryOnly().crop().start();
                }
            }
        });

        findViewById(R.id.from_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera path has no premium check for any user type.
                ImageChooser.with(activity).cameraOnly().crop().start();
            }
        });

        // The premium badge on the gallery button follows the same condition as the gallery gate
        // above, so it is shown exactly when tapping opens the premium dialog.
        if (!appPreferences.isPurchased() && !appPreferences.isSubscribed()) {
            if (appPreferences.getAdsProType() == 2) {
                premiumIcon.setVisibility(View.VISIBLE);
            } else {
                premiumIcon.setVisibility(View.GONE);
            }
        } else {
            premiumIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The adShown flag comes from the interstitial callback; when true the ad counter is reset to
     * 0. Assumes selectedPosition is a valid index.
     */
    private void returnSelectedImage(boolean adShown) {
        if (adShown){
            appPreferences.setAdCounter(0);
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra("ImagePath", AppConstants.BACKGROUNDS_BASE_URL +
                backgrounds.get(selectedPosition).imageName);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Same result as returnSelectedImage; it is the interstitial callback used for free positions
     * when adsProType is 2.
     */
    private void returnSelectedImageAfterReward(boolean adShown) {
        if (adShown){
            appPreferences.setAdCounter(0);
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra("ImagePath", AppConstants.BACKGROUNDS_BASE_URL +
                backgrounds.get(selectedPosition).imageName);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Same result as the other return methods, but reads preferences through
     * AppPrefs.getOrCreate instead of the inherited field.
     */
    private void returnSelectedImageAfterPurchase(boolean adShown) {
        if (adShown) {
            AppPrefs.getOrCreate(this).setAdCounter(0);
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra("ImagePath", AppConstants.BACKGROUNDS_BASE_URL +
                backgrounds.get(selectedPosition).imageName);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Handles the crop picker's result. requestCode is not checked, so any RESULT_OK result is
     * read as a picked image: the content Uri is turned into a file path by FileUtils.getPath and
     * returned as "ImagePath".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            imagePath = FileUtils.INSTANCE.getPath(activity, uri);
            Intent returnIntent = new Intent();
            returnIntent.putExtra("ImagePath", imagePath);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (resultCode == ImageChooser.RESULT_ERROR) {
            // result code reported by the image picker on error
            Toast.makeText(activity, ImageChooser.getError(data), Toast.LENGTH_SHORT).show();
        } else {
            // Any result code other than OK or the picker's error code is reported as a
            // cancellation.
            Toast.makeText(activity, getString(R.string.cancelled), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Back simply finishes without a result. Apply is ignored while selectedPosition is still
        // -1.
        int id = view.getId();
        if (id == R.id.iconBack) {
            finish();
        } else if (id == R.id.tvApplyBackground && selectedPosition != -1) {
            // Purchased or subscribed users get the URL back immediately, with no ad.
            if (appPreferences.isPurchased() || appPreferences.isSubscribed()) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("ImagePath", AppConstants.BACKGROUNDS_BASE_URL +
                        backgrounds.get(selectedPosition).imageName);
                setResult(RESULT_OK, returnIntent);
                finish();
            } else {
                // the listed positions are the free backgrounds
                if (appPreferences.getAdsProType() == 1) {
                    // With adsProType 1, a free position such as 3 goes through an interstitial
                    // and then returns. A non-free one such as 5 opens the watermark dialog, which
                    // offers a rewarded ad or buy pro.
                    if (selectedPosition == 0 || selectedPosition == 3 || selectedPosition == 4 ||
                            selectedPosition == 7 || selectedPosition == 11 || selectedPosition == 18 ||
                            selectedPosition == 25 || selectedPosition == 28 || selectedPosition == 31 ||
                            selectedPosition == 36) {
                        InterstitialAdManager.getInstance().showAd(activity, this::returnSelectedImage);
                    } else {
                        showWatermarkDialog();
                    }
                } else if (appPreferences.getAdsProType() == 2) {
                    if (selectedPosition == 0 || selectedPosition == 3 || selectedPosition == 4 ||
                            selectedPosition == 7 || selectedPosition == 11 || selectedPosition == 18 ||
                            selectedPosition == 25 || selectedPosition == 28 || selectedPosition == 31 ||
                            selectedPosition == 36) {
                        InterstitialAdManager.getInstance().showAd(activity, this::returnSelectedImageAfterReward);
                    } else {
                        // With adsProType 2, non-free positions open the premium dialog, passing
                        // true and the selected image's URL.
                        PremiumDialog.show(activity, appPreferences.getProScreenType(), true, AppConstants.BACKGROUNDS_BASE_URL +
                                backgrounds.get(selectedPosition).imageName, false);
                    }
                } else if (appPreferences.getAdsProType() == 3) {
                    // With adsProType 3, every position goes through an interstitial before
                    // returning. Any other adsProType value makes apply do nothing.
                    InterstitialAdManager.getInstance().showAd(this, this::returnSelectedImageAfterPurchase);
                }
            }
        }
    }

    /**
     * Binds each BackgroundItem to a tile. The selection check mark and the free/premium badges
     * are recomputed on every bind.
     */
    public class BackgroundsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new BackgroundViewHolder(LayoutInflater.from(activity)
                    .inflate(R.layout.all_backgrounds_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
            try {
                BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
                // An imageName of "-1" marks a placeholder: it gets a gray tile with no image
                // load, and its progress bar is left visible, so onItemClick refuses taps on it.
                if (backgrounds.get(i).imageName.equals("-1")) {
                    backgroundViewHolder.colorLayout.setBackgroundResource(R.drawable.gray_bg);
                    backgroundViewHolder.progressBar.setVisibility(View.VISIBLE);
                } else {
                    ImageLoader.loadImage(activity, backgroundViewHolder.backgroundImage, AppConstants.BACKGROUNDS_BASE_URL +
                            backgrounds.get(i).imageName, backgroundViewHolder.progressBar, backgroundViewHolder.noInternetText);
                    Log.d("bkg", AppConstants.BACKGROUNDS_BASE_URL +
                            backgrounds.get(i).imageName);
                }
                // Only the selected index shows the check mark. The full rebind after a tap clears
                // the mark from the previously chosen tile.
                if (selectedPosition == i) {
                    backgroundViewHolder.selectedImage.setVisibility(View.VISIBLE);
                } else {
                    backgroundViewHolder.selectedImage.setVisibility(View.GONE);
                }
                // Badges are drawn only for non-paying users. Type 1 puts premium_ic on non-free
                // tiles (for example index 5), type 2 shows the free icon on free tiles (for
                // example index 0), and type 3 shows no badge.
                if (!AppPrefs.getOrCreate(activity).isPurchased() && !AppPrefs.getOrCreate(activity).isSubscribed()) {
                    if (AppPrefs.getOrCreate(activity).getAdsProType() == 1) {
                        if (i == 0 || i == 3 || i == 4 || i == 7 || i == 11 || i == 18 || i == 25 || i == 28 || i == 31 || i == 36) {
                            backgroundViewHolder.videoAdIcon.setVisibility(View.GONE);
                            backgroundViewHolder.freeIcon.setVisibility(View.GONE);
                        } else {
                            backgroundViewHolder.videoAdIcon.setImageResource(R.drawable.premium_ic);
                            backgroundViewHolder.videoAdIcon.setVisibility(View.VISIBLE);
                            backgroundViewHolder.freeIcon.setVisibility(View.GONE);
                        }
                    } else if (AppPrefs.getOrCreate(activity).getAdsProType() == 2) {
                        if (i == 0 || i == 3 || i == 4 || i == 7 || i == 11 || i == 18 || i == 25 || i == 28 || i == 31 || i == 36) {
                            backgroundViewHolder.videoAdIcon.setVisibility(View.GONE);
                            backgroundViewHolder.freeIcon.setVisibility(View.VISIBLE);
                        } else {
                            backgroundViewHolder.videoAdIcon.setVisibility(View.GONE);
                            backgroundViewHolder.freeIcon.setVisibility(View.GONE);
                        }

                    } else if (AppPrefs.getOrCreate(activity).getAdsProType() == 3) {
                        backgroundViewHolder.videoAdIcon.setVisibility(View.GONE);
                        backgroundViewHolder.freeIcon.setVisibility(View.GONE);
                    }

                } else {
                    backgroundViewHolder.videoAdIcon.setVisibility(View.GONE);
                    backgroundViewHolder.freeIcon.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public int getItemCount() {
            // A null or empty list yields zero items rather than an exception.
            if (backgrounds != null && backgrounds.size() > 0) {
                return backgrounds.size();
            }
            return 0;
        }

        public class BackgroundViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout colorLayout;
            public ImageView backgroundImage;
            public ProgressBar progressBar;
            public ImageView selectedImage;
            public TextView noInternetText;

            public ImageView videoAdIcon;
            public ImageView freeIcon;

            @SuppressLint("NotifyDataSetChanged")
            public BackgroundViewHolder(View view) {
                super(view);

                colorLayout = view.findViewById(R.id.llMainRecyclerColorLayout);
                backgroundImage = view.findViewById(R.id.llBackgroundlayout);
                progressBar = view.findViewById(R.id.progressBar);
                selectedImage = view.findViewById(R.id.imageSelected);
                noInternetText = view.findViewById(R.id.no_internet_tv);
                videoAdIcon = view.findViewById(R.id.video_ad_icon);
                freeIcon = view.findViewById(R.id.iv_free);
                view.setOnClickListener(BackgroundViewHolder.this::onItemClick);
            }

            private void onItemClick(View v) {
                // A tap is accepted only after the tile's image has finished: both the progress
                // bar and the no-internet text must be GONE. Any other tap shows the no-internet
                // message instead of selecting.
                if (getAdapterPosition() != RecyclerView.NO_POSITION && progressBar.getVisibility() == View.GONE &&
                        noInternetText.getVisibility() == View.GONE) {
                    selectedPosition = getAdapterPosition();
                    // Rebinds every tile so the old check mark disappears and the new one appears.
                    notifyDataSetChanged();
                    // The apply button is revealed on the first valid selection and stays visible
                    // afterwards.
                    if (applyTextView.getVisibility() == View.GONE) {
                        applyTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    AppUtils.showNoInternetMessage(AllBackgroundImagesActivity.this);
                }
            }
        }
    }

    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Closes the watermark dialog first, then opens the premium dialog without an image URL.
     */
    private void onBuyProClick(View view) {
        dialog.dismiss();
        PremiumDialog.show(activity, appPreferences.getProScreenType(), false, "", false);
    }

    /**
     * The dialog is dismissed before the ad starts; handleAdResult receives the outcome.
     */
    private void showRewardedAd(View view) {
        dialog.dismiss();
        RewardedAdManager.INSTANCE.showRewardedAd(this, this::handleAdResult);
    }

    /**
     * Returns Unit because it is passed as a Kotlin function. On success it returns the selected
     * URL at once. On failure it shows a fallback ad through ImagePathCallback, which returns the
     * same URL either way.
     */
    private Unit handleAdResult(Boolean isSuccess) {
        if (isSuccess) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("ImagePath", AppConstants.BACKGROUNDS_BASE_URL + backgrounds.get(selectedPosition).imageName);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            FallbackAdManager.getInstance().showAd(this, new ImagePathCallback(this));
        }
        return null;
    }

    /**
     * Returns early if the dialog is already showing, so repeated apply taps don't stack dialogs.
     */
    public final void showWatermarkDialog() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            if (watermarkView == null)
                watermarkView = LayoutInflater.from(activity).inflate(R.layout.watermark_view, null);

            // A view can have only one parent, so the reused layout is detached from the previous
            // dialog's container before setView.
            if (watermarkView.getParent() != null) {
                ((ViewGroup) watermarkView.getParent()).removeAllViews();
            }
            final ImageView noBtn = watermarkView.findViewById(R.id.no_btn);
            final Button showRewardedIdButton = watermarkView.findViewById(R.id.show_rewarded_id_btn);
            final Button buyProFeaturesButton = watermarkView.findViewById(R.id.buy_pro_features_btn_id);
            final ImageView titleImg =watermarkView.findViewById(R.id.title_dg);
            final TextView descTxt =watermarkView.findViewById(R.id.description_dg_id);
            titleImg.setBackgroundResource(R.drawable.icon_selected_logo);
            descTxt.setText("You can use background by watching Ad or Buy Pro.");

            noBtn.setOnClickListener(this::dismissDialog);
            showRewardedIdButton.setOnClickListener(this::showRewardedAd);
            buyProFeaturesButton.setOnClickListener(this::onBuyProClick);

            builder.setView(watermarkView);
            dialog = builder.create();
            // Back and outside taps are disabled, so the three buttons are the only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // A transparent window lets the layout's own background shape show instead of the
            // default dialog frame.
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } catch (Exception ignored) {
        }
    }


}
