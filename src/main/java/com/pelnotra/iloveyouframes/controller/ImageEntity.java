/*
 * Wraps a bitmap as a multi-touch entity that can be placed, scaled and rotated on a canvas. load
 * must run before draw: it builds the drawable, measures it and sets the position, while unload
 * drops the drawable again. draw applies the bounds and angle computed by the superclass. The copy
 * constructor shares the other entity's bitmap and drawable and copies its scale, centre and
 * angle.
 */
package com.pelnotra.iloveyouframes.controller;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A ImageEntity is a MultiTouchEntity that draws a bitmap.
 */

public class ImageEntity extends MultiTouchEntity
{
    /**
     * Marked transient, so it is left out of Java serialization and must be rebuilt by load.
     */
    private transient Drawable mDrawable;
    private int mResourceId;
    private static final double INITIAL_SCALE_FACTOR = 0.2;
    private Bitmap bitmap;

    /**
     * Calls the superclass no-argument constructor implicitly, unlike the copy constructor, which
     * passes Resources.
     */
    public ImageEntity(Bitmap source) {
        bitmap=source;
    }

    public ImageEntity(ImageEntity other, Resources res)
    {
        super(res);
        // Copies the references, so both entities draw the same Drawable and Bitmap objects.
        mDrawable = other.mDrawable;
        bitmap = other.bitmap;
        mResourceId = other.mResourceId;
        mScaleX = other.mScaleX;
        mScaleY = other.mScaleY;
        mCenterX = other.mCenterX;
        mCenterY = other.mCenterY;
        mAngle = other.mAngle;
    }

    @Override
    public void draw(Canvas canvas)
    {
        // Wrapping the transforms in save and restore keeps this rotation from affecting anything
        // drawn later on the same canvas.
        canvas.save();

        final float centerX = (mMaxX + mMinX) / 2f;
        final float centerY = (mMaxY + mMinY) / 2f;

        // Move to the object size and position
        mDrawable.setBounds((int) mMinX, (int) mMinY, (int) mMaxX, (int) mMaxY);

        // Paint at a new angle around the object's center
        canvas.translate(centerX, centerY);
        // mAngle is in radians and is converted to degrees, so π/2 rotates by 90°.
        canvas.rotate(mAngle * 180 / (float) Math.PI );
        canvas.translate(-centerX, -centerY);

        // Paint to the canvas
        mDrawable.draw(canvas);

        canvas.restore();
    }

    @Override
    public void unload()
    {
        // After this call, draw cannot run until load builds the drawable again.
        mDrawable = null;
    }

    @Override
    public void load(Context context, float thumbX, float thumbY)
    {
        getMetrics(context.getResources());
        mStartMidX = thumbX;
        mStartMidY = thumbY;

        mDrawable =new BitmapDrawable(bitmap);

        mWidth = mDrawable.getIntrinsicWidth();
        mHeight = mDrawable.getIntrinsicHeight();

        float scaleX, scaleY;

        if (mFirstLoad)
        {
            // The longest bitmap side becomes 20% of the longest display side. For example, a
            // 1080×1920 display and a 600×400 bitmap give 0.2 × 1920 / 600 = 0.64, so the 600 px
            // side is drawn at 384 px.
            scaleX = scaleY = (float) (INITIAL_SCALE_FACTOR * ((float) Math.max(mDisplayWidth, mDisplayHeight) / Math.max(mWidth, mHeight)));
            mFirstLoad = false;
        }
        else
        {
            // On later loads the saved scale and centre are kept, and the thumb coordinates passed
            // in are ignored.
            scaleX = mScaleX;
            scaleY = mScaleY;
            thumbX = mCenterX;
            thumbY = mCenterY;
        }

        setPos(thumbX, thumbY, scaleX, scaleY, mAngle);
    }
}
