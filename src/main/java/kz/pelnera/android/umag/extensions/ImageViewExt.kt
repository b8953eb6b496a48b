/*
 * Glide image loading into ImageView with placeholder, error, circle-crop or rounded-corner
 * variants, plus drawable and tint helpers. Non-empty URLs are wrapped in
 * GlideUrlWithQueryParameter so the cache key ignores the query string.
 */
package kz.pelnera.android.umag.extensions

import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * A null or empty url passes null to Glide instead of a URL object. When errorDrawableId is
 * omitted it defaults to the placeholder.
 */
fun ImageView.loadImage(url: String?, @DrawableRes placeholderId: Int, @DrawableRes errorDrawableId: Int = placeholderId) {
    Glide.with(this)
        .load(if (url.isNullOrEmpty()) null else GlideUrlWithQueryParameter(url))
        .placeholder(placeholderId)
        .error(errorDrawableId)
        .into(this)
}

fun ImageView.loadCircledImage(url: String?, @DrawableRes placeholderId: Int, @DrawableRes errorDrawableId: Int = placeholderId) {
    Glide.with(this)
        .load(if (url.isNullOrEmpty()) null else GlideUrlWithQueryParameter(url))
        .placeholder(placeholderId)
        .error(errorDrawableId)
        .circleCrop()
        .into(this)
}

fun ImageView.loadImageWithRoundCorners(
    url: String?,
    @DrawableRes placeholderId: Int,
    @DrawableRes errorDrawableId: Int = placeholderId,
    cornerRadius: Int = 20
) {
    Glide.with(this)
        .load(if (url.isNullOrEmpty()) null else GlideUrlWithQueryParameter(url))
        .placeholder(placeholderId)
        .error(errorDrawableId)
        .transform(CenterCrop(), RoundedCorners(cornerRadius))
        .into(this)
}

fun ImageView.setImage(@DrawableRes imageResId: Int) {
    setImageDrawable(context.getCompatDrawable(imageResId))
}

fun AppCompatImageView.setTintList(@ColorRes colorResId: Int) {
    imageTintList = context.getCompatColorStateList(colorResId)
}
