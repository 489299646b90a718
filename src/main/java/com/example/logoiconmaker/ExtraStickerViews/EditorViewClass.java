/*
 * Hosts the editor's stacked child views from one inflated layout: sticker canvas, collage, pixel
 * grid and two label views. It connects their callbacks in one place. Boolean XML attributes
 * decide which labels are shown. Touch events from the sticker and collage views are forwarded to
 * an optional EditorViewListener, and both views share one last-tap timestamp. The layers popup
 * puts a draggable RecyclerView over the sticker list, and sticker add and delete events refresh a
 * pulsing layer-count label.
 */
package com.example.logoiconmaker.ExtraStickerViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cards.EditableCardView;

import listeners.EditorViewListener;
import listeners.LayerDragListener;
import listeners.StickerOperationAdapter;
import listeners.StickerViewListener;

import com.example.logoiconmaker.customStickers.StickerViewClass;
import com.example.logoiconmaker.stickerCollageView.CollageViewClass;
import com.ss.logo.creator.esports.gaming.logo.maker.app.R;

import items.BitmapItem;

import adapters.LayersAdapter;

import popup.PopupBuilder;

import res.Styleable;

import stickers.LayerTouchCallback;
import stickers.TextProperties;
import stickers.Sticker;
import stickers.TextSticker;

public class EditorViewClass extends FrameLayout {

    /**
     * Time of the most recent tap, in SystemClock.uptimeMillis() terms. It is shared by the
     * sticker and collage touch handlers, so a tap on one is compared against the last tap on the
     * other.
     */
    public int selectedIndex = -1;
    public EditorViewListener editorListener;
    public StickerViewClass stickerView;
    public CollageViewClass collageView;
    public long lastTapTime = 0;
    /**
     * Window in milliseconds: taps at 1000 and 1150 differ by 150 and fall inside it, while 1000
     * and 1250 do not.
     */
    public int doubleTapTimeout = 200;
    public TriangleLabelViewClass bgLabelView;
    public TriangleLabelViewClass layersLabelView;
    public com.example.logoiconmaker.ExtraStickerViews.CellGridViewClass pixelGridView;
    /**
     * Touching or adding a sticker turns off the current collage card's border. Adding or deleting
     * a sticker rewrites the layer count and pulses the label.
     */
    public final StickerOperationAdapter operationCallbacks = new StickerOperationAdapter() {
        @Override
        public void onStickerTouched(Sticker sticker) {
            super.onStickerTouched(sticker);
            if (collageView.getCardView() != null) {
                collageView.getCardView().setShowBorder(false);
            }
        }

        @Override
        public void onStickerAdded(Sticker sticker) {
            super.onStickerAdded(sticker);
            if (collageView.getCardView() != null) {
                collageView.getCardView().setShowBorder(false);
            }
            // %02d pads the count to two digits: 5 becomes "05" and 12 stays "12".
            layersLabelView.setSecondaryText(String.format("%02d", stickerView.getStickerCount()));
            layersLabelView.startAnimation(createPulseAnimation(3, 1000));
        }
        @Override
        public void onStickerTapped(Sticker sticker) {
            Log.d("Hello", "Gotcha");
        }
        @Override
        public void onStickerDeleted(Sticker sticker) {
            super.onStickerDeleted(sticker);
            layersLabelView.setSecondaryText(String.format("%02d", stickerView.getStickerCount()));
            layersLabelView.startAnimation(createPulseAnimation(3, 1000));
        }
    };

    public final boolean showBgLabel;
    public final boolean showLayersLabel;
    public final boolean showRulers;
    public final boolean showGuides;
    public final boolean showAlpha;
    public final boolean showFrame;
    public final boolean showCollage;
    public boolean cardAdded;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Moving a row relays out the collage cards. Drag starts go through itemTouchHelper, which is
     * only assigned in showLayersPopup, so dragging relies on that popup having been built first.
     */
    public LayerDragListener collageObserver = new LayerDragListener() {
        @Override
        public void onItemMoved(int index, int newState) {
            collageView.layoutCards();
        }

        @Override
        public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
            itemTouchHelper.startDrag(viewHolder);
        }
    };
    /**
     * Passed to LayersAdapter in showLayersPopup. Moving a layer row redraws the sticker view so
     * the new stacking order shows at once.
     */
    public LayerDragListener stickerObserver = new LayerDragListener() {
        @Override
        public void onItemMoved(int index, int newState) {
            stickerView.invalidate();
        }

        @Override
        public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
            itemTouchHelper.startDrag(viewHolder);
        }
    };
    public int pendingIndex = 0;
    public String fitMode = "FIT_CENTER";

    public EditorViewClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = null;
        try {
            // Each index reads one entry of Styleable.EditorView into the flag named on its line,
            // defaulting to false when the attribute is missing. The final flags must be set
            // before initViews reads them.
            ta = context.obtainStyledAttributes(attrs, Styleable.EditorView);
            cardAdded = ta.getBoolean(3, false);
            showBgLabel = ta.getBoolean(2, false);
            showLayersLabel = ta.getBoolean(7, false);
            showRulers = ta.getBoolean(5, false);
            showGuides = ta.getBoolean(6, false);
            showAlpha = ta.getBoolean(1, false);
            showFrame = ta.getBoolean(4, false);
            showCollage = ta.getBoolean(0, false);

            // attachToRoot is true, so the inflated children become children of this FrameLayout
            // and the findViewById calls in initViews can find them.
            LayoutInflater.from(context).inflate(R.layout.editor_layout_view, this, true);

            initViews();
        } finally {
            // The TypedArray is recycled in finally so it is released even if inflation or
            // initViews throws.
            if (ta != null) {
                ta.recycle();
            }
        }

    }

    public final void initViews() {
        bgLabelView = (TriangleLabelViewClass) findViewById(R.id.bgLabelView);
        // When the label is hidden it uses GONE, so it also takes up no layout space.
        if (showBgLabel) {
            bgLabelView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            bgLabelView.setVisibility(View.GONE);
        }


        pixelGridView = (com.example.logoiconmaker.ExtraStickerViews.CellGridViewClass) findViewById(R.id.pixelGridView);


        layersLabelView = (TriangleLabelViewClass) findViewById(R.id.layersLabelView);
        if (!showLayersLabel) {
            layersLabelView.setVisibility(View.GONE);
        }

        stickerView = (StickerViewClass) findViewById(R.id.stickerViewClass);
        // initialize() is called on the sticker view before its operation and touch listeners are
        // attached.
        stickerView.initialize();
        stickerView.setOnStickerOperationListener(operationCallbacks);
        // Every sticker touch event, whatever its action, is forwarded and also updates
        // lastTapTime, so a down and its move events within 200ms fall inside the tap window.
        stickerView.setOnStickerViewListener(new StickerViewListener() {
            @Override
            public void onStickerViewTouch(MotionEvent event) {
                if (editorListener != null) {
                    editorListener.onTouch(event);
                }

                long currentTime = SystemClock.uptimeMillis();

                if (currentTime - lastTapTime < doubleTapTimeout) {
                    if (showBgLabel) {
                    }
                }

                lastTapTime = currentTime;
            }
        });

        collageView = (CollageViewClass) findViewById(R.id.collageView);
        collageView.setOnCardTouchListener(new CollageViewClass.OnCardTouchListener() {
            @Override
            public void onCardTouch(View cardView, MotionEvent event) {
                // Passing null clears any sticker set by onLayerSelected, so touching a card drops
                // that layer handling.
                stickerView.setStickerLayersHandling(null);

                if (editorListener != null) {
                    editorListener.onTouch(event);
                }

                // Unlike the sticker handler, this one updates lastTapTime only on ACTION_UP, so
                // the window is measured between finger lifts.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    long currentTime = SystemClock.uptimeMillis();

                    if (currentTime - lastTapTime < doubleTapTimeout) {
                    }

                    lastTapTime = currentTime;
                }
            }

            @Override
            public void onCardAdded(EditableCardView cardView) {
                // cardAdded starts from the XML attribute and only ever changes from false to true
                // here.
                if (!cardAdded) {
                    cardAdded = true;
                }
            }
        });
    }

    public void addSticker(BitmapItem bitmap){
        stickerView.addSticker(bitmap);
    }

    public void showLayersPopup(View v){
        // With no stickers the popup is not shown at all, so the layer list is never empty when it
        // opens.
        if (stickerView.getStickerCount() > 0) {
            PopupBuilder.create().setContentView(getContext(), R.layout.layers_layout_view)
                    .setAnimationStyle(R.style.LeftTopPopAnim)
                    .setFocusable(true)
                    .setOnViewListener(new PopupBuilder.OnViewListener() {
                        @Override
                        public void onViewCreated(View view, PopupBuilder b) {
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                            // The adapter works on the sticker view's own list, and
                            // stickerObserver redraws the canvas after each move.
                            LayersAdapter adapter = new LayersAdapter(stickerView.getStickerslist(), stickerObserver, recyclerView);
                            adapter.setLayerListener(new LayersAdapter.LayerListener() {
                                @Override
                                public void onVisibilityChanged(boolean hide) {

                                }

                                @Override
                                public void onLayerSelected(Sticker sticker) {
                                    stickerView.setStickerLayersHandling(sticker);
                                    if (editorListener != null) {
                                        editorListener.onStickerSelected(sticker);
                                    }
                                }

                                @Override
                                public void onLayerMoved(boolean move) {
                                    stickerView.setStickerLayersHandling(null);
                                }
                            });
                            LayerTouchCallback callback = new LayerTouchCallback(adapter);
                            // A new ItemTouchHelper is built each time the popup's view is created
                            // and replaces the field, so drag starts from both observers go to the
                            // latest RecyclerView.
                            itemTouchHelper = new ItemTouchHelper(callback);
                            itemTouchHelper.attachToRecyclerView(recyclerView);
                            recyclerView.setAdapter(adapter);
                        }
                    })
                    .apply()
                    .showAtAnchor(v, 0, 1);
        }

    }

    /**
     * Resets the sticker background, stickers and collage cards before notifying the listener, so
     * the listener sees an empty editor.
     */
    public void clearEditor(){
        stickerView.setBackground(null);
        stickerView.removeAllStickers();
        collageView.resetCards();
        if (editorListener != null) {
            editorListener.onEditorCleared();
        }
    }

    // Pulsing scale around the view's center, used to highlight the layer count
    public ScaleAnimation createPulseAnimation(int iterations, long duration) {
        ScaleAnimation scl = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // CycleInterpolator(3) over 1000ms makes three sine cycles of about 333ms each. The scale
        // swings around the 1.0 to 1.2 range and ends back at its starting size.
        scl.setInterpolator(new CycleInterpolator(iterations));
        scl.setDuration(duration);
        return scl;
    }

    public void editCurrentText(){

        Sticker sticker = stickerView.getCurrentSticker();
        // Does nothing when no sticker is current (instanceof is false for null) or when the
        // current sticker is not text.
        if (sticker instanceof TextSticker) {
            TextSticker textsticker = (TextSticker) sticker;

            String text = textsticker.getText();
            int textsize = textsticker.getTextSize();
            Typeface fonttype = textsticker.getTypeface();


            // Copies every editable property of the text sticker, plus the fonts directory, into a
            // new TextProperties. editTextSticker then receives the full current state.
            TextProperties properties = new TextProperties();
            properties.setFontsDirectory(stickerView.getFonts_dir());
            properties.setFontName(textsticker.getFontName());
            properties.setText(text);
            properties.setTextSize(textsize);
            properties.setTypeface(fonttype);
            properties.setTextAlignment(textsticker.getTextAlignment());
            properties.setLetterSpacing(textsticker.getLetterSpacing());
            properties.setLineSpacing(textsticker.getLineSpacing());
            properties.setOpacity(textsticker.getOpacity());

            stickerView.editTextSticker(properties);

        }
    }

    public CollageViewClass getCollageView() {
        return collageView;
    }

    /**
     * Returns whatever the collage view reports as its card after the add, not the local cardView
     * instance.
     */
    public EditableCardView getNewCardView() {
        EditableCardView cardView = new EditableCardView(getContext());
        cardView.setFitScreen(true);
        collageView.addCard(cardView);
        return collageView.getCardView();
    }

    public StickerOperationAdapter getOperationAbstractAdapterCallbacks() {
        return operationCallbacks;
    }

    public StickerViewClass getStickerView() {
        return stickerView;
    }

    public void setEditorViewListener(EditorViewListener editorListener) {
        this.editorListener = editorListener;
    }

    /**
     * Relies on stickerView, which is set during construction by initViews.
     */
    public void setFontsDirectory(String dirName) {
        this.stickerView.setFonts_dir(dirName);
    }
}
