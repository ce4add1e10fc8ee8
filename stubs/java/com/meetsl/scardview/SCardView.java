// Stand-in for SCardView (com.meetsl.scardview.SCardView), written from the app's use only: the card is a plain
// frame layout; its shadow is a renderer's detail and is not drawn.
package com.meetsl.scardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SCardView extends FrameLayout {

    public SCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
