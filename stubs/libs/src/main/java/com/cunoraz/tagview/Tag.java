// Stand-in for com.cunoraz.tagview.Tag (TagView library, not served here): one chip of a TagView.
// Only the constructor and the public fields the app sets or reads.
package com.cunoraz.tagview;

import android.graphics.Color;

/**
 * One tag: its text, the id the app keeps with it and how the chip is drawn.
 */
public class Tag {

    public String text;
    public String idString;
    public int tagTextColor = Color.WHITE;
    /** Text size in sp. */
    public float tagTextSize = 14f;
    public int layoutColor = Color.parseColor("#AED374");
    public int layoutColorPress = Color.parseColor("#88363636");
    public boolean isDeletable;
    /** Drawable resource of the delete mark; 0 draws a "×". */
    public int deleteIndicatorIcon;
    /** Size of the delete mark in px. */
    public float deleteIndicatorSize = 14f;
    /** Corner radius in px. */
    public float radius = 100f;

    public Tag(String text) {
        this.text = text;
    }
}
