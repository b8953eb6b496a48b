/*
 * A circle-cropped image view that loads its picture from a path by handing itself to the
 * Glide-based loader, so it gets that loader's placeholder and error drawable.
 */
package kz.pelnera.android.umag.base.view.customs.image

import android.content.Context
import android.util.AttributeSet
import de.hdodenhof.circleimageview.CircleImageView

class UmagCircledImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CircleImageView(context, attrs, defStyle) {

    private val imageLoader: ImageLoader = ImageLoader.WithGlide()

    fun loadImage(imagePath: String) {
        imageLoader.loadImageByPath(this, imagePath)
    }
}
