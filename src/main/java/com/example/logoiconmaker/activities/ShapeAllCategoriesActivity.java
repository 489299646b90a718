/*
 * Shows a two-column grid of shape thumbnails received through the launching intent, lets the user
 * pick one, and returns the picked shape's image path to the caller as the result. When the
 * network is available and the user has neither purchased nor subscribed, a full-width native ad
 * slot follows every six shapes, and the adapter converts grid positions back to shape indexes by
 * subtracting the ad slots before them. The adapter's item click handler and the apply button
 * share selectedIndex. Depending on the ads type from preferences, applying returns at once, goes
 * through an interstitial ad first, or opens the premium dialog. A network callback registered in
 * onCreate and unregistered in onDestroy refreshes the whole grid, because the count of ad slots
 * depends on connectivity.
 */
package com.example.logoiconmaker.activities;

import static android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ss.logo.creator.esports.gaming.logo.maker.app.R;

import app.data.AppPrefs;
import e5.AppUtils;
import utils.ImageLoader;

import java.util.ArrayList;

import base.BaseActivity;

import constants.AppConstants;

import billing.PremiumDialog;

import models.ShapeData;

public class ShapeAllCategoriesActivity extends BaseActivity implements View.OnClickListener {

    public TextView applyTextView;
    public ShapesAdapter adapter;
    /**
     * Index into shapeImages, not an adapter position; -1 means nothing picked, and the apply
     * button ignores taps while it stays -1.
     */
    public int selectedIndex = -1;
    /**
     * Filled from the intent extras in onCreate; it stays null when the intent carries no extras.
     */
    public ArrayList<ShapeData.Shape> shapeImages;
    /**
     * One loaded ad shared by every ad slot in the grid; null until loading succeeds.
     */
    public NativeAd nativeAd;
    /**
     * The callback and the manager are both assigned in onCreate before monitoring starts, so the
     * null checks in start and stop only matter if onCreate failed part way.
     */
    public ConnectivityManager.NetworkCallback networkCallback = null;
    public ConnectivityManager connectivityManager = null;

    /**
     * Requests one native ad with the ad unit id from resources and passes it to setNativeAd. A
     * failed load leaves nativeAd null, so ad slots keep their loading layout. onCreate calls this
     * only once, and only for an online, non-premium user.
     */
    public void loadNativeAd() {
        new AdLoader.Builder(ShapeAllCategoriesActivity.this, ShapeAllCategoriesActivity.this.getString(R.string.native_ad))
                .forNativeAd(this::setNativeAd)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Load failures are ignored.
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build()
                .loadAd(new AdRequest.Builder().build());
    }


    /**
     * Ad slots bound before the ad arrived were skipped by bindNativeAd, so the whole grid is
     * rebound to fill them.
     */
    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (adapter != null) {
            adapter.notifyDataSetChanged(); // refresh RecyclerView once the ad is ready
        }
    }



    /**
     * Interstitial completion callback for ads type 1. When the ad was watched it resets the
     * stored ad counter to 0, then returns SHAPE_IMAGE_BASE plus the selected shape's image name
     * under "shapesImagePath". It relies on onClick having checked that selectedIndex is not -1.
     */
    private void finishWithResultAfterAd(boolean adWatched) {
        if (adWatched) {
            AppPrefs.getOrCreate(ShapeAllCategoriesActivity.this).setAdCounter(0);
        }
        Intent intent = new Intent();
        intent.putExtra("shapesImagePath", AppConstants.SHAPE_IMAGE_BASE + shapeImages.get(selectedIndex).imageName);
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * Same result as finishWithResultAfterAd; it is the completion callback used for the free
     * shapes under ads type 2.
     */
    private void finishWithResultAfterAdVariantTwo(boolean adWatched) {
        if (adWatched) {
            AppPrefs.getOrCreate(ShapeAllCategoriesActivity.this).setAdCounter(0);

        }
        Intent intent = new Intent();
        intent.putExtra("shapesImagePath", AppConstants.SHAPE_IMAGE_BASE + shapeImages.get(selectedIndex).imageName);
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * Same result as finishWithResultAfterAd; it is the completion callback used under ads type 3.
     */
    private void finishWithResultAfterAdVariantThree(boolean adWatched) {
        if (adWatched) {
            AppPrefs.getOrCreate(ShapeAllCategoriesActivity.this).setAdCounter(0);

        }

        Intent intent = new Intent();
        intent.putExtra("shapesImagePath", AppConstants.SHAPE_IMAGE_BASE + shapeImages.get(selectedIndex).imageName);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Asks the system for callbacks on networks that have internet capability, so the grid can add
     * or drop ad slots as connectivity changes.
     */
    public final void startNetworkMonitoring() {
        if (connectivityManager != null && networkCallback != null) {
            NetworkRequest networkRequest = new NetworkRequest.Builder()
                    .addCapability(NET_CAPABILITY_INTERNET)
                    .build();
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }
    }

    // Method to stop monitoring network
    public final void stopNetworkMonitoring() {
        // Called from onDestroy so the callback does not outlive the activity.
        if (connectivityManager != null && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back icon closes the screen without setting a result.
        if (id == R.id.iconBack) {
            finish();
        } else if (id == R.id.tvApplyShapes) {
            if (selectedIndex != -1) {
                // Called before any ad or dialog is opened for this tap.
                AppUtils.preventDoubleClick(v);
                // Only free users reach the ad branches; an ads type other than 1, 2 or 3 makes
                // the tap do nothing.
                if (!appPreferences.isPurchased() && !appPreferences.isSubscribed()) {
                    if (appPreferences.getAdsProType() == 1) {
                        ads.InterstitialAdManager.getInstance().showAd(ShapeAllCategoriesActivity.this, this::finishWithResultAfterAd);
                    } else if (appPreferences.getAdsProType() == 2) {
                        // Under ads type 2, shape indexes 0, 2, 5 and 7 are free behind an
                        // interstitial. These are the same indexes that onBindViewHolder marks
                        // with the free icon. Any other shape opens the premium dialog with the
                        // shape's path, and the activity stays open.
                        if (selectedIndex == 0 || selectedIndex == 2 || selectedIndex == 5 || selectedIndex == 7) {
                            ads.InterstitialAdManager.getInstance().showAd(ShapeAllCategoriesActivity.this, this::finishWithResultAfterAdVariantTwo);
                        } else {
                            PremiumDialog.show(context, appPreferences.getProScreenType(), true, AppConstants.SHAPE_IMAGE_BASE + shapeImages.get(selectedIndex).imageName,false);
                        }
                    } else if (appPreferences.getAdsProType() == 3) {
                        ads.InterstitialAdManager.getInstance().showAd(ShapeAllCategoriesActivity.this, this::finishWithResultAfterAdVariantThree);
                    }
                } else {
                    // Purchased or subscribed users get the result at once with no ad.
                    Intent intent = new Intent();
                    intent.putExtra("shapesImagePath", AppConstants.SHAPE_IMAGE_BASE + shapeImages.get(selectedIndex).imageName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    //region Shapes Recycler View Adapter
    public class ShapesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder and in the
         * span lookup.
         */
        public int viewTypeItem = 0;
        public int viewTypeAd = 1;

        @Override
        public int getItemCount() {
            // Adds one ad slot for every full six shapes. For example, 12 shapes give 12 + 2 = 14
            // positions, and 5 shapes give 5 with no ads. The check runs on every call, which is
            // why connectivity changes need a full refresh.
            if (AppUtils.isNetworkAvailable(context) && !appPreferences.isPurchased() && !appPreferences.isSubscribed()) {
                return shapeImages.size() + (shapeImages.size() / 6);
            } else {
                return shapeImages.size();
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (AppUtils.isNetworkAvailable(context) && !appPreferences.isPurchased() && !appPreferences.isSubscribed()) {
                // Positions 6, 13, 20 and so on are ad slots, that is, after every six shapes.
                // With 12 shapes and 14 positions, the last position (13) is an ad.
                if ((position + 1) % 7 == 0) {
                    return viewTypeAd;
                } else {
                    return viewTypeItem;
                }
            } else {
                return viewTypeItem;
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ShapeViewHolder) {
                try {


                    // Skip the ad slots to get the index into the shape list
                    if (AppUtils.isNetworkAvailable(context) && !appPreferences.isPurchased() && !appPreferences.isSubscribed()) {
                        // position / 7 counts the ad slots before a shape position. Position 7
                        // gives count 1 and shape index 6, while position 12 gives shape index 11.
                        // Offline or premium users have no ad slots, so positions are used as they
                        // are.
                        int count = (position / 7);
                        position = position - count;
                    }
                    ShapeViewHolder viewHolder = (ShapeViewHolder) holder;

                    String url;
                    // A "-1" image name marks a placeholder that has no thumbnail. It gets a gray
                    // background and a visible progress bar, and that visible progress bar also
                    // makes taps on it show the no-internet message.
                    if (shapeImages.get(position).imageName.equals("-1")) {
                        viewHolder.colorLayout.setBackgroundResource(R.drawable.gray_bg);

                        viewHolder.progressBar.setVisibility(View.VISIBLE);
                    } else {
                        url = AppConstants.SHAPE_THUMB_BASE + shapeImages.get(position).imageName;
                        // The progress bar and no-internet text are handed to the loader along
                        // with the target image. Their visibility is what the click handler later
                        // checks before accepting a selection.
                        ImageLoader.loadImage(context, viewHolder.backgroundImage, url, viewHolder.progressBar, viewHolder.noInternetText);
                    }


                    // position is already a shape index here, so it compares directly with
                    // selectedIndex.
                    if (selectedIndex == position) {
                        viewHolder.selectedImage.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.selectedImage.setVisibility(View.GONE);
                    }

                    // Of the four ads types, only type 2 shows an icon, the free icon on shape
                    // indexes 0, 2, 5 and 7, matching the free indexes in onClick; the video ad
                    // icon is hidden in every case.
                    if (AppPrefs.getOrCreate(context).isPurchased() || AppPrefs.getOrCreate(context).isSubscribed()) {
                        viewHolder.videoAdIcon.setVisibility(View.GONE);
                        viewHolder.freeIcon.setVisibility(View.GONE);
                    } else {
                        if (AppPrefs.getOrCreate(context).getAdsProType() == 1) {
                            viewHolder.videoAdIcon.setVisibility(View.GONE);
                            viewHolder.freeIcon.setVisibility(View.GONE);

                        } else if (AppPrefs.getOrCreate(context).getAdsProType() == 2) {
                            if (position == 0 || position == 2 || position == 5 || position == 7) {
                                viewHolder.videoAdIcon.setVisibility(View.GONE);
                                viewHolder.freeIcon.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.videoAdIcon.setVisibility(View.GONE);
                                viewHolder.freeIcon.setVisibility(View.GONE);
                            }

                        } else if (AppPrefs.getOrCreate(context).getAdsProType() == 3) {
                            viewHolder.videoAdIcon.setVisibility(View.GONE);
                            viewHolder.freeIcon.setVisibility(View.GONE);
                        }
                    }
                    // Captures the converted shape index for the click listener, because position
                    // was reassigned above and is not effectively final.
                    int finalPosition = position;
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // A tap selects only once the thumbnail's progress bar and no-internet
                            // text are both hidden; otherwise the no-internet message is shown.
                            if (finalPosition != -1 && viewHolder.progressBar.getVisibility() == View.GONE && viewHolder.noInternetText.getVisibility() == View.GONE) {
                                setSelectedIndex(finalPosition);

                                // A full rebind is needed because both the old and the new
                                // selected cells must update their check marks.
                                notifyDataSetChanged();
                                // The apply button is revealed on the first selection and stays
                                // visible afterwards.
                                if (getApplyTextView().getVisibility() == View.GONE)
                                    getApplyTextView().setVisibility(View.VISIBLE);
                            } else {
                                AppUtils.showNoInternetMessage(ShapeAllCategoriesActivity.this);
                            }
                        }
                    });

                } catch (Exception e) {

                }
            } else if (holder instanceof NativeAdViewHolder) {
                ((NativeAdViewHolder) holder).bindNativeAd();
            }
        }

        /**
         * Shape cells use the large background item layout; ad slots use the small native ad
         * layout.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == viewTypeItem) {
                return new ShapeViewHolder(LayoutInflater.from(context).inflate(R.layout.bg_item_large, parent, false));
            } else if (viewType == viewTypeAd) {
                View view = LayoutInflater.from(context).inflate(R.layout.ad_native_adapter_small, parent, false);
                // The cast requires the ad layout's root view to be a NativeAdView.
                return new NativeAdViewHolder((NativeAdView) view);
            }
            return null;
        }

        /**
         * Holds the views of one shape cell, looked up once when the cell is created.
         */
        public class ShapeViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout colorLayout;
            public ImageView selectedImage, backgroundImage, videoAdIcon, freeIcon;
            public TextView noInternetText;

            public ProgressBar progressBar;

            @SuppressLint("NotifyDataSetChanged")
            public ShapeViewHolder(@NonNull View itemView) {
                super(itemView);
                colorLayout = itemView.findViewById(R.id.llMainRecyclerColorLayout);
                backgroundImage = itemView.findViewById(R.id.llBackgroundlayout);
                progressBar = itemView.findViewById(R.id.progressBar);
                selectedImage = itemView.findViewById(R.id.imageSelected);
                noInternetText = itemView.findViewById(R.id.no_internet_tv);
                videoAdIcon = itemView.findViewById(R.id.video_ad_icon);
                freeIcon = itemView.findViewById(R.id.iv_free);

            }
        }

        /**
         * Holds an ad slot, with a loading container shown until an ad is available and an ad
         * container shown afterwards.
         */
        public class NativeAdViewHolder extends RecyclerView.ViewHolder {
            public View adView;
            public ConstraintLayout adContainer;
            public FrameLayout loadingContainer;

            public NativeAdViewHolder(@NonNull View itemView) {
                super(itemView);
                this.adView = itemView;
                loadingContainer = itemView.findViewById(R.id.parent_loading_smart_native);
                adContainer = itemView.findViewById(R.id.parent_smart_native_ad);
            }

            /**
             * With no ad loaded yet it changes nothing, so the slot keeps its inflated loading
             * state until setNativeAd triggers a rebind.
             */
            public void bindNativeAd() {
                if (nativeAd != null) {
                    NativeAdView adView = (NativeAdView) this.adView;
                    loadingContainer.setVisibility(View.GONE);
                    adContainer.setVisibility(View.VISIBLE);
                    populateNativeAdView(nativeAd, adView);
                }
            }

            /**
             * Registers the headline, body, call-to-action and icon views with the NativeAdView,
             * then fills them from the ad. The icon view is hidden when the ad has no icon.
             * setNativeAd comes last, after every asset view is registered.
             */
            public final void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
                // Set the ad assets.
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));


                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

                if (nativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    adView.getIconView().setBackground(nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }



                // Assign native ad object to the native view.
                adView.setNativeAd(nativeAd);
            }


        }

    }
    //endregion

    //region Getters and Setters
    public NativeAd getNativeAd() {
        return nativeAd;
    }



    public TextView getApplyTextView() {
        return applyTextView;
    }


    public ShapesAdapter getAdapter() {
        return adapter;
    }


    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Stores a shape index only; callers must refresh the adapter themselves for the check marks
     * to change.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Returns the list received from the intent, with no element type.
     */
    public ArrayList getShapeImages() {
        return shapeImages;
    }
    //endregion

    //region Lifecycle methods


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_shapes);

        try {


            ImageView backBtn = findViewById(R.id.iconBack);
            backBtn.setOnClickListener(this);

            applyTextView = findViewById(R.id.tvApplyShapes);
            applyTextView.setOnClickListener(this);

            RecyclerView shapesRecyclerView = findViewById(R.id.recyclerviewShapes);
            // Two columns, so each shape takes one span.
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            shapesRecyclerView.setLayoutManager(manager);
            // Ad slots span both columns, so every ad sits on a row of its own between rows of
            // shapes.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    if (adapter.getItemViewType(i) == adapter.viewTypeAd) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            final Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                // The caller passes the shapes as a parcelable list under "shapesimageslist".
                shapeImages = bundle.getParcelableArrayList("shapesimageslist");

                // The adapter is created only when extras exist.
                adapter = new ShapesAdapter();
                shapesRecyclerView.setAdapter(adapter);
            }
            // The ad is requested only here. A user who opens the screen offline gets ad slots
            // once the network returns, but those slots stay in the loading state.
            if (AppUtils.isNetworkAvailable(ShapeAllCategoriesActivity.this) && !appPreferences.isPurchased() && !appPreferences.isSubscribed()) {
                loadNativeAd();
            }

            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // ConnectivityManager delivers these callbacks off the main thread, so each refresh is
            // posted with runOnUiThread.
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // Ad rows come back with the network, so the row count changes.
                    runOnUiThread(() -> {
                        if (getAdapter() != null)
                            getAdapter().notifyDataSetChanged();
                    });
                }

                @Override
                public void onLost(Network network) {
                    // Handle network loss
                    runOnUiThread(() -> {
                        // Losing the network removes the ad slots, so positions shift and the grid
                        // has to be rebound.
                        if (getAdapter() != null)
                            getAdapter().notifyDataSetChanged(); // refresh RecyclerView
                    });
                }
            };
            // Starts monitoring only after the adapter exists, so the first callback can refresh
            // it.
            startNetworkMonitoring();


        } catch (Exception e) {

        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the network callback registered in onCreate.
        stopNetworkMonitoring();
    }
    //endregion
}
