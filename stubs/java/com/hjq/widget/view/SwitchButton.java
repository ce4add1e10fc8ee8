// Stand-in for com.hjq.widget.view.SwitchButton, written from the app's calls only: the platform Switch, whose
// check changes reach a SwitchButton.OnCheckedChangeListener.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

public class SwitchButton extends Switch {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton button, boolean checked);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                listener.onCheckedChanged(SwitchButton.this, checked);
            }
        });
    }
}
