/*
 * Runs the app's home screen: a three-page ViewPager2 (Templates, Logos, My Work) that changes
 * page only through a custom bottom bar, plus a navigation drawer, a search overlay, a
 * multi-select toolbar for the My Work page, and premium upsell views. onCreate finds and wires
 * the views in initViews, then creates the view model that supplies background images, and starts
 * the billing observer that switches the premium UI on or off. The pager adapter creates the My
 * Work fragment, which also serves as the selection controller, presenter and share handler that
 * the delete, share and select-all controls call into; the fragment reports back through
 * setSelectionMode and the select-all methods. Back presses unwind search, then selection, then
 * the drawer, then the current tab, and only after that show the exit dialog. Results from the
 * editor and the background picker come back through two registered result launchers.
 */
package com.example.logoiconmaker.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.facebook.ads.UiModAds;
import com.example.logoiconmaker.utils.AutoScrollListRecyclerviewClass;
import com.ss.logo.creator.esports.gaming.logo.maker.app.R;
import com.ss.logo.creator.esports.gaming.logo.maker.app.activities.LogoEditor;

import app.data.AppPrefs;
import e5.AppUtils;
import e5.ViewAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import m4.ButtonsToggleListener;
import m4.SearchResultsListener;
import m4.SelectionController;
import m4.SelectionListener;
import m4.SelectionPresenter;
import m4.ShareHandler;

import base.BaseActivity;

import o4.FeatureAdapter;
import o4.SearchAdapter;

import u4.LogosFragment;
import u4.MyWorkFragment;
import u4.TemplatesFragment;

import w4.PurchaseBilling;
import billing.PremiumDialog;
import w4.PurchaseState;

import ads.InterstitialAdManager;
import f5.MainViewModel;
import models.BackgroundsResponse;
import y4.FeatureItem;
import y4.SearchItem;

public class MainActivity extends BaseActivity implements View.OnClickListener, SelectionListener, CompoundButton.OnCheckedChangeListener, ButtonsToggleListener, SearchResultsListener {

    /**
     * Static handle assigned at the start of initViews; it points at the last MainActivity that
     * ran it.
     */
    public static MainActivity instance;

    public ConstraintLayout premiumBannerLayout;
    public ConstraintLayout bottomAnimationLayout;
    public ConstraintLayout premiumButton;

    public TextView premiumPlanView;
    public TextView premiumTitleView;
    public TextView toolbarTitle;
    public TextView templatesLabel;
    public TextView logoLabel;
    public TextView myWorkLabel;

    public View templatesIndicator;
    public View logoIndicator;
    public View myWorkIndicator;
    public View backgroundIndicator;
    public View exitDialogView;

    public ImageView templatesIcon;
    public ImageView logoIcon;
    public ImageView myWorkIcon;
    public ImageView searchButton;
    public ImageView closeSearchButton;
    public ImageView drawerButton;
    public ImageView deleteButton;
    public ImageView shareButton;

    public EditText searchBar;

    public ViewPager2 viewPager;

    public LinearLayout checkboxLayout;
    public LinearLayout selectionLayout;

    public CheckBox selectAllCheckBox;

    public DrawerLayout drawerLayout;
    public AlertDialog exitDialog;

    public SearchAdapter searchAdapter;
    public FeatureAdapter featureAdapter;
    public MainViewModel viewModel;
    public AppPrefs preferences;

    /**
     * True while the search overlay is open; onBackPressed checks it first, so Back closes search
     * before anything else.
     */
    public boolean searching = false;
    /**
     * Tracks whether the selection toolbar is showing, as set by setSelectionMode; onBackPressed
     * uses it to leave selection before handling the drawer or tabs.
     */
    public Boolean selectionMode  = false;
    /**
     * Set just before a setChecked made from code, so that onCheckedChanged swallows the one
     * callback it fires instead of forwarding it to the presenter.
     */
    public Boolean ignoreCheckChange = false;
    /**
     * Last hideShareButton argument passed to setSelectionMode, replayed when Back leaves
     * selection mode.
     */
    public Boolean shareHidden = false;

    public ArrayList<FeatureItem> premiumFeatures = new ArrayList<>();
    /**
     * Background items from the view model, passed as a parcelable list to
     * AllBackgroundImagesActivity; filled with placeholders when loading yields null.
     */
    public ArrayList<BackgroundsResponse.BackgroundItem> backgroundList;

    /**
     * Written here as 1 when started with the saved extra, as the editor's placement value (or 2)
     * after an editor result, and as 0 whenever the pager creates page 0, page 1 or an unknown
     * position.
     */
    public int pendingPage = 0;

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires; both the create button and the background picker launch
     * LogoEditor through it.
     */
    public final ActivityResultLauncher<Intent> createLogoLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    this::onCreateLogoResult);

    /**
     * Opens the background picker; onBackgroundPicked forwards its result to LogoEditor.
     */
    public final ActivityResultLauncher<Intent> backgroundLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    this::onBackgroundPicked);

    /**
     * The three page fragments are assigned only when the pager adapter creates them, so each
     * stays null until its page has been built.
     */
    public MyWorkFragment myWorkFragment;
    public LogosFragment logosFragment;
    public TemplatesFragment templatesFragment;
    /**
     * Once page 2 exists, all three of these point at the My Work fragment; callers check them for
     * null because delete, share and select-all can fire before then.
     */
    public SelectionController selectionController;
    public SelectionPresenter presenter;
    public ShareHandler shareHandler;

    /**
     * May return null if no MainActivity has run initViews yet.
     */
    public static MainActivity getInstance() {
        return instance;
    }

    // ---------------- LIFECYCLE ----------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: initViews must find the views before the view model and the billing
        // observer touch them, and loadBackgrounds needs viewModel to exist first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initViews();

        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.init(context);

        loadBackgrounds();
        observePurchaseState();
        setupPremiumFeatures();

        // When started with the saved extra set to true, the screen opens straight on the My Work
        // page without animation; onResume then highlights the matching bottom tab from the
        // pager's current item.
        if (getIntent() != null && getIntent().getBooleanExtra("saved", false)) {
            pendingPage = 1;
            viewPager.setCurrentItem(2, false);
            toolbarTitle.setText(getString(R.string.my_work));
        }
    }

    /**
     * Runs on every return to the screen, so the premium UI follows any purchase made elsewhere:
     * the premium button and bottom animation are hidden when the user has purchased, has
     * subscribed, or has an ads-pro type of 3.
     */
    @Override
    public void onResume() {
        UiModAds.Mod(this);
        super.onResume();

        if (preferences.isPurchased() || preferences.isSubscribed() || preferences.getAdsProType() == 3) {
            premiumButton.setVisibility(View.GONE);
            bottomAnimationLayout.setVisibility(View.GONE);
        } else {
            premiumButton.setVisibility(View.VISIBLE);
            bottomAnimationLayout.setVisibility(View.VISIBLE);
        }

        // Pager positions 0, 1 and 2 map to bottom tabs 1, 2 and 3; for example, a pager left on
        // position 2 re-highlights tab 3 and hides the search button.
        if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0) selectBottomTab(1);
            else if (viewPager.getCurrentItem() == 1) selectBottomTab(2);
            else if (viewPager.getCurrentItem() == 2) selectBottomTab(3);
        }
    }

    /**
     * Back is handled in priority order and never reaches the superclass, so Back alone does not
     * finish the activity; it only ends through the exit dialog's Yes button.
     */
    @SuppressLint("RtlHardcoded")
    @Override
    public void onBackPressed() {
        // Clicking the close button runs closeSearch; the text is then cleared again and the
        // keyboard hidden before returning.
        if (searching) {
            closeSearchButton.callOnClick();
            searchBar.setText("");
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
            return;
        }

        // Selection comes next, and the stored shareHidden is replayed when the toolbar is hidden.
        // The uncheck is posted to a later pass of the message loop; because ignoreCheckChange is
        // false by then, if the box was checked its listener calls clearSelection on the
        // presenter.
        if (selectionMode) {
            setSelectionMode(false, shareHidden);
            if (presenter != null) {
                presenter.clearSelection();
                new Handler().post(() -> selectAllCheckBox.setChecked(false));
            }
            return;
        }

        // With nothing else open, Back closes the drawer, otherwise returns from another tab to
        // Templates, and shows the exit dialog only when already on Templates.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            try { drawerLayout.closeDrawer(GravityCompat.START); } catch (Exception ignored) {}
        } else if (viewPager.getCurrentItem() != 0) {
            toolbarTitle.setText(getString(R.string.templates));
            selectBottomTab(1);
            viewPager.setCurrentItem(0, false);
        } else {
            showExitDialog();
        }
    }

    // ---------------- INIT ----------------

    public final void initViews() {
        // Set first so that getInstance works for anything triggered during setup.
        instance = this;
        preferences = AppPrefs.getOrCreate(this);

        premiumButton = findViewById(R.id.premiumBtn);
        premiumTitleView = findViewById(R.id.tv_main_premium_title);
        searchBar = findViewById(R.id.searchBar);
        searchButton = findViewById(R.id.search_btn);
        closeSearchButton = findViewById(R.id.close_searchbar_btn);
        premiumBannerLayout = findViewById(R.id.cl_get_premium_from_bottom);
        bottomAnimationLayout = findViewById(R.id.cl_app_bottom_animation);

        // Must come after the lookups of searchButton and closeSearchButton above, since it
        // attaches their listeners.
        setupSearchListeners();

        findViewById(R.id.templates_layout).setOnClickListener(this);
        findViewById(R.id.logos_layout).setOnClickListener(this);
        findViewById(R.id.my_work).setOnClickListener(this);
        findViewById(R.id.more_layout).setOnClickListener(this);

        templatesIcon = findViewById(R.id.templates);
        logoIcon = findViewById(R.id.logo_btn);
        myWorkIcon = findViewById(R.id.mywork);

        templatesLabel = findViewById(R.id.tv_templates);
        templatesIndicator = findViewById(R.id.bottomBarTem);

        logoLabel = findViewById(R.id.tv_logo);
        logoIndicator = findViewById(R.id.bottomBarLogo);

        myWorkLabel = findViewById(R.id.tv_mywork);
        myWorkIndicator = findViewById(R.id.bottomBarMW);
        toolbarTitle = findViewById(R.id.tv_toolbar);

        backgroundIndicator = findViewById(R.id.bottomBarBG);

        deleteButton = findViewById(R.id.btn_delete);
        shareButton = findViewById(R.id.btn_share);
        selectAllCheckBox = findViewById(R.id.select_all_btn);
        checkboxLayout = findViewById(R.id.checkbox_linearlayout);
        selectionLayout = findViewById(R.id.l_layout);

        // Delete, share, the select-all row and the drawer items all route into onClick, which
        // branches on the view id.
        deleteButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        selectAllCheckBox.setOnCheckedChangeListener(this);
        checkboxLayout.setOnClickListener(this);

        drawerButton = findViewById(R.id.btn_drawer);
        drawerButton.setOnClickListener(this);

        // A cover layout that is visible only while the drawer is open (see the drawer listener
        // below); tapping it closes the drawer.
        LinearLayout untouchLayout = findViewById(R.id.untouch_layout);
        untouchLayout.setOnClickListener(this);

        ImageView createButton = findViewById(R.id.icon_create_logo);
        createButton.setOnClickListener(this);

        drawerLayout = findViewById(R.id.drawer_layout);
        viewPager = findViewById(R.id.myViewPager);

        // Drawer entries are looked up through drawerLayout, and their clicks also land in
        // onClick.
        LinearLayout premiumApp = drawerLayout.findViewById(R.id.premium_app);
        premiumPlanView = drawerLayout.findViewById(R.id.tv_premium_features_plan);
        premiumApp.setOnClickListener(this);

        LinearLayout shareApp = drawerLayout.findViewById(R.id.share_app);
        LinearLayout supportEmail = drawerLayout.findViewById(R.id.support_email);
        ImageView drawerBack = drawerLayout.findViewById(R.id.img_backdrawer);

        drawerBack.setOnClickListener(this);
        shareApp.setOnClickListener(this);
        supportEmail.setOnClickListener(this);

        drawerLayout.findViewById(R.id.rateUs).setOnClickListener(this);
        drawerLayout.findViewById(R.id.more_app).setOnClickListener(this);
        drawerLayout.findViewById(R.id.privacy_policy).setOnClickListener(this);
        drawerLayout.findViewById(R.id.exitApp).setOnClickListener(this);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);

        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        RelativeLayout drawerMain = drawerLayout.findViewById(R.id.drawer_main_layout);
        drawerMain.setOnClickListener(MainActivity::onDrawerMainClicked);

        // Swiping is turned off, so pages change only through setCurrentItem calls from the bottom
        // bar, Back and the result handlers.
        viewPager.setAdapter(new MainPagerAdapter(this));
        viewPager.setUserInputEnabled(false);

        // Shows the cover layout while the drawer is open and removes it once the drawer closes.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override public void onDrawerSlide(View d, float o) {}
            @Override public void onDrawerOpened(View d) { untouchLayout.setVisibility(View.VISIBLE); }
            @Override public void onDrawerClosed(View d) { untouchLayout.setVisibility(View.GONE); }
            @Override public void onDrawerStateChanged(int x) {}
        });

        setupPremiumClick();

        // Sets the initial drawer label from the stored flags; observePurchaseState rewrites it
        // whenever a billing state arrives.
        if (!preferences.isPurchased() && !preferences.isSubscribed()) {
            premiumPlanView.setText(getResources().getString(R.string.prem_logos));
        } else {
            premiumPlanView.setText(getResources().getString(R.string.upgrade));
        }

        premiumTitleView.setText(preferences.getMainScreenPremiumText());

        // An ads-pro type of 3 hides both the toolbar premium button and the drawer's premium
        // entry.
        if (preferences.getAdsProType() == 3) {
            premiumButton.setVisibility(View.GONE);
            premiumApp.setVisibility(View.GONE);
        } else {
            premiumButton.setVisibility(View.VISIBLE);
            premiumApp.setVisibility(View.VISIBLE);
        }

        // The bottom banner always offers the monthly product, unlike the drawer entry, which
        // picks a product by purchase state.
        premiumBannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PremiumDialog.show(
                        MainActivity.this,
                        preferences.getMonthlyProductId(),
                        false,"",false
                );
            }
        });
    }

    // ---------------- BACKGROUNDS ----------------

    public final void loadBackgrounds() {
        // backgroundList starts empty before observing, so the null-result branch in
        // onBackgroundsLoaded has a list to clear; any exception from the view model is swallowed
        // and leaves the list empty.
        try {
            backgroundList = new ArrayList<>();
            viewModel.getBackgrounds().observe(context, this::onBackgroundsLoaded);
        } catch (Exception ignored) {}
    }

    /**
     * Runs on each emission of the background LiveData; a non-null result replaces the list object
     * wholesale rather than copying into it.
     */
    private void onBackgroundsLoaded(BackgroundsResponse result) {
        if (result != null) {
            backgroundList = result.items;
        } else {
            // A null result shows 10 placeholder items with an empty id and image name "-1".
            backgroundList.clear();
            for (int i = 0; i < 10; i++) {
                backgroundList.add(new BackgroundsResponse.BackgroundItem("", "-1"));
            }
            AppUtils.showNoInternetMessage(MainActivity.this);
        }
    }

    // ---------------- DRAWER CLICK ----------------

    public static void onDrawerMainClicked(View v) {
        // Intentionally empty
    }

    // ---------------- ActivityResult CALLBACKS ----------------

    /** Called when LogoEditor returns */
    private void onCreateLogoResult(ActivityResult result) {
        // Only a successful result that carries data moves to My Work; a cancelled editor leaves
        // the current page as it was.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            selectBottomTab(3);
            viewPager.setCurrentItem(2, false);
            toolbarTitle.setText(getString(R.string.my_work));
            searchButton.setVisibility(View.GONE);

            // A missing or zero placement extra reads as 0 and becomes 2; a placement of 5, for
            // example, keeps pendingPage at 5.
            pendingPage = result.getData().getIntExtra("placement", 0);
            if (pendingPage == 0) pendingPage = 2;

            // The rating prompt appears once per pending flag, because the flag is cleared right
            // after.
            if (preferences.isRatingPending()) {
                showRatingDialog();
                preferences.setRatingPending(false);
            }
        }
    }

    /** Called when AllBackgroundImagesActivity returns a selected background path */
    private void onBackgroundPicked(ActivityResult result) {
        // The chosen path is forwarded as is, even when the extra was absent and the value is
        // null; launching through createLogoLauncher means the editor's result also ends up in
        // onCreateLogoResult.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String path = result.getData().getStringExtra("ImagePath");
            Intent intent = new Intent(context, LogoEditor.class);
            intent.putExtra("isFromBankground", true);
            intent.putExtra("backgroundImagePath", path);
            createLogoLauncher.launch(intent);
        }
    }

    // ---------------- PAGER ----------------

    public class MainPagerAdapter extends FragmentStateAdapter {

        /**
         * Supplies the three fixed pages; FragmentStateAdapter calls createFragment lazily, so the
         * fragment fields are filled only as pages are built.
         */
        public MainPagerAdapter(@NonNull FragmentActivity fa) {
            super(fa);
        }

        @NonNull
        @Override
        public Fragment createFragment(int pos) {
            switch (pos) {
                case 0:
                    pendingPage = 0;
                    templatesFragment = new TemplatesFragment();
                    return templatesFragment;

                case 1:
                    pendingPage = 0;
                    logosFragment = new LogosFragment();
                    return logosFragment;

                // The My Work fragment alone serves as selection controller, share handler and
                // presenter, which is why delete, share and select-all do nothing until this page
                // has been created.
                case 2:
                    myWorkFragment = new MyWorkFragment();
                    selectionController = myWorkFragment;
                    shareHandler = myWorkFragment;
                    presenter = myWorkFragment;
                    return myWorkFragment;

                default:
                    pendingPage = 0;
                    return null;
            }
        }

        /**
         * A count of 3 keeps positions within 0 to 2, matching the three cases above.
         */
        @Override
        public int getItemCount() {
            return 3;
        }
    }

    // ---------------- CLICK HANDLING ----------------

    @SuppressLint("RtlHardcoded")
    @Override
    public void onClick(View v) {
        // Tab clicks increment the ad counter and set search visibility before the early return,
        // so tapping the tab already shown still counts; the event is logged and the selection
        // controls hidden only on an actual switch.
        int id = v.getId();

        if (id == R.id.templates_layout) {

            preferences.setAdCounter(preferences.getAdCounter() + 1);
            searchButton.setVisibility(View.VISIBLE);
            if (viewPager.getCurrentItem() == 0) return;
            AppUtils.logEvent(this, "main_template_btn_click");
            deleteButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            selectAllCheckBox.setVisibility(View.GONE);
            checkboxLayout.setVisibility(View.GONE);
            searchButton.setVisibility(View.VISIBLE);
            toolbarTitle.setText(getString(R.string.templates));
            selectBottomTab(1);
            viewPager.setCurrentItem(0, false);

        } else if (id == R.id.logos_layout) {
            preferences.setAdCounter(preferences.getAdCounter() + 1);
            searchButton.setVisibility(View.VISIBLE);
            if (viewPager.getCurrentItem() == 1) return;
            AppUtils.logEvent(this, "main_logo_btn_click");
            deleteButton.setVisibility(View.GONE);
            checkboxLayout.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            selectAllCheckBox.setVisibility(View.GONE);
            toolbarTitle.setText(getString(R.string.logos));
            selectBottomTab(2);
            viewPager.setCurrentItem(1, false);

        } else if (id == R.id.my_work) {
            preferences.setAdCounter(preferences.getAdCounter() + 1);
            if (viewPager.getCurrentItem() == 2) return;
            AppUtils.logEvent(this, "main_mywork_btn_click");
            deleteButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            checkboxLayout.setVisibility(View.GONE);
            selectAllCheckBox.setVisibility(View.GONE);
            toolbarTitle.setText(getString(R.string.my_work));
            searchButton.setVisibility(View.GONE);
            selectBottomTab(3);
            viewPager.setCurrentItem(2, false);

        } else if (id == R.id.btn_drawer) {
            drawerLayout.openDrawer(GravityCompat.START);

        } else if (id == R.id.icon_create_logo) {
            // The interstitial manager calls openCreateLogo after its ad step and passes whether
            // an ad was shown.
            InterstitialAdManager.getInstance().showAd(context, this::openCreateLogo);

        } else if (id == R.id.untouch_layout) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                try { drawerLayout.closeDrawer(GravityCompat.START); } catch (Exception ignored) {}
            }

        } else if (id == R.id.premium_app) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                try { drawerLayout.closeDrawer(GravityCompat.START); } catch (Exception ignored) {}
            }
            // Users with neither a subscription nor a purchase are offered the monthly product;
            // everyone else is offered the yearly one.
            String productId = (!preferences.isSubscribed() && !preferences.isPurchased())
                    ? preferences.getMonthlyProductId()
                    : preferences.getYearlyProductId();
            PremiumDialog.show(this, productId, false,"",false);

        } else if (id == R.id.share_app) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                try { drawerLayout.closeDrawer(GravityCompat.START); } catch (Exception ignored) {}
            }
            AppUtils.shareApp(context);

        } else if (id == R.id.support_email) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                try { drawerLayout.closeDrawer(GravityCompat.START); } catch (Exception ignored) {}
            }
            AppUtils.sendSupportEmail(context);

        } else if (id == R.id.img_backdrawer) {
            drawerLayout.closeDrawers();

        } else if (id == R.id.rateUs) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                try { drawerLayout.closeDrawer(GravityCompat.START); } catch (Exception ignored) {}
            }
            showRatingDialog();

        } else if (id == R.id.more_layout) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                try { drawerLayout.closeDrawer(GravityCompat.START); } catch (Exception ignored) {}
            }
            // Goes through the same ad step as the create button and ends in openMoreBackgrounds.
            InterstitialAdManager.getInstance().showAd(context, this::openMoreBackgrounds);

        } else if (id == R.id.more_app) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                try { drawerLayout.closeDrawer(GravityCompat.START); } catch (Exception ignored) {}
            }
            AppUtils.moreApps(context);

        } else if (id == R.id.privacy_policy) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                try { drawerLayout.closeDrawer(GravityCompat.START); } catch (Exception ignored) {}
            }
            // The link comes from a string resource and is opened with a generic view intent.
            String privacyPolicy = getResources().getString(R.string.privacy_policy_link);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(privacyPolicy));
            startActivity(browserIntent);

        } else if (id == R.id.exitApp) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                try {
                    // Uses the absolute LEFT gravity rather than START, hence the RtlHardcoded
                    // suppression on this method.
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } catch (Exception ignored) {
                }
            }
            showExitDialog();

        } else if (id == R.id.btn_delete) {

            ViewAnimator.playClick(v);
            // Deletion happens only after the user confirms; No dismisses the dialog without
            // running a listener.
            new AlertDialog.Builder(context)
                    .setMessage(getString(R.string.are_you_want_to_delete_item))
                    .setPositiveButton(R.string.yes, this::onDeleteConfirmed)
                    .setNegativeButton(R.string.no, null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();

        } else if (id == R.id.btn_share) {

            ViewAnimator.playClick(v);
            // Share does nothing until the My Work page exists.
            if (shareHandler != null) shareHandler.share();

        } else if (id == R.id.checkbox_linearlayout) {

            // Clears the guard so that the toggle below reaches onCheckedChanged and is forwarded
            // to the presenter, which then selects all or clears.
            ignoreCheckChange = false;
            selectAllCheckBox.setChecked(!selectAllCheckBox.isChecked());
        }
    }

    // ---------------- CREATE / WALLPAPER HELPERS ----------------

    private void openCreateLogo(boolean adShown) {
        // A shown ad resets the open count.
        if (adShown) preferences.setAdCounter(0);
        // Launches the editor without extras; its result returns to onCreateLogoResult.
        AppUtils.logEvent(MainActivity.this, "main_createlogo_btn_click");
        createLogoLauncher.launch(new Intent(context, LogoEditor.class));
    }

    /**
     * Passes the current backgroundList, placeholders included, to the picker; the chosen image
     * comes back to onBackgroundPicked.
     */
    private void openMoreBackgrounds(boolean adShown) {
        if (adShown) preferences.setAdCounter(0);
        Intent intent = new Intent(context, AllBackgroundImagesActivity.class);
        intent.putParcelableArrayListExtra("backgroundsimageslist", backgroundList);
        backgroundLauncher.launch(intent);
    }

    // ---------------- DELETE ----------------

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        // Runs from the confirmation dialog's Yes; if the My Work page does not exist yet, only
        // the event is logged.
        AppUtils.logEvent(this, "main_delete_btn_click");
        if (selectionController != null) selectionController.deleteSelected();
    }

    // ---------------- SELECTION ----------------

    @Override
    public void setSelectionMode(boolean enabled, boolean hideShareButton) {

        // Turning selection on shows delete, select-all and, unless hideShareButton is true,
        // share, while hiding the normal toolbar layout; turning it off reverses this and always
        // hides share.
        if (enabled) {
            deleteButton.setVisibility(View.VISIBLE);
            if (hideShareButton) shareButton.setVisibility(View.GONE);
            else shareButton.setVisibility(View.VISIBLE);
            checkboxLayout.setVisibility(View.VISIBLE);
            selectAllCheckBox.setVisibility(View.VISIBLE);
            selectionLayout.setVisibility(View.GONE);

        } else {
            selectionLayout.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            checkboxLayout.setVisibility(View.GONE);
            selectAllCheckBox.setVisibility(View.GONE);
        }

        // Both values are stored so that onBackPressed can turn selection off with the same share
        // setting. The window is always made touchable and the check guard reset, so a leftover
        // guard cannot swallow the next user toggle.
        selectionMode = enabled;
        shareHidden = hideShareButton;
        setWindowFlag(true);
        ignoreCheckChange = false;
    }

    /**
     * The fromCode argument is not read; the guard alone keeps the resulting callback from
     * reaching presenter.selectAll.
     */
    @Override
    public void onSelectAllChecked(boolean fromCode) {
        // Marks the following setChecked as coming from code. It is cleared again afterwards,
        // since no callback fires when the box already holds that state.
        ignoreCheckChange = true;
        selectAllCheckBox.setChecked(true);
        ignoreCheckChange = false;
    }

    /**
     * Mirror of onSelectAllChecked for unchecking; it keeps presenter.clearSelection from being
     * called for a state the fragment has already reported.
     */
    @Override
    public void onSelectAllUnchecked(boolean fromCode) {
        ignoreCheckChange = true;
        selectAllCheckBox.setChecked(false);
        ignoreCheckChange = false;
    }

    /**
     * A guarded callback clears the guard and stops; any other toggle, whether from the user or
     * the select-all row, selects or clears everything through the presenter if it exists.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (ignoreCheckChange) {
            ignoreCheckChange = false;
            return;
        }
        if (isChecked) {
            if (presenter != null) presenter.selectAll();
        } else {
            if (presenter != null) presenter.clearSelection();
        }
    }

    // ---------------- SEARCH ----------------

    @Override
    public void showEmptyState(boolean show) {
        // Wrapped in runOnUiThread so that callers on other threads can use it; on the UI thread
        // it runs at once. It swaps between the no-results view and the results grid.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    findViewById(R.id.data_not_found).setVisibility(View.VISIBLE);
                    findViewById(R.id.searching_recyclerview).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.data_not_found).setVisibility(View.GONE);
                    findViewById(R.id.searching_recyclerview).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void setupSearchListeners() {
        searchButton.setOnClickListener(v -> openSearch(v));
        closeSearchButton.setOnClickListener(v -> closeSearch(v));
    }

    /**
     * Hides the pager and drawer button and shows the results grid in their place; the title
     * becomes INVISIBLE rather than GONE so the toolbar keeps its layout.
     */
    private void openSearch(View v) {
        // Keys off the search bar's visibility, which closeSearch hides again.
        if (searchBar.getVisibility() != View.VISIBLE) {
            searchBar.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.GONE);
            toolbarTitle.setVisibility(View.INVISIBLE);
            viewPager.setVisibility(View.GONE);
            findViewById(R.id.data_not_found).setVisibility(View.GONE);
            findViewById(R.id.searching_recyclerview).setVisibility(View.VISIBLE);
            findViewById(R.id.search_layout).setVisibility(View.VISIBLE);
            closeSearchButton.setVisibility(View.VISIBLE);
            drawerButton.setVisibility(View.INVISIBLE);
            searching = true;
        }
    }

    /**
     * Restores everything openSearch changed; clearing the text first lets any search watcher
     * refilter with an empty query before the overlay is hidden.
     */
    private void closeSearch(View v) {
        searchBar.setText("");
        searchBar.setVisibility(View.GONE);
        searchButton.setVisibility(View.VISIBLE);
        toolbarTitle.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        findViewById(R.id.search_layout).setVisibility(View.GONE);
        closeSearchButton.setVisibility(View.GONE);
        drawerButton.setVisibility(View.VISIBLE);
        searching = false;
    }

    /**
     * Copies each item into a new SearchItem built from its title, image path and id, then hands
     * both the copies and the original list to the adapter, shown in a three-column grid.
     */
    public void populateSearchResults(List<SearchItem> data) {

        ArrayList<SearchItem> adapterItems = new ArrayList<>();

        for (SearchItem e : data) {
            adapterItems.add(new SearchItem(e.title, e.imagePath, e.id));
        }

        searchAdapter = new SearchAdapter(this, adapterItems, data);

        RecyclerView rv = findViewById(R.id.searching_recyclerview);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(searchAdapter);

        // The watcher reads the searchAdapter field on every keystroke, so it filters whichever
        // adapter the latest call installed; each call adds a further watcher to the search bar.
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchAdapter.getFilter().filter(s.toString());
            }
            @Override public void afterTextChanged(Editable s) {}
        });
    }

    // ---------------- RATING ----------------

    public void showRatingDialog() {

        // A fresh dialog is built on each call; its window background is made transparent so that
        // the custom layout's own shape shows.
        Dialog dialog = new Dialog(this);

        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ignored) {}

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rating_dialoug);

        Button submit = dialog.findViewById(R.id.submit);
        ImageView cancel = dialog.findViewById(R.id.icon_cancel_id);
        RatingBar ratingBar = dialog.findViewById(R.id.rating_bar);

        ratingBar.setNumStars(5);

        cancel.setOnClickListener(v -> dialog.dismiss());

        submit.setOnClickListener(view -> {

            // When offline, Submit only shows a message and the dialog stays open.
            if (AppUtils.isNetworkAvailable(MainActivity.this)) {

                // Ratings below 1 ask for a rating, 1 to 3 open an email composer for feedback,
                // and anything above 3 opens the store; for example, 3.5 counts as above 3 and
                // goes to the store.
                if (ratingBar.getRating() < 1) {
                    AppUtils.showToast(MainActivity.this, "Please give rating first");

                } else if (ratingBar.getRating() <= 3) {

                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("*/*");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL,
                            new String[]{getResources().getString(R.string.account_email)});

                    emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                            getResources().getString(R.string.app_name) + " FeedBack");

                    try {
                        // The chooser lists only apps that handle mailto links, as built by
                        // createEmailChooser; if nothing can open it, a toast is shown and the
                        // dialog still closes.
                        startActivity(createEmailChooser(emailIntent, "Send via email"));
                    } catch (android.content.ActivityNotFoundException e) {
                        Toast.makeText(MainActivity.this,
                                "There is no email client installed.",
                                Toast.LENGTH_SHORT).show();
                    }

                    dialog.dismiss();

                } else {

                    String appPackageName = getPackageName();
                    // Tries the store app's market scheme first and falls back to the web page
                    // when no app handles it.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }

                    dialog.dismiss();
                }

            } else {
                AppUtils.showNoInternetMessage(MainActivity.this);
            }
        });

        dialog.show();
    }

    // ---------------- EXIT DIALOG ----------------

    @SuppressLint("InflateParams")
    public void showExitDialog() {

        // The inflated view is kept in exitDialogView and reused; because a view can have only one
        // parent, it is detached from the previous dialog's container before being set on a new
        // one. Any exception skips the dialog.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            if (exitDialogView == null) {
                exitDialogView = LayoutInflater.from(this)
                        .inflate(R.layout.app_exit_dialog, null);
            }

            if (exitDialogView.getParent() != null) {
                ((ViewGroup) exitDialogView.getParent()).removeAllViews();
            }

            ImageView noBtn = exitDialogView.findViewById(R.id.no_btn);
            Button yesBtn = exitDialogView.findViewById(R.id.buttonYes);
            Button rateBtn = exitDialogView.findViewById(R.id.buttonRateUs);

            // Listeners are reattached on every call; each one dismisses the dialog held in
            // exitDialog, which is the latest one created.
            noBtn.setOnClickListener(this::onLaterClicked);
            yesBtn.setOnClickListener(this::onExitClicked);
            rateBtn.setOnClickListener(this::onRateClicked);

            builder.setView(exitDialogView);

            exitDialog = builder.create();
            // Back can cancel the dialog, but touches outside it cannot.
            exitDialog.setCancelable(true);
            exitDialog.setCanceledOnTouchOutside(false);

            if (exitDialog.getWindow() != null)
                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            exitDialog.show();

        } catch (Exception ignored) {}
    }

    private void onLaterClicked(View v) {
        exitDialog.dismiss();
    }

    /**
     * Closes the dialog and then finishes only this activity.
     */
    private void onExitClicked(View v) {
        exitDialog.dismiss();
        finish();
    }

    /**
     * Closes the dialog before handing off to the rating helper.
     */
    private void onRateClicked(View v) {
        exitDialog.dismiss();
        AppUtils.rateApp(context);
    }

    // ---------------- BOTTOM TAB ----------------

    public final void selectBottomTab(int selected) {

        // Tabs 1, 2 and 3 are Templates, Logos and My Work, and any other value changes nothing.
        // The chosen tab gets a visible indicator, its selected icon, the accent color and a bold
        // font; the others get an INVISIBLE indicator, which keeps its space, and regular styling.
        switch (selected) {

            case 1:
                // Templates shows the search button and My Work hides it; the Logos case leaves
                // its visibility as it was.
                searchButton.setVisibility(View.VISIBLE);
                templatesIndicator.setVisibility(View.VISIBLE);

                templatesIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.template, null));

                templatesLabel.setTextColor(ContextCompat.getColor(context, R.color.bottom_icon_color));
                templatesLabel.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_bold));

                logoIndicator.setVisibility(View.INVISIBLE);

                logoIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.icon_logo_unselected, null));

                logoLabel.setTextColor(ContextCompat.getColor(context, R.color.bottom_text_color));
                logoLabel.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular));

                myWorkIndicator.setVisibility(View.INVISIBLE);

                myWorkIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.my_work_icon, null));

                myWorkLabel.setTextColor(ContextCompat.getColor(context, R.color.bottom_text_color));
                myWorkLabel.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular));

                break;

            case 2:
                templatesIndicator.setVisibility(View.INVISIBLE);

                templatesIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.icon_template_unselected, null));

                templatesLabel.setTextColor(ContextCompat.getColor(context, R.color.bottom_text_color));
                templatesLabel.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular));

                logoIndicator.setVisibility(View.VISIBLE);

                logoIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.icon_selected_logo, null));

                logoLabel.setTextColor(ContextCompat.getColor(context, R.color.bottom_icon_color));
                logoLabel.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_bold));

                myWorkIndicator.setVisibility(View.INVISIBLE);

                myWorkIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.my_work_icon, null));

                myWorkLabel.setTextColor(ContextCompat.getColor(context, R.color.bottom_text_color));
                myWorkLabel.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular));

                break;

            case 3:
                templatesIndicator.setVisibility(View.INVISIBLE);

                templatesIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.icon_template_unselected, null));

                templatesLabel.setTextColor(ContextCompat.getColor(context, R.color.bottom_text_color));
                templatesLabel.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular));

                logoIndicator.setVisibility(View.INVISIBLE);

                logoIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.icon_logo_unselected, null));

                logoLabel.setTextColor(ContextCompat.getColor(context, R.color.bottom_text_color));
                logoLabel.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular));

                myWorkIndicator.setVisibility(View.VISIBLE);

                myWorkIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.icon_mywork_selected, null));

                myWorkLabel.setTextColor(ContextCompat.getColor(context, R.color.bottom_icon_color));
                myWorkLabel.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_bold));

                searchButton.setVisibility(View.GONE);

                break;
        }
    }

    // ---------------- PREMIUM ----------------

    public final void setupPremiumClick() {
        premiumButton.setOnClickListener(v -> onPremiumClicked(v));
    }

    /**
     * The button is disabled before the dialog opens and re-enabled by PremiumButtonEnabler 500 ms
     * later on the main looper, so several quick taps cannot open several dialogs.
     */
    private void onPremiumClicked(View v) {
        premiumButton.setEnabled(false);
        AppUtils.logEvent(MainActivity.this, "free_trial_click");
        PremiumDialog.show(this, preferences.getMonthlyProductId(), false,"",false);
        new Handler(Looper.getMainLooper()).postDelayed(new PremiumButtonEnabler(this), 500);
    }

    /**
     * Fills a fixed list of nine feature lines and shows them in an auto-scrolling, looping list;
     * because it appends to premiumFeatures, it expects to run once per activity, as it does from
     * onCreate.
     */
    public void setupPremiumFeatures() {
        AutoScrollListRecyclerviewClass rvAnimation = findViewById(R.id.rv_animation);

        premiumFeatures.add(new FeatureItem("Get access to collection of 5000+ logos", 0));
        premiumFeatures.add(new FeatureItem("Get access to 2000+ pre-designed templates", 0));
        premiumFeatures.add(new FeatureItem("Get access to 3000+ Icons, Shapes & Backgrounds", 0));
        premiumFeatures.add(new FeatureItem("Get access to 500+ Fonts Styles", 0));
        premiumFeatures.add(new FeatureItem("Unlock new logos and fonts every week with a Paid Subscription", 0));
        premiumFeatures.add(new FeatureItem("Download Logos in High Quality", 0));
        premiumFeatures.add(new FeatureItem("Upcoming Features for Free", 0));
        premiumFeatures.add(new FeatureItem("Remove Watermark", 0));
        premiumFeatures.add(new FeatureItem("No Ads", 0));

        featureAdapter = new FeatureAdapter(premiumFeatures, 2);

        rvAnimation.setLayoutManager(new LinearLayoutManager(this));
        rvAnimation.setAdapter(featureAdapter);
        rvAnimation.startAutoScroll();

        rvAnimation.setLoopEnabled(true);
    }

    public final void observePurchaseState() {

        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed.
        PurchaseBilling.Companion.getState().observe(this, new Observer<PurchaseState>() {
            @Override
            public void onChanged(PurchaseState purchaseState) {
                // The state is compared with String.matches, so the success value acts as a
                // regular expression; any other state counts as not purchased.
                if (purchaseState.getValue().matches(PurchaseState.PURCHASED_SUCCESSFULLY.getValue())) {
                    preferences.setPurchased(true);
                    premiumButton.setVisibility(View.GONE);
                    premiumPlanView.setText(getResources().getString(R.string.upgrade));

                    // Only the fragment on the current page is refreshed to reflect the unlock.
                    if (templatesFragment != null && viewPager.getCurrentItem() == 0) {
                        templatesFragment.refreshTemplates();
                    } else if (logosFragment != null && viewPager.getCurrentItem() == 1) {
                        logosFragment.refreshLogos();
                    } else if (myWorkFragment != null && viewPager.getCurrentItem() == 2) {
                        myWorkFragment.refreshMyWork();
                    }
                    bottomAnimationLayout.setVisibility(View.GONE);

                } else {
                    // Only the purchased flag is cleared here; the subscribed flag that onResume
                    // also checks is left untouched.
                    preferences.setPurchased(false);
                    premiumButton.setVisibility(View.VISIBLE);
                    bottomAnimationLayout.setVisibility(View.VISIBLE);
                    premiumPlanView.setText(getResources().getString(R.string.prem_logos));
                }
            }
        });
    }

    /**
     * Finds apps that accept a mailto SENDTO intent and makes one copy of emailIntent per app,
     * fixed to that app's package. The first copy becomes the chooser's target and the rest are
     * added as initial intents; for example, three mail apps give one target plus two extras. If
     * none are found, it falls back to a plain chooser over emailIntent.
     */
    public Intent createEmailChooser(Intent emailIntent, CharSequence chooserTitle) {
        Stack<Intent> targetedShareIntents = new Stack<>();
        Intent emailToSelectIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "", null));

        List<ResolveInfo> activities = this.getPackageManager().queryIntentActivities(
                emailToSelectIntent,
                0);
        for (ResolveInfo resolveInfo : activities) {
            Intent targetedEmail = new Intent(emailIntent);
            targetedEmail.setPackage(resolveInfo.activityInfo.packageName);
            targetedShareIntents.add(targetedEmail);
        }
        if (!targetedShareIntents.isEmpty()) {
            // remove(0) is the Vector index removal that Stack inherits, so it takes the first app
            // added rather than the top of the stack.
            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), chooserTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
            return chooserIntent;
        } else return Intent.createChooser(emailIntent, chooserTitle);
    }

    /**
     * false adds FLAG_NOT_TOUCHABLE so the window ignores touches, and true clears it;
     * setSelectionMode always passes true.
     */
    public final void setWindowFlag(Boolean touchable) {
        if (!touchable) getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Hides share without touching selection state, so shareHidden keeps its previous value.
     */
    public void hideShareButton() {
        shareButton.setVisibility(View.GONE);
    }

    /**
     * Enables or disables the create icon and the My Work tab together, looking both up by id on
     * each call.
     */
    @Override
    public void setCreateButtonsEnabled(Boolean enabled) {
        ImageView createBtn = findViewById(R.id.icon_create_logo);
        ConstraintLayout myWork = findViewById(R.id.my_work);
        createBtn.setEnabled(enabled);
        myWork.setEnabled(enabled);
    }
}
