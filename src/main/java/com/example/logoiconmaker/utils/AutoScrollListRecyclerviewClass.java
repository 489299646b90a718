/*
 * A runnable reposts itself about every 16 ms; each run scrolls the list one pixel down while it
 * can. At the end the list jumps back to position 0 when looping is on, and otherwise keeps
 * polling without moving. startAutoScroll starts the runnable, and detaching from the window stops
 * it.
 */
package com.example.logoiconmaker.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls by itself, one pixel a frame; with looping on it starts again from the top
 * when it reaches the end.
 */
public class AutoScrollListRecyclerviewClass extends RecyclerView {
    private static final long FRAME_MILLIS = 16;
    private boolean loopEnabled;
    private boolean scrolling;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            // canScrollVertically(1) is false at the bottom, and also when the content is no
            // taller than the view.
            if (canScrollVertically(1)) {
                scrollBy(0, 1);
            } else if (loopEnabled) {
                scrollToPosition(0);
            }
            postDelayed(this, FRAME_MILLIS);
        }
    };

    public AutoScrollListRecyclerviewClass(@NonNull Context context) {
        super(context);
    }

    public AutoScrollListRecyclerviewClass(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollListRecyclerviewClass(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void startAutoScroll() {
        scrolling = true;
        // Removing any pending step first keeps repeated start calls to a single loop instead of
        // stacking faster ones.
        removeCallbacks(step);
        postDelayed(step, FRAME_MILLIS);
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag stays false after a later reattach, so only another startAutoScroll call
        // resumes scrolling.
        scrolling = false;
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
