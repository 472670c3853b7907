/*
 * A ReplacementSpan that paints its text over a rounded, coloured rectangle. getSize reserves the
 * text width plus padding on both sides, and draw fills the rectangle in the background colour
 * before drawing the text in the text colour.
 */
package com.velderia.dnraccess.object;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Allows Items to be placed over preexisting spannable text to provide rounded background colors
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    private final int mPadding = 3;
    private int mBackgroundColor;
    private int mTextColor;

    public RoundedBackgroundSpan(int backgroundColor, int textColor) {
        super();
        mBackgroundColor = backgroundColor;
        mTextColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width is text width plus padding on each side, e.g. text measuring 40 px reserves 46 px.
        return (int) (mPadding + paint.measureText(text.subSequence(start, end).toString()) + mPadding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float textSpan = paint.measureText(text.subSequence(start, end).toString());
        // The rectangle starts 3 px below the line top and runs to the bottom, spanning the text
        // plus both paddings.
        RectF rect = new RectF(x, top + 3, x + textSpan + 2 * mPadding, bottom);
        // The shared Paint's colour is changed here and left set to the text colour afterwards.
        paint.setColor(mBackgroundColor);
        int rx = 3;
        int ry = 3;
        canvas.drawRoundRect(rect, rx, ry, paint);
        paint.setColor(mTextColor);
        // Text starts after the left padding and sits on the line's baseline y.
        canvas.drawText(text, start, end, x + mPadding, y , paint);
    }
}
