/*
 * Defines one way to put an image from a path into an ImageView; the Glide version shows the same
 * default profile drawable while loading and when loading fails.
 */
package kz.pelnera.android.umag.base.view.customs.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import kz.pelnera.android.umag.R

interface ImageLoader {

    fun loadImageByPath(imageView: ImageView, imagePath: String)

    class WithGlide : ImageLoader {

        override fun loadImageByPath(imageView: ImageView, imagePath: String) {
            Glide.with(imageView)
                .load(imagePath)
                .placeholder(R.drawable.ic_profile_default_new)
                .error(R.drawable.ic_profile_default_new)
                .into(imageView)
        }
    }
}
