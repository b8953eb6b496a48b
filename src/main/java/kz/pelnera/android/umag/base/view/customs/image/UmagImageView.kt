/*
 * An image view that loads pictures from a path through the Glide loader and can be forced square
 * by an XML attribute read once at construction.
 */
package kz.pelnera.android.umag.base.view.customs.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kz.pelnera.android.umag.R

class UmagImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val imageLoader: ImageLoader = ImageLoader.WithGlide()

    private var isSquare = false

    init {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Without XML attributes, as when built in code, isSquare stays false.
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.UmagImageView).run {
            isSquare = this.getBoolean(R.styleable.UmagImageView_isSquare, false)

            this.recycle()
        }
    }

    fun loadImage(imagePath: String) {
        imageLoader.loadImageByPath(this, imagePath)
    }

    /**
     * When square, the width spec is reused for height, so a width of exactly 200 px yields a
     * height of exactly 200 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            if (isSquare) widthMeasureSpec else heightMeasureSpec
        )
    }
}
