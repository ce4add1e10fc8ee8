// Stand-in for com.hjq.image.ImageLoader, written from the app's calls only: with(context).load(path).into(view)
// hands on to Glide.
package com.hjq.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {

    private final Context mContext;
    private String mPath;

    private ImageLoader(Context context) {
        mContext = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String path) {
        mPath = path;
        return this;
    }

    public void into(ImageView view) {
        Glide.with(mContext).load(mPath).into(view);
    }
}
