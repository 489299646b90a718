/*
 * Draws a translucent dashed grid of evenly spaced lines over its area and ignores touches, so
 * touches go to whatever lies beneath it. The constructor sets the row and column counts from the
 * screen size. onSizeChanged then divides the view's real width and height by those counts to get
 * the cell size that onDraw uses.
 */
package com.example.logoiconmaker.ExtraStickerViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CellGridViewClass extends View {
    /**
     * No color is set on this paint, so it keeps Paint's default black at half alpha. It draws a
     * dark solid line under each dashed white stroke.
     */
    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();

    public int rows;
    public int columns;
    public int cellHeight;
    public int cellWidth;

    public int cellSize = 100;

    public CellGridViewClass(Context context, AttributeSet attr) {
        super(context, attr);

        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAlpha(128);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAlpha(128);
        // Dashes are 10px on and 20px off, starting at phase 0.
        strokePaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        // With the default 100px cell, a 1080x1920 screen gives 10 columns and 19 rows; integer
        // division drops any remainder.
        setNumber_of_columns(screenWidth/cellSize);
        setNumber_of_rows(screenHeight/cellSize);

    }

    /**
     * Does nothing unless both counts are at least 1. Before layout, getWidth() is 0, so the cell
     * sizes stay 0 until onSizeChanged calls this again. Example: a width of 1085 with 10 columns
     * gives cellWidth 108, leaving a 5px strip at the right edge.
     */
    public final void updateCellSize() {
        if (columns >= 1 && rows >= 1) {
            cellWidth = getWidth() / columns;
            cellHeight = getHeight() / rows;
            invalidate();
        }
    }

    public int getNumber_of_columns() {
        return columns;
    }

    public int getNumber_of_rows() {
        return rows;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);

        if (columns == 0 || rows == 0) {
            return;
        }

        int width = getWidth();
        int height = getHeight();

        // Starting at 1 and stopping before columns draws only the inner lines: 10 columns give 9
        // lines at x = 108, 216, … 972.
        for (int i = 1; i < columns; i++) {
            canvas.drawLine(
                    cellWidth * i, 0, cellWidth * i, height, fillPaint);
            canvas.drawLine(
                    cellWidth * i, 0, cellWidth * i, height, strokePaint);
        }

        for (int i = 1; i < rows; i++) {
            canvas.drawLine(
                    0, cellHeight * i, width, cellHeight * i, fillPaint);
            canvas.drawLine(
                    0, cellHeight * i, width, cellHeight * i, strokePaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCellSize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void setNumber_of_columns(int column) {
        this.columns = column;
        updateCellSize();
    }

    public void setNumber_of_rows(int row) {
        this.rows = row;
        updateCellSize();
    }
}
