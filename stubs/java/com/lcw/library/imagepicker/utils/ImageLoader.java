// Stand-in for the image picker library's ImageLoader (com.lcw.library.imagepicker.utils), written from the app's
// implementation only: how the picker would load its thumbnails. The device picker that ImagePicker starts here
// draws its own, so nothing calls it.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
