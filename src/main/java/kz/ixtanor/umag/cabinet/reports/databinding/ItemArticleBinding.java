/*
 * Abstract binding for the item_article layout, which shows one ArticleNode as a row with a label,
 * a ratio amount and a show/hide button. Static factories inflate R.layout.item_article or attach
 * to an existing view. The deprecated overloads only add an explicit binding component. The
 * subclass implements setArticle and fills the views from the node and its data.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.ArticleNode;

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleLabel;

  @NonNull
  public final TextView articleRatio;

  /**
   * The divider and guideline are looked up by id rather than by binding tag, and the binding code
   * assigns them no values.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView showHideButton;

  /**
   * Node last passed to setArticle, or null. The subclass reads it, and its data's observable
   * value, on each pass.
   */
  @Bindable
  protected ArticleNode mArticle;

  /**
   * Views arrive already cast, in the order the subclass maps them. _localFieldCount is 1 in the
   * subclass, for one watched observable.
   */
  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleLabel, TextView articleRatio, View divider, Guideline guideline,
      AppCompatImageView showHideButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleLabel = articleLabel;
    this.articleRatio = articleRatio;
    this.divider = divider;
    this.guideline = guideline;
    this.showHideButton = showHideButton;
  }

  /**
   * Implementations record the node and schedule a rebind; they do not update views immediately.
   */
  public abstract void setArticle(@Nullable ArticleNode article);

  @Nullable
  public ArticleNode getArticle() {
    return mArticle;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return (ItemArticleBinding)ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters until it is added to a container.
    return (ItemArticleBinding)ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_article layout.
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
