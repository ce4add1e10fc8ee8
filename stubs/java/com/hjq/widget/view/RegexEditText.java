// Stand-in for com.hjq.widget.view.RegexEditText, written from the app's use only: the app uses it as a plain
// EditText and sets no input pattern.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RegexEditText extends EditText {

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
