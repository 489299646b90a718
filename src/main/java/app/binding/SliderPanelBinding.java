/*
 * Binds the views of a panel whose root is a RelativeLayout: two RecyclerViews, two images, eight
 * cards, six seek bars and five text labels, twenty-three children in all. There is no inflate
 * method, so a caller supplies an existing root to bind. bind looks up the children in a fixed
 * order (lists, images, cards, sliders, labels) and calls the constructor only when every lookup
 * returned a view. The first null lookup ends the chain and throws a NullPointerException whose
 * message names the resource held in id at that step.
 */
package app.binding;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once; fields are declared alphabetically, while the constructor and
 * bind use lookup order.
 */
public final class SliderPanelBinding {
    /**
     * Found fourth, after both lists and the top image.
     */
    @NonNull
    public final ImageView bottomImage;
    /**
     * The eight cards are looked up one through eight, right after the two images.
     */
    @NonNull
    public final CardView cardEight;
    @NonNull
    public final CardView cardFive;
    @NonNull
    public final CardView cardFour;
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final CardView cardSeven;
    @NonNull
    public final CardView cardSix;
    @NonNull
    public final CardView cardThree;
    @NonNull
    public final CardView cardTwo;
    /**
     * The five labels are the last group checked, so a missing label is reported only after all
     * cards and sliders were found.
     */
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    /**
     * First view bind checks; if it is absent, nothing else is looked up.
     */
    @NonNull
    public final RecyclerView primaryList;
    /**
     * The root itself, cast rather than looked up, since findChildViewById never returns rootView.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView secondaryList;
    /**
     * The six seek bars come between the cards and the labels in lookup order.
     */
    @NonNull
    public final AppCompatSeekBar sliderFive;
    @NonNull
    public final AppCompatSeekBar sliderFour;
    @NonNull
    public final AppCompatSeekBar sliderOne;
    @NonNull
    public final AppCompatSeekBar sliderSix;
    @NonNull
    public final AppCompatSeekBar sliderThree;
    @NonNull
    public final AppCompatSeekBar sliderTwo;
    @NonNull
    public final ImageView topImage;

    /**
     * Parameter order follows bind's lookup order (root, lists, images, cards, sliders, labels),
     * not the field declaration order. Several neighbouring parameters share a type, so swapping
     * two of them compiles but binds the wrong views.
     */
    public SliderPanelBinding(@NonNull RelativeLayout rootLayout, @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList, @NonNull ImageView topImage, @NonNull ImageView bottomImage, @NonNull CardView cardOne, @NonNull CardView cardTwo, @NonNull CardView cardThree, @NonNull CardView cardFour, @NonNull CardView cardFive, @NonNull CardView cardSix, @NonNull CardView cardSeven, @NonNull CardView cardEight, @NonNull AppCompatSeekBar sliderOne, @NonNull AppCompatSeekBar sliderTwo, @NonNull AppCompatSeekBar sliderThree, @NonNull AppCompatSeekBar sliderFour, @NonNull AppCompatSeekBar sliderFive, @NonNull AppCompatSeekBar sliderSix, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive) {
        this.rootLayout = rootLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.cardEight = cardEight;
        this.sliderOne = sliderOne;
        this.sliderTwo = sliderTwo;
        this.sliderThree = sliderThree;
        this.sliderFour = sliderFour;
        this.sliderFive = sliderFive;
        this.sliderSix = sliderSix;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    /**
     * Returns the view passed to bind; all other fields refer to views beneath it.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Each step assigns id, looks up one child, and nests the next step inside its null check, so
     * the first null short-circuits all later lookups. Example: if the third slider's lookup
     * returns null, both lists, both images, all eight cards and two sliders are found, id is set
     * to R.id.slider_three, and control falls through to the throw.
     */
    @NonNull
    public static SliderPanelBinding bind(@NonNull View rootView) {
        // id starts at the same literal the first lookup uses, so a missing primary list is
        // reported under that resource's name.
        int id = 2131362260;
        RecyclerView primaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362260);
        if (primaryList != null) {
            // From here on, id is assigned from R.id constants while each lookup passes its own
            // integer literal; the message reports whatever id holds at the failing step.
            id = R.id.secondary_list;
            RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362261);
            if (secondaryList != null) {
                id = R.id.top_image;
                ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362285);
                if (topImage != null) {
                    id = R.id.bottom_image;
                    ImageView bottomImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362287);
                    if (bottomImage != null) {
                        // Card group: eight lookups, each cast to CardView, which throws
                        // ClassCastException rather than returning null if the matching view is of
                        // another class.
                        id = R.id.card_one;
                        CardView cardOne = (CardView) ViewBindings.findChildViewById(rootView, 2131362445);
                        if (cardOne != null) {
                            id = R.id.card_two;
                            CardView cardTwo = (CardView) ViewBindings.findChildViewById(rootView, 2131362446);
                            if (cardTwo != null) {
                                id = R.id.card_three;
                                CardView cardThree = (CardView) ViewBindings.findChildViewById(rootView, 2131362447);
                                if (cardThree != null) {
                                    id = R.id.card_four;
                                    CardView cardFour = (CardView) ViewBindings.findChildViewById(rootView, 2131362448);
                                    if (cardFour != null) {
                                        id = R.id.card_five;
                                        CardView cardFive = (CardView) ViewBindings.findChildViewById(rootView, 2131362457);
                                        if (cardFive != null) {
                                            id = R.id.card_six;
                                            CardView cardSix = (CardView) ViewBindings.findChildViewById(rootView, 2131362458);
                                            if (cardSix != null) {
                                                id = R.id.card_seven;
                                                CardView cardSeven = (CardView) ViewBindings.findChildViewById(rootView, 2131362459);
                                                if (cardSeven != null) {
                                                    id = R.id.card_eight;
                                                    CardView cardEight = (CardView) ViewBindings.findChildViewById(rootView, 2131362460);
                                                    if (cardEight != null) {
                                                        // Slider group: six lookups cast to
                                                        // AppCompatSeekBar; a found view of another class
                                                        // throws at the cast instead of reaching the
                                                        // missing-view message.
                                                        id = R.id.slider_one;
                                                        AppCompatSeekBar sliderOne = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, 2131362759);
                                                        if (sliderOne != null) {
                                                            id = R.id.slider_two;
                                                            AppCompatSeekBar sliderTwo = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, 2131362760);
                                                            if (sliderTwo != null) {
                                                                id = R.id.slider_three;
                                                                AppCompatSeekBar sliderThree = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, 2131362761);
                                                                if (sliderThree != null) {
                                                                    id = R.id.slider_four;
                                                                    AppCompatSeekBar sliderFour = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, 2131362762);
                                                                    if (sliderFour != null) {
                                                                        id = R.id.slider_five;
                                                                        AppCompatSeekBar sliderFive = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, 2131362763);
                                                                        if (sliderFive != null) {
                                                                            id = R.id.slider_six;
                                                                            AppCompatSeekBar sliderSix = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, 2131362767);
                                                                            if (sliderSix != null) {
                                                                                // Label group, the last five lookups in the chain.
                                                                                id = R.id.label_one;
                                                                                TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, 2131362934);
                                                                                if (labelOne != null) {
                                                                                    id = R.id.label_two;
                                                                                    TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, 2131362935);
                                                                                    if (labelTwo != null) {
                                                                                        id = R.id.label_three;
                                                                                        TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, 2131362936);
                                                                                        if (labelThree != null) {
                                                                                            id = R.id.label_four;
                                                                                            TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, 2131362937);
                                                                                            if (labelFour != null) {
                                                                                                id = R.id.label_five;
                                                                                                // Last lookup; a null here means all twenty-two
                                                                                                // earlier children were present.
                                                                                                TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, 2131362944);
                                                                                                if (labelFive != null) {
                                                                                                    // All twenty-three children were found; only now is
                                                                                                    // the root cast to RelativeLayout, which throws if
                                                                                                    // rootView is of another type.
                                                                                                    return new SliderPanelBinding((RelativeLayout) rootView, primaryList, secondaryList, topImage, bottomImage, cardOne, cardTwo, cardThree, cardFour, cardFive, cardSix, cardSeven, cardEight, sliderOne, sliderTwo, sliderThree, sliderFour, sliderFive, sliderSix, labelOne, labelTwo, labelThree, labelFour, labelFive);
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
        // getResourceName converts id to its full name for the message and throws
        // Resources.NotFoundException if rootView's resources do not know that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
