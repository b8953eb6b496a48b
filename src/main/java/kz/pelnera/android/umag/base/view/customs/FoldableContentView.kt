/*
 * A horizontal header row with a title and an arrow icon that shows or hides a sibling ViewGroup
 * when tapped. XML attributes set the title, its text appearance, the sibling's id and an
 * animation mode. The click listener is installed in onAttachedToWindow. The sibling is found
 * lazily through the parent on first use and cached. Each click dispatches by animationType to one
 * of three public toggle methods, and all of them act on contentView and the arrow icon.
 */
package kz.pelnera.android.umag.base.view.customs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.animation.AnimRecipes
import kz.pelnera.android.umag.databinding.FoldableContentViewBinding
import kz.pelnera.android.umag.extensions.animRotation
import kz.pelnera.android.umag.extensions.isViewVisibleOnScreen
import kz.pelnera.android.umag.extensions.toggleVisibility

class FoldableContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     ViewBinding. You can get access to views which exists in layout through this property.
     */
    private var _binding: FoldableContentViewBinding? = null
    private val binding get() = _binding!!

    /**
     * 0 means the attribute was not set, and contentVisibility throws on it.
     */
    private var foldableContentId = 0

    /**
     * The first read casts parent to ViewGroup, so it must come after the view has a parent. The
     * found view is cached for every later call.
     */
    private val contentViewLazy: ViewGroup by lazy {
        contentView(foldableContentId)
    }
    val contentView get() = contentViewLazy

    /**
     * This stays the mode when attrs are null or the attribute is absent.
     */
    private var animationType = AnimationType.VALUE_ANIMATOR

    init {
        setupBinding()
        setupStyle()
        initAttrs(attrs)
    }

    private fun setupBinding() {
        LayoutInflater.from(context).inflate(R.layout.foldable_content_view, this, true)
        _binding = FoldableContentViewBinding.bind(this)
    }

    private fun setupStyle() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.FoldableContentView).apply {

            binding.tvTitle.text = getString(R.styleable.FoldableContentView_android_text).orEmpty()

            // Id of the sibling ViewGroup whose content is folded
            foldableContentId = getResourceId(R.styleable.FoldableContentView_contentId, 0)

            // Chooses one of the three available animations
            val id = getInteger(
                R.styleable.FoldableContentView_animationType,
                AnimationType.VALUE_ANIMATOR.ordinal
            )
            animationType = AnimationType.findByOrdinal(id)

            // Text appearance
            val textAppearance =
                getResourceId(R.styleable.FoldableContentView_android_textAppearance, 0)
            // 0 means no appearance was given, so the layout's own style is kept.
            if (textAppearance != 0) {
                TextViewCompat.setTextAppearance(binding.tvTitle, textAppearance)
            }

            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, replacing the click listener each time.
        contentVisibility()
    }

    private fun contentVisibility() {

        // This fails at attach time instead of on the first tap when contentId is missing.
        if (foldableContentId == 0) throw IllegalArgumentException("Perhaps you forgot to add ViewGroup id that contains the content that should be hidden. Add attr app:contentId=\"@id/your_view_group_id\" to your FoldableContentView")

        setOnClickListener {
            when (animationType) {
                AnimationType.VALUE_ANIMATOR ->
                    appearanceByValueAnimator()

                AnimationType.PROPERTY_ANIMATOR ->
                    appearanceByPropertyAnimation()

                AnimationType.WITHOUT_ANIMATION ->
                    toggleVisibility()
            }
        }
    }

    fun contentView(contentId: Int): ViewGroup {
        // Only the parent's subtree is searched. If the id is not found there, the !! throws
        // NullPointerException.
        return (parent as ViewGroup).findViewById<ViewGroup>(contentId)!!
    }

    fun appearanceByValueAnimator() {
        playAnimation(contentView)
    }

    private fun playAnimation(foldableView: View) {
        AnimRecipes.collapseExpandWithTransition(binding.iconArrow, foldableView)
    }

    fun toggleVisibility() {
        contentView.toggleVisibility()
        binding.iconArrow.animRotation(contentView.isVisible)
    }

    fun appearanceByPropertyAnimation() {
        // The branch is chosen from current visibility. Hiding fades alpha to 0 over 200 ms, and
        // showing fades to 1 over 300 ms.
        if (contentView.isVisible) {
            binding.iconArrow.animRotation(false)
            hideContentViewWithAnimation()
        } else {
            binding.iconArrow.animRotation(true)
            showContentViewWithAnimation()
        }
    }

    private fun hideContentViewWithAnimation() {
        contentView.animate()
            .alpha(0.0f)
            .setDuration(200)
            .withEndAction {
                // The view is set to GONE only after the fade ends, so during those 200 ms
                // isVisible is still true and another tap takes the hide branch again.
                contentView.visibility = View.GONE
            }
    }

    private fun showContentViewWithAnimation() {
        // The view is made VISIBLE first so the fade can be seen. After a hide, alpha starts from
        // 0.
        contentView.visibility = View.VISIBLE
        contentView.animate()
            .alpha(1.0f)
            .setDuration(300)
    }

    fun hideContentLayout() {
        // This does nothing while isViewVisibleOnScreen returns true. Otherwise it fades the
        // content out and turns the arrow.
        if (contentView.isViewVisibleOnScreen()) return
        hideContentViewWithAnimation()
        binding.iconArrow.animRotation(false)
    }

    private enum class AnimationType {
        VALUE_ANIMATOR, PROPERTY_ANIMATOR, WITHOUT_ANIMATION;

        companion object {
            /**
             * This is a linear search over all values. Any integer with no matching ordinal
             * throws.
             */
            fun findByOrdinal(id: Int) =
                values().find { it.ordinal == id }
                    ?: throw IllegalArgumentException("Unknown AnimationType. Check what value you set in attr animation_type!")
        }
    }
}
