/*
 * Checks the adapter through a real Gallery: it must report 55 cells, each a 120x120 ImageView on
 * white, and together they must show all 54 flower_sticker drawables. The set only requires each
 * sticker to appear at least once, so the extra cell is not checked against a name.
 */
package com.pelnotra.iloveyouframes.Gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerAdapterTest {
    @Test
    public void stripShowsEveryStickerInFiftyFiveWhiteCells() {
        Context context = RuntimeEnvironment.getApplication();
        Gallery gallery = new Gallery(context);
        gallery.setAdapter(new StickerAdapter(context));
        assertEquals(55, gallery.getCount());

        Set<Integer> shown = new HashSet<>();
        for (int i = 0; i < gallery.getCount(); i++) {
            // A null convertView makes the adapter build a fresh cell for every position.
            ImageView cell = (ImageView) gallery.getAdapter().getView(i, null, gallery);
            assertEquals(120, cell.getLayoutParams().width);
            assertEquals(120, cell.getLayoutParams().height);
            assertEquals(Color.WHITE, ((ColorDrawable) cell.getBackground()).getColor());
            // Robolectric's shadow reports the resource id the drawable came from, so cells can be
            // matched to ids.
            shown.add(shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
        for (int i = 1; i <= 54; i++) {
            // Ids are looked up by name at run time, and a failure names the missing sticker.
            int id = context.getResources().getIdentifier("flower_sticker_" + i, "drawable", context.getPackageName());
            assertTrue("flower_sticker_" + i, shown.contains(id));
        }
    }
}
