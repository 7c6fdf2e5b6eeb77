/*
 * Exercises ImageEntity with a solid red 100x50 bitmap loaded at (150, 200) and drawn into a blank
 * 400x500 board. The first test checks first-load scale and bounds, and that drawing follows
 * mAngle. The second checks that unload followed by load keeps the saved centre, scale and angle
 * rather than taking the new point. It also checks that a copy draws the same image at its own
 * load point.
 */
package com.pelnotra.iloveyouframes.controller;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEntityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ImageEntity loadedSticker() {
        Bitmap sticker = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        sticker.eraseColor(Color.RED);
        ImageEntity entity = new ImageEntity(sticker);
        entity.load(context, 150, 200);
        return entity;
    }

    private Bitmap drawn(ImageEntity entity) {
        Bitmap board = Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888);
        entity.draw(new Canvas(board));
        return board;
    }

    @Test
    public void firstLoadCentresAFifthOfTheScreenAndDrawsTurnedByItsAngle() {
        ImageEntity entity = loadedSticker();
        // Expected scale is a fifth of the larger display side over the bitmap width 100; for
        // example, an 800-pixel side gives 1.6 and a drawn size of 160x80.
        float scale = 0.2f * Math.max(entity.mDisplayWidth, entity.mDisplayHeight) / 100;
        assertEquals(scale, entity.mScaleX, 1e-4);
        // Bounds follow setPos with half sizes 50*scale and 25*scale; at 1.6, mMinX is 70 and
        // mMaxY is 240.
        assertEquals(150 - 50 * scale, entity.mMinX, 1e-3);
        assertEquals(200 + 25 * scale, entity.mMaxY, 1e-3);

        Bitmap board = drawn(entity);
        assertEquals(Color.RED, board.getPixel(150, 200));
        // Unturned, 40*scale to the right is inside the half width, while 40*scale down and
        // 60*scale right fall outside.
        assertEquals(Color.RED, board.getPixel((int) (150 + 40 * scale), 200));
        assertEquals(0, board.getPixel(150, (int) (200 + 40 * scale)));
        assertEquals(0, board.getPixel((int) (150 + 60 * scale), 200));

        // A quarter turn in radians swaps the extents, so the point to the right empties and the
        // point below turns red.
        entity.mAngle = (float) (Math.PI / 2);
        board = drawn(entity);
        assertEquals(0, board.getPixel((int) (150 + 40 * scale), 200));
        assertEquals(Color.RED, board.getPixel(150, (int) (200 + 40 * scale)));
    }

    @Test
    public void reloadKeepsSavedPlaceAndAngleAndACopyDrawsTheSameBitmap() {
        ImageEntity entity = loadedSticker();
        float scale = entity.mScaleX;
        entity.mAngle = (float) (Math.PI / 2);
        entity.unload();
        // The new point (10, 10) is expected to be ignored in favour of the saved place.
        entity.load(context, 10, 10);
        assertEquals(150, entity.mCenterX, 0);
        assertEquals(200, entity.mCenterY, 0);
        assertEquals(scale, entity.mScaleX, 0);
        assertEquals(Math.PI / 2, entity.mAngle, 1e-6);
        assertEquals(Color.RED, drawn(entity).getPixel(150, 200));

        // The copy must draw the same red image at its own load point (300, 100).
        ImageEntity copy = new ImageEntity(entity, context.getResources());
        copy.load(context, 300, 100);
        assertEquals(Color.RED, drawn(copy).getPixel(300, 100));
    }
}
