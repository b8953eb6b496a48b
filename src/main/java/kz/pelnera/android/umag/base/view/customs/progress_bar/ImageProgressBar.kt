/*
 * An image view that starts showing the loader drawable resource through Glide as soon as it is
 * constructed, so layouts need no extra call to display it.
 */
package kz.pelnera.android.umag.base.view.customs.progress_bar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import kz.pelnera.android.umag.R

class ImageProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        val id = R.drawable.loader_animation_umag

        Glide.with(this).load(id).into(this)
    }
}
