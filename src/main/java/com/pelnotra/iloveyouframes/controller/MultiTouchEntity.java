package com.pelnotra.iloveyouframes.controller;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

/**
 * A MultiTouchEntity is a thing placed on the board: it keeps its size, centre, scale and angle
 * (radians), and the bounds that draw paints into.
 */

public abstract class MultiTouchEntity
{
    protected boolean mFirstLoad = true;
    protected int mWidth, mHeight;
    protected int mDisplayWidth, mDisplayHeight;
    protected float mCenterX, mCenterY, mScaleX, mScaleY, mAngle;
    protected float mMinX, mMaxX, mMinY, mMaxY;
    protected float mStartMidX, mStartMidY;

    /**
     * Display width and height stay 0 until getMetrics is called.
     */
    public MultiTouchEntity()
    {
    }

    public MultiTouchEntity(Resources res)
    {
        getMetrics(res);
    }

    /**
     * These are full display pixels, not the board's size.
     */
    protected void getMetrics(Resources res)
    {
        DisplayMetrics metrics = res.getDisplayMetrics();
        mDisplayWidth = metrics.widthPixels;
        mDisplayHeight = metrics.heightPixels;
    }

    /**
     * Keeps centre, scale and angle, and sets the bounds to the scaled size centred on the point.
     */
    protected void setPos(float centerX, float centerY, float scaleX, float scaleY, float angle)
    {
        // Example: a 100 x 50 image at scale 2 centred on (150, 200) gives half sizes of 100 and
        // 50, so x spans 50..250 and y spans 150..250.
        float halfWidth = mWidth * scaleX / 2f, halfHeight = mHeight * scaleY / 2f;
        mCenterX = centerX;
        mCenterY = centerY;
        mScaleX = scaleX;
        mScaleY = scaleY;
        mAngle = angle;
        mMinX = centerX - halfWidth;
        mMaxX = centerX + halfWidth;
        mMinY = centerY - halfHeight;
        mMaxY = centerY + halfHeight;
    }

    public abstract void draw(Canvas canvas);

    public abstract void load(Context context, float startMidX, float startMidY);

    public abstract void unload();
}
