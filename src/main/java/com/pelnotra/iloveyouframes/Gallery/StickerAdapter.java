/*
 * Supplies a fixed strip of 55 flower sticker drawables to a Gallery-style widget. The constructor
 * fills the resource-id array, getCount reports its length, and getView turns each position into a
 * freshly built, white-framed 120×120 ImageView. Because slot 12 repeats an id, the array index
 * and the sticker number do not match one-for-one: indices 0–10 hold stickers 1–11, indices 11 and
 * 12 both hold sticker 12, and indices 13–54 hold the sticker with the same number. Item and id
 * lookups both return the position itself, not the drawable id.
 */
package com.pelnotra.iloveyouframes.Gallery;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.pelnotra.iloveyouframes.R;

public class StickerAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The array length fixes the count at 55. Every slot must be set in the constructor, because
     * getView unboxes the Integer and an unset slot would throw a NullPointerException.
     */
    private Integer[] stickers=new Integer[55];
    public StickerAdapter(Context context) {
        stickers[0]= R.drawable.flower_sticker_1;
        stickers[1]= R.drawable.flower_sticker_2;
        stickers[2]= R.drawable.flower_sticker_3;
        stickers[3]= R.drawable.flower_sticker_4;
        stickers[4]= R.drawable.flower_sticker_5;
        stickers[5]= R.drawable.flower_sticker_6;
        stickers[6]= R.drawable.flower_sticker_7;
        stickers[7]= R.drawable.flower_sticker_8;
        stickers[8]= R.drawable.flower_sticker_9;
        stickers[9]= R.drawable.flower_sticker_10;

        stickers[10]= R.drawable.flower_sticker_11;
        stickers[11]= R.drawable.flower_sticker_12;
        // Slot 12 repeats flower_sticker_12, so that sticker appears twice in the strip.
        stickers[12]= R.drawable.flower_sticker_12;
        stickers[13]= R.drawable.flower_sticker_13;
        stickers[14]= R.drawable.flower_sticker_14;
        stickers[15]= R.drawable.flower_sticker_15;
        stickers[16]= R.drawable.flower_sticker_16;
        stickers[17]= R.drawable.flower_sticker_17;
        stickers[18]= R.drawable.flower_sticker_18;
        stickers[19]= R.drawable.flower_sticker_19;

        stickers[20]= R.drawable.flower_sticker_20;
        stickers[21]= R.drawable.flower_sticker_21;
        stickers[22]= R.drawable.flower_sticker_22;
        stickers[23]= R.drawable.flower_sticker_23;
        stickers[24]= R.drawable.flower_sticker_24;
        stickers[25]= R.drawable.flower_sticker_25;
        stickers[26]= R.drawable.flower_sticker_26;
        stickers[27]= R.drawable.flower_sticker_27;
        stickers[28]= R.drawable.flower_sticker_28;
        stickers[29]= R.drawable.flower_sticker_29;

        stickers[30]= R.drawable.flower_sticker_30;
        stickers[31]= R.drawable.flower_sticker_31;
        stickers[32]= R.drawable.flower_sticker_32;
        stickers[33]= R.drawable.flower_sticker_33;
        stickers[34]= R.drawable.flower_sticker_34;
        stickers[35]= R.drawable.flower_sticker_35;
        stickers[36]= R.drawable.flower_sticker_36;
        stickers[37]= R.drawable.flower_sticker_37;
        stickers[38]= R.drawable.flower_sticker_38;
        stickers[39]= R.drawable.flower_sticker_39;

        stickers[40]= R.drawable.flower_sticker_40;
        stickers[41]= R.drawable.flower_sticker_41;
        stickers[42]= R.drawable.flower_sticker_42;
        stickers[43]= R.drawable.flower_sticker_43;
        stickers[44]= R.drawable.flower_sticker_44;
        stickers[45]= R.drawable.flower_sticker_45;
        stickers[46]= R.drawable.flower_sticker_46;
        stickers[47]= R.drawable.flower_sticker_47;
        stickers[48]= R.drawable.flower_sticker_48;
        stickers[49]= R.drawable.flower_sticker_49;

        stickers[50]= R.drawable.flower_sticker_50;
        stickers[51]= R.drawable.flower_sticker_51;
        stickers[52]= R.drawable.flower_sticker_52;
        stickers[53]= R.drawable.flower_sticker_53;
        stickers[54]= R.drawable.flower_sticker_54;

        // The context is stored only so that getView can create ImageViews with it.
        this.mContext = context;
    }
    /**
     * Always 55, which is the size of the array and not the number of distinct stickers.
     */
    public int getCount() {
        return this.stickers.length;
    }

    /**
     * Returns the position boxed as an Integer, not the drawable id, so callers can only reach the
     * sticker through that index.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * convertView is ignored and a new ImageView is created on every call, so no view is reused as
     * the strip scrolls.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(this.mContext);

        imageView.setImageResource(this.stickers[position]);
        // Gallery.LayoutParams takes a size in pixels, so each cell is 120×120 px whatever the
        // screen density.
        imageView.setLayoutParams(new Gallery.LayoutParams(120, 120));
        // FIT_XY stretches the image inside this 1 px padding, and the white background shows
        // through it as a 1 px border around each sticker.
        imageView.setPadding(1, 1, 1, 1);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setBackgroundColor(Color.WHITE);

        return imageView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
