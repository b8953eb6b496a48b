/*
 * Adapts two caller-built fragments to ViewPager2. Per-position flags decide whether to return the
 * original fragment or a copy. Copies are built by class name through the host's child
 * FragmentManager.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages start as the two fragments passed in: position 0 is sales and position 1 is refunds.
 * Later requests for a page get a new instance of the same class with the same arguments.
 */
public class SalesByCommonPA
    extends FragmentStateAdapter {
  private static final int BY_SALE = 0;
  private static final int BY_REFUND = 1;

  private final Fragment saleFragment;
  private final Fragment refundFragment;
  private final Fragment host;
  /**
   * These flags live only in this adapter instance, so a new adapter returns the originals again.
   */
  private boolean saleUsed;
  private boolean refundUsed;

  public SalesByCommonPA(
      Fragment fragment,
      Fragment saleFragment,
      Fragment refundFragment
  ) {
    super(fragment);
    this.host = fragment;
    this.saleFragment = saleFragment;
    this.refundFragment = refundFragment;
  }

  @Override
  public Fragment createFragment(int position) {
    switch (position) {
      case BY_SALE:
        if (saleUsed) return copyOf(saleFragment);
        saleUsed = true;
        return saleFragment;
      case BY_REFUND:
        if (refundUsed) return copyOf(refundFragment);
        refundUsed = true;
        return refundFragment;
      default:
        // getItemCount keeps ViewPager2 within positions 0 and 1.
        throw new IllegalStateException("There are two items in adapter");
    }
  }

  @Override
  public int getItemCount() {
    return 2;
  }

  private Fragment copyOf(Fragment template) {
    // With the default FragmentFactory, this needs the page class to have a public no-argument
    // constructor.
    Fragment copy = host.getChildFragmentManager().getFragmentFactory()
        .instantiate(template.getClass().getClassLoader(), template.getClass().getName());
    Bundle args = template.getArguments();
    // The Bundle copy keeps the template's arguments (such as the tab id) from being shared with
    // the copy; null arguments leave the copy without any.
    if (args != null) copy.setArguments(new Bundle(args));
    return copy;
  }
}
