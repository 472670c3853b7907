/*
 * Draws a row of equal tabs, one per wizard page, and colours each by whether it lies before, at
 * or after the current page. A tap becomes a tab position that goes to the listener. The page
 * count and current page are set from outside, and each setter repaints. Tab width is worked out
 * from the view's width on every draw and touch, so nothing is cached. With a page count of zero
 * it draws nothing and ignores touches.
 */
package com.velderia.dnraccess.wizard.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velderia.dnraccess.R;

/**
 * The step indicator above the wizard: one tab per page, the pages done, the current one and
 * those ahead each in their own colour. A tap on a tab reports its position.
 */
public class StepPagerStrip extends View {
    private int mPageCount;
    private int mCurrentPage;
    private OnPageSelectedListener mOnPageSelectedListener;

    private float mTabHeight;
    private float mTabSpacing;
    private Paint mPreviousTabPaint = new Paint();
    private Paint mSelectedTabPaint = new Paint();
    private Paint mNextTabPaint = new Paint();

    public interface OnPageSelectedListener {
        void onPageStripSelected(int position);
    }

    public StepPagerStrip(Context context) {
        this(context, null);
    }

    public StepPagerStrip(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Sizes are in dp converted to pixels: at density 2 a tab is 12 px high with 8 px between
        // tabs.
        float density = getResources().getDisplayMetrics().density;
        mTabHeight = 6 * density;
        mTabSpacing = 4 * density;
        mPreviousTabPaint.setColor(getResources().getColor(R.color.wizard_step_previous));
        mSelectedTabPaint.setColor(getResources().getColor(R.color.wizard_step_selected));
        mNextTabPaint.setColor(getResources().getColor(R.color.wizard_step_next));
    }

    public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
        mOnPageSelectedListener = onPageSelectedListener;
    }

    public void setPageCount(int count) {
        mPageCount = count;
        // Repaints, since both tab width and colours depend on the count.
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
        invalidate();
    }

    /**
     * Splits the padded width into mPageCount tabs after taking out the gaps: 320 px, four pages
     * and 8 px spacing give (320 - 24) / 4 = 74 px. Callers check that the count is not zero
     * first.
     */
    private float getTabWidth() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        return (width - (mPageCount - 1) * mTabSpacing) / mPageCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPageCount == 0) {
            return;
        }

        float tabWidth = getTabWidth();
        float top = getPaddingTop();
        float left = getPaddingLeft();
        for (int i = 0; i < mPageCount; i++) {
            // Pages before the current one count as done, the current one as selected, and later
            // ones as ahead. A current page past the count paints every tab as done.
            Paint paint = (i < mCurrentPage) ? mPreviousTabPaint
                    : (i == mCurrentPage) ? mSelectedTabPaint : mNextTabPaint;
            canvas.drawRect(left, top, left + tabWidth, top + mTabHeight, paint);
            // Steps past the tab and its gap, so the last tab ends at the right padding.
            left += tabWidth + mTabSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is one tab plus vertical padding. Width takes what the parent's spec allows from
        // the suggested minimum.
        setMeasuredDimension(
                resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mTabHeight + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOnPageSelectedListener != null && mPageCount > 0) {
            // All events are consumed while a listener and pages exist, because a view gets
            // ACTION_UP only if it took the ACTION_DOWN. The position is reported only on UP.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                // Each tab owns its width plus the gap after it. With 74 px tabs and 8 px gaps, x
                // = 160 gives 160 / 82 = 1.95, which truncates to tab 1.
                int position = (int) ((event.getX() - getPaddingLeft()) / (getTabWidth() + mTabSpacing));
                // Touches in the padding or past the last tab are clamped to the first or last
                // position.
                position = Math.max(0, Math.min(mPageCount - 1, position));
                mOnPageSelectedListener.onPageStripSelected(position);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
