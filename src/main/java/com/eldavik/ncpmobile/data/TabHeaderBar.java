/*
 * Groups the views of one header bar: its layout, title text, a left button, three more buttons
 * and an overlay image.
 */
package com.eldavik.ncpmobile.data;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TabHeaderBar {
    public RelativeLayout Header;
    public TextView HeaderText;
    public ImageButton HeaderButtonLeft;
    public ImageButton HeaderButton1;
    public ImageButton HeaderButton2;
    public ImageButton HeaderButton3;
    public ImageView Overlay;
}
