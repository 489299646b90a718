/*
 * Hosts a stack of editable cards in a relative layout, with the list of cards deciding what is
 * shown. addCard and resetCards change the list and then call layoutCards, which rebuilds every
 * child view from it. currentCard marks the selected card, and touches or setCardView move it
 * while toggling borders. An optional listener hears about each added card and every card touch.
 */
package com.example.logoiconmaker.stickerCollageView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import b5.EditableCardView;

import java.util.ArrayList;
import java.util.List;

import z4.MultiTouchListener;

public class CollageViewClass extends RelativeLayout {


    public Context context;
    /**
     * Cards in z-order: each rebuild adds them in list order, so later entries draw on top.
     */
    public List<EditableCardView> cards;
    public EditableCardView currentCard;
    public CollageViewClass.OnCardTouchListener cardTouchListener;
    /**
     * Set to false in the constructor and never reassigned, so the rebuild runs whenever the list
     * holds cards.
     */
    public final boolean locked;
    /**
     * Read only inside layoutCards, so a change takes effect on the next rebuild.
     */
    public boolean fixedCollage;


    public CollageViewClass(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setup(context);
    }

    public CollageViewClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.cards = new ArrayList();
        this.locked = false;
        this.fixedCollage = false;
        this.setup(context);
    }

    /**
     * The rebuild leaves currentCard on the last card in the list, which is the one just added, so
     * only that card shows its border.
     */
    public void addCard(EditableCardView card) {
        this.registerCard(card);
        this.layoutCards();
        this.currentCard.setShowBorder(true);
    }

    public final void registerCard(EditableCardView card) {
        this.cards.add(card);
        // The listener is told before the card is attached to the layout.
        if (this.cardTouchListener != null) {
            this.cardTouchListener.onCardAdded(card);
        }

    }

    public final void setup(Context context) {
        this.context = context;
        this.setMotionEventSplittingEnabled(true);
    }

    public void layoutCards() {
        // Clears all children and the selection before re-adding, so cards gone from the list
        // vanish and an empty list leaves currentCard null.
        this.removeAllViews();
        this.currentCard = null;
        if (!this.cards.isEmpty() && !this.locked) {
            for (final EditableCardView card : this.cards) {
                // Full-size cards fill the parent, others wrap their content
                int width = card.isFullSize() ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT;
                int height = card.isFullSize() ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                card.setShowBorder(false);
                // Reassigned on each pass, so the last card ends up selected: for cards A, B, C it
                // ends on C.
                this.currentCard = card;
                if (this.fixedCollage) {
                    card.setCardLock(true);
                }

                card.setOnMultiTouchListener(new MultiTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (CollageViewClass.this.cardTouchListener != null) {
                            CollageViewClass.this.cardTouchListener.onCardTouch(v, event);
                        }

                        // On the first finger down, the touched card becomes current and the
                        // border of the previously current card is hidden.
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            int currentCardIndex = CollageViewClass.this.cards.indexOf(CollageViewClass.this.currentCard);
                            CollageViewClass.this.currentCard = (EditableCardView) v;
                            CollageViewClass.this.cards.get(currentCardIndex).setShowBorder(false);
                        }

                        // Lets MultiTouchListener handle the event after the outside listener has
                        // seen it.
                        return super.onTouch(v, event);
                    }
                });
                // Full-size cards are fixed in place and scaled to fit whole inside the parent
                // they fill.
                if (card.isFullSize()) {
                    card.setCardLock(true);
                    card.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }

                this.addView(card, params);
            }
        }
    }

    public void resetCards() {
        this.cards.clear();
        this.layoutCards();
    }

    public EditableCardView getCardView() {
        return this.currentCard;
    }

    public List<EditableCardView> getCardslist() {
        return this.cards;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the collage itself hides the selected card's border but keeps it
        // selected.
        if (this.currentCard != null) {
            this.currentCard.setShowBorder(false);
        }

        return super.onTouchEvent(event);
    }

    /**
     * Finds the old card by its list position, then shows the new card's border and hides the old
     * one's; passing the current card again does nothing.
     */
    public void setCardView(EditableCardView card) {
        if (card != this.currentCard) {
            int currentCardIndex = this.cards.indexOf(this.currentCard);
            this.currentCard = card;
            this.currentCard.setShowBorder(true);
            this.cards.get(currentCardIndex).setShowBorder(false);
        }

    }


    public void setFixedCollage(boolean fixedCollage) {
        this.fixedCollage = fixedCollage;
    }

    public void setOnCardTouchListener(CollageViewClass.OnCardTouchListener listener) {
        this.cardTouchListener = listener;
    }

    public interface OnCardTouchListener {
        void onCardTouch(View view, MotionEvent event);

        void onCardAdded(EditableCardView card);
    }
}
