/*
 * Builds a screen with a drawing board above a horizontal sticker strip. Tapping a strip cell
 * wraps that cell's bitmap in an ImageEntity, loads it at the board's current centre, appends it
 * to placed and redraws the board. The board's onDraw paints every entry of placed in list order,
 * so later stickers cover earlier ones at the shared centre.
 */
package com.pelnotra.iloveyouframes;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelnotra.iloveyouframes.Gallery.StickerAdapter;
import com.pelnotra.iloveyouframes.controller.ImageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the sticker strip under a board; a tapped sticker is placed at the board's centre.
 */
public class MainActivity extends Activity {
    /**
     * Package-visible so tests can count it; it is shared by the click listener, which appends,
     * and onDraw, which reads.
     */
    final List<ImageEntity> placed = new ArrayList<>();
    View board;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        board = new View(this) {
            @Override
            protected void onDraw(Canvas canvas) {
                for (ImageEntity entity : placed) {
                    entity.draw(canvas);
                }
            }
        };
        Gallery strip = new Gallery(this);
        strip.setAdapter(new StickerAdapter(this));
        strip.setOnItemClickListener((parent, view, position, id) -> {
            // The casts expect each strip cell to be an ImageView holding a BitmapDrawable; any
            // other view or drawable throws ClassCastException.
            ImageEntity entity = new ImageEntity(((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap());
            // Board size is read at click time; before layout both are 0, giving (0, 0). For
            // example, a 1080x1500 board gives (540, 750).
            entity.load(this, board.getWidth() / 2f, board.getHeight() / 2f);
            placed.add(entity);
            board.invalidate();
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the board all the height the strip leaves; the strip, added
        // second, is child 1.
        layout.addView(board, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(strip);
        setContentView(layout);
    }
}
