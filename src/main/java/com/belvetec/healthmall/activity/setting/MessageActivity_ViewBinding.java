/*
 * Binds MessageActivity's three text fields by id from a root view, which by default is the
 * activity window's decor view. unbind clears them and throws if called a second time.
 */
package com.belvetec.healthmall.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public final class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        // No listeners are attached, so unbind only has to null these fields.
        target.name_e = Utils.findRequiredViewAsType(source, R.id.name_e, "field 'name_e'", TextView.class);
        target.phone_e = Utils.findRequiredViewAsType(source, R.id.phone_e, "field 'phone_e'", TextView.class);
        target.content_add = Utils.findRequiredViewAsType(source, R.id.content_add, "field 'content_add'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name_e = null;
        target.phone_e = null;
        target.content_add = null;
    }
}
