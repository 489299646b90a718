/*
 * Gives typed access to the views of one screen layout: a search header, a banner ad view, three
 * lists, two cards, twelve images, seven rows, four texts and four nested panel bindings. Callers
 * either inflate the layout through an inflate method or pass an already inflated root to bind,
 * and both paths end in bind. bind looks up each required child by resource id, wraps included
 * panels in their own binding classes and hands everything to the constructor. If any required
 * child is absent, bind throws instead of returning a partially filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zipoapps.ads.PhShimmerBannerAdView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding wrapper.
 */
public final class ListScreenBinding {
    /**
     * Root of the layout, the same object that was passed to bind, cast to ConstraintLayout;
     * getRoot returns this reference.
     */
    public final ConstraintLayout rootView;
    /**
     * Not a raw view but a nested binding built by SearchBarBinding.bind from the included header
     * view, so the header's own children are reached through its fields.
     */
    public final SearchBarBinding header;
    /**
     * Banner ad view located by id in bind; its type comes from the ads library, so any cast in
     * bind must match that class exactly.
     */
    public final PhShimmerBannerAdView bannerAd;
    /**
     * First of three RecyclerView fields; each one is a distinct view looked up by its own id, so
     * adapters set on one do not affect the others.
     */
    public final RecyclerView mainList;
    /**
     * topCard and bottomCard are both CardView, so the compiler cannot tell them apart; they
     * differ only by the id bind uses to find them.
     */
    public final CardView topCard;
    /**
     * The numeric suffixes on text1 to text4 follow the order in which bind looks them up, not
     * their position in this field list.
     */
    public final TextView text1;
    /**
     * Nested binding produced by IconGridBinding.bind from the included view with this id, not the
     * included view itself.
     */
    public final IconGridBinding detailPanel;
    public final TextView text2;
    /**
     * image1 through image12 share one type and are told apart only by id; their suffixes follow
     * the order in which bind looks them up.
     */
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView image7;
    public final ImageView image8;
    public final ImageView image9;
    public final ImageView image10;
    public final ImageView image11;
    public final ImageView image12;
    public final CardView bottomCard;
    public final TextView text3;
    /**
     * Nested binding built by SummaryPanelBinding.bind from its included view.
     */
    public final SummaryPanelBinding summaryPanel;
    public final TextView text4;
    /**
     * Second RecyclerView; like mainList and recyclerExtra it is required, so a layout without it
     * makes bind throw.
     */
    public final RecyclerView secondList;
    /**
     * row1 through row7 are LinearLayouts numbered in the order bind finds them; as with the
     * images, a swap between them would not be caught by the compiler.
     */
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    /**
     * relativeTop and relativeBottom are both RelativeLayout and are distinguished only by the ids
     * bind passes to the lookup.
     */
    public final RelativeLayout relativeTop;
    /**
     * Single FrameLayout found by id; nothing in this class adds children to it.
     */
    public final FrameLayout frameContainer;
    /**
     * A ConstraintLayout inside the root, separate from rootView even though both share the type.
     */
    public final ConstraintLayout constraintContent;
    public final RelativeLayout relativeBottom;
    public final RecyclerView recyclerExtra;
    /**
     * Nested binding from SliderPanelBinding.bind, despite being named footer.
     */
    public final SliderPanelBinding footer;
    /**
     * Holds a PlayerControlsBinding built from the included view with this id; the field name and
     * the binding type describe different things, so check the type before use.
     */
    public final PlayerControlsBinding emptyState;

    public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull SearchBarBinding header, @NonNull PhShimmerBannerAdView bannerAd, @NonNull CardView topCard, @NonNull CardView bottomCard, @NonNull IconGridBinding detailPanel, @NonNull SummaryPanelBinding summaryPanel, @NonNull RecyclerView mainList, @NonNull RecyclerView secondList, @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6, @NonNull ImageView image7, @NonNull ImageView image8, @NonNull ImageView image9, @NonNull ImageView image10, @NonNull ImageView image11, @NonNull ImageView image12, @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull LinearLayout row4, @NonNull LinearLayout row5, @NonNull LinearLayout row6, @NonNull LinearLayout row7, @NonNull RelativeLayout relativeTop, @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout constraintContent, @NonNull SliderPanelBinding footer, @NonNull RelativeLayout relativeBottom, @NonNull RecyclerView recyclerExtra, @NonNull PlayerControlsBinding emptyState, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
        // Assignments copy references only; every field is final, so a binding keeps pointing at
        // the same views for its whole life.
        this.rootView = rootView;
        this.header = header;
        this.bannerAd = bannerAd;
        this.mainList = mainList;
        this.topCard = topCard;
        this.text1 = text1;
        this.detailPanel = detailPanel;
        this.text2 = text2;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.image10 = image10;
        this.image11 = image11;
        this.image12 = image12;
        this.bottomCard = bottomCard;
        this.text3 = text3;
        this.summaryPanel = summaryPanel;
        this.text4 = text4;
        this.secondList = secondList;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.relativeTop = relativeTop;
        this.frameContainer = frameContainer;
        this.constraintContent = constraintContent;
        this.relativeBottom = relativeBottom;
        this.recyclerExtra = recyclerExtra;
        this.footer = footer;
        this.emptyState = emptyState;
    }

    /**
     * Returns the stored root with no lookup, the same instance on every call; this is the view a
     * caller sets as content or adds to a container.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the new root is not placed in any container
     * and the caller is responsible for adding it.
     */
    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; parent may be null only when attachToParent is false,
     * since attaching calls parent.addView.
     */
    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching is requested: with true, LayoutInflater
        // returns the parent rather than the inflated root, and bind needs the root. A non-null
        // parent still lets the inflater build layout params for the root.
        View root = inflater.inflate(2131558433, parent, false);
        // Attaches after inflation as a separate step, so the view added is the exact root that
        // bind will then search.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing view throws with the root already
        // added to parent.
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed sequence, each step nested in the null check of the
     * one before. The first lookup that returns null skips all remaining steps and falls through
     * to the throw at the end. Included panels are found as plain views and then wrapped by their
     * own bind methods before the lookup continues. Only when all lookups succeed is a binding
     * created.
     */
    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // Declared outside the nested checks and reassigned before every lookup, so after a miss
        // it still holds the id that failed, which the error message then reports.
        int id;
        id = 2131361880;
        // ViewBindings.findChildViewById searches the children of the root for the id; a null
        // result means the layout has no such view.
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView != null) {
            // The header view is handed to SearchBarBinding.bind, which produces the nested
            // binding stored in the header field.
            SearchBarBinding header = SearchBarBinding.bind(headerView);
            id = 2131361990;
            // A view that exists with this id but has another class causes a ClassCastException
            // here rather than the missing-view error below.
            PhShimmerBannerAdView bannerAd = (PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, id);
            if (bannerAd != null) {
                id = 2131362038;
                CardView topCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (topCard != null) {
                    id = 2131362115;
                    CardView bottomCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (bottomCard != null) {
                        id = 2131362129;
                        // Found as a plain View because it is the root of an included panel; its
                        // concrete class does not matter to this lookup.
                        View detailPanelView = ViewBindings.findChildViewById(rootView, id);
                        if (detailPanelView != null) {
                            // Wrapping happens before the next lookup, so a failure inside
                            // IconGridBinding.bind stops binding here, before the later ids are
                            // tried.
                            IconGridBinding detailPanel = IconGridBinding.bind(detailPanelView);
                            id = 2131362130;
                            View summaryPanelView = ViewBindings.findChildViewById(rootView, id);
                            if (summaryPanelView != null) {
                                // Same pattern as the detail panel: find the included root, then
                                // build its binding from it.
                                SummaryPanelBinding summaryPanel = SummaryPanelBinding.bind(summaryPanelView);
                                id = 2131362259;
                                // If this lookup fails, id holds this list's value from the line
                                // above, and the message names this list's resource rather than
                                // any later one.
                                RecyclerView mainList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (mainList != null) {
                                    id = 2131362265;
                                    RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (secondList != null) {
                                        id = 2131362278;
                                        // The twelve image lookups run one after another; for
                                        // example, if image5 is absent, id was last set to its
                                        // value, so image6 onward are never searched and the error
                                        // names image5's resource.
                                        ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (image1 != null) {
                                            id = 2131362279;
                                            ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (image2 != null) {
                                                id = 2131362280;
                                                ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (image3 != null) {
                                                    id = 2131362281;
                                                    ImageView image4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (image4 != null) {
                                                        id = 2131362282;
                                                        ImageView image5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (image5 != null) {
                                                            id = 2131362283;
                                                            ImageView image6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (image6 != null) {
                                                                id = 2131362296;
                                                                ImageView image7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (image7 != null) {
                                                                    id = 2131362298;
                                                                    ImageView image8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (image8 != null) {
                                                                        id = 2131362303;
                                                                        ImageView image9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (image9 != null) {
                                                                            id = 2131362304;
                                                                            ImageView image10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (image10 != null) {
                                                                                id = 2131362305;
                                                                                ImageView image11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (image11 != null) {
                                                                                    id = 2131362317;
                                                                                    ImageView image12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (image12 != null) {
                                                                                        id = 2131362434;
                                                                                        // The seven row lookups follow the same rule; a
                                                                                        // missing row stops binding before the relative,
                                                                                        // frame and text views are searched.
                                                                                        LinearLayout row1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (row1 != null) {
                                                                                            id = 2131362435;
                                                                                            LinearLayout row2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (row2 != null) {
                                                                                                id = 2131362436;
                                                                                                LinearLayout row3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (row3 != null) {
                                                                                                    id = 2131362437;
                                                                                                    LinearLayout row4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (row4 != null) {
                                                                                                        id = 2131362438;
                                                                                                        LinearLayout row5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (row5 != null) {
                                                                                                            id = 2131362441;
                                                                                                            LinearLayout row6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (row6 != null) {
                                                                                                                id = 2131362449;
                                                                                                                LinearLayout row7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (row7 != null) {
                                                                                                                    id = 2131362453;
                                                                                                                    // relativeTop is found before frameContainer and
                                                                                                                    // constraintContent, matching the nesting order, not
                                                                                                                    // the constructor's parameter order.
                                                                                                                    RelativeLayout relativeTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (relativeTop != null) {
                                                                                                                        id = 2131362475;
                                                                                                                        FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (frameContainer != null) {
                                                                                                                            id = 2131362553;
                                                                                                                            // Cast to ConstraintLayout; this is a child of the
                                                                                                                            // root, distinct from the root cast done when the
                                                                                                                            // binding is built.
                                                                                                                            ConstraintLayout constraintContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (constraintContent != null) {
                                                                                                                                id = 2131362639;
                                                                                                                                // Included panel found as a plain View and then
                                                                                                                                // wrapped by SliderPanelBinding.bind on the next
                                                                                                                                // line.
                                                                                                                                View footerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (footerView != null) {
                                                                                                                                    SliderPanelBinding footer = SliderPanelBinding.bind(footerView);
                                                                                                                                    id = 2131362708;
                                                                                                                                    RelativeLayout relativeBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (relativeBottom != null) {
                                                                                                                                        id = 2131362718;
                                                                                                                                        // Third required list, looked up late in the chain;
                                                                                                                                        // a layout without it still makes bind throw after
                                                                                                                                        // all earlier views were found.
                                                                                                                                        RecyclerView recyclerExtra = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (recyclerExtra != null) {
                                                                                                                                            id = 2131362876;
                                                                                                                                            // Included panel root for the field named
                                                                                                                                            // emptyState, wrapped on the next line by
                                                                                                                                            // PlayerControlsBinding.bind.
                                                                                                                                            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (emptyStateView != null) {
                                                                                                                                                PlayerControlsBinding emptyState = PlayerControlsBinding.bind(emptyStateView);
                                                                                                                                                id = 2131362919;
                                                                                                                                                // The four text lookups come last, so any missing
                                                                                                                                                // text view is reported only after every other
                                                                                                                                                // required view was found.
                                                                                                                                                TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (text1 != null) {
                                                                                                                                                    id = 2131362920;
                                                                                                                                                    TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (text2 != null) {
                                                                                                                                                        id = 2131362921;
                                                                                                                                                        TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (text3 != null) {
                                                                                                                                                            id = 2131362924;
                                                                                                                                                            TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (text4 != null) {
                                                                                                                                                                // The root is cast to ConstraintLayout only here,
                                                                                                                                                                // after every lookup has passed, so a root of
                                                                                                                                                                // another type fails with ClassCastException at this
                                                                                                                                                                // point. Arguments follow the constructor's
                                                                                                                                                                // parameter order, not the field order.
                                                                                                                                                                return new ListScreenBinding((ConstraintLayout) rootView, header, bannerAd, topCard, bottomCard, detailPanel, summaryPanel, mainList, secondList, image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, image11, image12, row1, row2, row3, row4, row5, row6, row7, relativeTop, frameContainer, constraintContent, footer, relativeBottom, recyclerExtra, emptyState, text1, text2, text3, text4);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the failing id into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning, so a caller never receives a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
