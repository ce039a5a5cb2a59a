/*
 * Draws a count badge, a filled red circle with white text centred on it, near the top-right of
 * its bounds. setCount stores the text, decides whether anything should be drawn, and asks the
 * host to redraw. draw returns at once when nothing should be shown. Alpha and colour filters are
 * ignored.
 */
package com.android.b2b.billguru.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.android.b2b.billguru.R;

/**
 * The unread-count badge drawn over the notification icon of the toolbar menu.
 */
public class CountDrawable extends Drawable {

    private final Paint mBadgePaint;
    private final Paint mTextPaint;
    private final Rect mTxtRect = new Rect();

    /**
     * Starts empty with mWillDraw false, so nothing is drawn until setCount receives a non-zero
     * value.
     */
    private String mCount = "";
    private boolean mWillDraw;

    public CountDrawable(Context context) {
        float textSize = context.getResources().getDimension(R.dimen.badge_text_size);

        mBadgePaint = new Paint();
        mBadgePaint.setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.error_red));
        mBadgePaint.setAntiAlias(true);
        mBadgePaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.white));
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!mWillDraw) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // Position the badge in the top-right quadrant of the icon.
        float radius = ((Math.max(width, height) / 2)) / 2;
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;
        // Texts of three or more characters get a circle one pixel larger, because (int)(r+6.5) is
        // always one more than (int)(r+5.5).
        if (mCount.length() <= 2) {
            canvas.drawCircle(centerX, centerY, (int) (radius + 5.5), mBadgePaint);
        } else {
            canvas.drawCircle(centerX, centerY, (int) (radius + 6.5), mBadgePaint);
        }
        // Measures the untrimmed text but draws the trimmed one. Adding half the text height to
        // centerY moves the baseline down, so the glyphs sit vertically centred on the circle.
        mTextPaint.getTextBounds(mCount, 0, mCount.length(), mTxtRect);
        float textHeight = mTxtRect.bottom - mTxtRect.top;
        float textY = centerY + (textHeight / 2f);
        canvas.drawText(mCount.trim(), centerX, textY, mTextPaint);
    }

    /**
     * Sets the text of the badge; an empty count hides it.
     */
    public void setCount(String count) {
        mCount = count == null ? "" : count;
        // Text that is empty, only whitespace, or "0" after trimming hides the badge. " 0 " is
        // hidden as well, but "00" is shown.
        mWillDraw = !TextUtils.isEmpty(mCount.trim()) && !mCount.trim().equals("0");
        // Without this call the host would keep the old badge until something else made it redraw.
        invalidateSelf();
    }

    public String getCount() {
        return mCount;
    }

    @Override
    public void setAlpha(int alpha) {
        // do nothing
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // do nothing
    }

    @Override
    public int getOpacity() {
        // UNKNOWN makes no promise about transparency to the view system.
        return PixelFormat.UNKNOWN;
    }
}
