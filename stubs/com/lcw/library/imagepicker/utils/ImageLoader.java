// Stand-in for com.lcw.library.imagepicker.utils.ImageLoader (not served by a registry): how a picker shows an image file.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);
}
