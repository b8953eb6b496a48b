package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages are the two fragments passed in: position 0 is sales and position 1 is refunds.
 */
public class SalesByCommonPA
    extends FragmentStateAdapter {
  private static final int BY_SALE = 0;
  private static final int BY_REFUND = 1;

  private final Fragment saleFragment;
  private final Fragment refundFragment;

  public SalesByCommonPA(
      Fragment fragment,
      Fragment saleFragment,
      Fragment refundFragment
  ) {
    super(fragment);
    this.saleFragment = saleFragment;
    this.refundFragment = refundFragment;
  }

  @Override
  public Fragment createFragment(int position) {
    switch (position) {
      case BY_SALE:
        return saleFragment;
      case BY_REFUND:
        return refundFragment;
      default:
        // getItemCount returns 2, so the pager only asks for positions 0 and 1.
        throw new IllegalStateException("There are two items in adapter");
    }
  }

  @Override
  public int getItemCount() {
    return 2;
  }
}
