/*
 * Launches the activity and clicks the first two strip cells. After each click it renders the
 * board into a bitmap and checks that the sticker's pixel at (32, 32) appears at the board's
 * centre. It then checks that two entities were recorded. Native graphics mode makes Canvas
 * drawing produce real pixels.
 */
package com.pelnotra.iloveyouframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void tappedStickersArePlacedAtTheBoardsCentre() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Relies on onCreate adding the board first and the strip second.
        Gallery strip = (Gallery) ((LinearLayout) activity.board.getParent()).getChildAt(1);

        for (int position = 0; position < 2; position++) {
            View cell = strip.getChildAt(position);
            strip.performItemClick(cell, position, position);
            Bitmap sticker = ((BitmapDrawable) ((ImageView) cell).getDrawable()).getBitmap();
            Bitmap board = Bitmap.createBitmap(activity.board.getWidth(), activity.board.getHeight(), Bitmap.Config.ARGB_8888);
            activity.board.draw(new Canvas(board));
            // Rules out a trivial match of two transparent pixels.
            assertNotEquals(0, sticker.getPixel(32, 32));
            // Both stickers go to the same centre, so after the second click its pixel must be the
            // one on top.
            assertEquals(sticker.getPixel(32, 32), board.getPixel(board.getWidth() / 2, board.getHeight() / 2));
        }
        assertEquals(2, activity.placed.size());
    }
}
