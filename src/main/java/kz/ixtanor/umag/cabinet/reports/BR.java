/*
 * Holds one public int constant per name, each a fixed id that other code can refer to by name
 * instead of by number. The values run from 0 to 98 without gaps, one per name, in ascending
 * character order of the names, so each value is the name's position in that order. The class has
 * only static fields and no methods or state, so reading a constant needs no instance and no call
 * order.
 */
package kz.ixtanor.umag.cabinet.reports;

public class BR {
  /**
   * The underscore sorts before every lowercase letter, so _all takes position 0, ahead of account
   * at 1.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int accountName = 2;

  public static final int accountReport = 3;

  public static final int amount = 4;

  public static final int areAdditionalButtonsShown = 5;

  public static final int article = 6;

  public static final int canCreateProduct = 7;

  /**
   * canObserveArrivalCost (8) and canObserveArrivalCostStock (9) are separate ids; the shorter
   * name sorts first because it is a prefix of the longer.
   */
  public static final int canObserveArrivalCost = 8;

  public static final int canObserveArrivalCostStock = 9;

  public static final int card = 10;

  public static final int cashStream = 11;

  public static final int cashierReport = 12;

  public static final int changedHint = 13;

  public static final int codeReader = 14;

  public static final int collection = 15;

  public static final int command = 16;

  public static final int comment = 17;

  public static final int content = 18;

  public static final int contentText = 19;

  public static final int contentTextResId = 20;

  public static final int contentValue = 21;

  public static final int count = 22;

  public static final int counter = 23;

  public static final int counterText = 24;

  public static final int createTime = 25;

  public static final int currency = 26;

  public static final int date = 27;

  public static final int document = 28;

  /**
   * enabled (29) and isEnabled (46) are distinct values, as are visible (98) and isVisible (50);
   * one cannot stand in for the other.
   */
  public static final int enabled = 29;

  public static final int endIconDrawable = 30;

  public static final int endIconVisibility = 31;

  public static final int endTextContent = 32;

  public static final int errorTextHint = 33;

  public static final int filters = 34;

  public static final int hasChild = 35;

  public static final int hasEditPermission = 36;

  public static final int helperText = 37;

  public static final int hideDivider = 38;

  public static final int hint = 39;

  public static final int hintText = 40;

  public static final int icon = 41;

  public static final int iconResource = 42;

  public static final int id = 43;

  public static final int isChecked = 44;

  public static final int isCounterVisible = 45;

  public static final int isEnabled = 46;

  public static final int isMainAccount = 47;

  public static final int isRoot = 48;

  public static final int isSingleSelection = 49;

  public static final int isVisible = 50;

  public static final int itemName = 51;

  public static final int label = 52;

  public static final int loadingState = 53;

  /**
   * The order is by character code, so mDiscount (54) comes before maxLength (55): uppercase D
   * sorts ahead of lowercase a.
   */
  public static final int mDiscount = 54;

  public static final int maxLength = 55;

  public static final int message = 56;

  public static final int model = 57;

  public static final int move = 58;

  public static final int name = 59;

  public static final int negative = 60;

  public static final int pattern = 61;

  public static final int posPayment = 62;

  public static final int product = 63;

  public static final int productDetail = 64;

  public static final int profitReport = 65;

  public static final int query = 66;

  public static final int reportDetails = 67;

  public static final int reportId = 68;

  public static final int resColor = 69;

  public static final int resetButtonVisibility = 70;

  public static final int resource = 71;

  public static final int returnProduct = 72;

  public static final int selected = 73;

  public static final int selectedProduct = 74;

  public static final int selection = 75;

  public static final int setting = 76;

  public static final int shiftReport = 77;

  public static final int showArrivalCost = 78;

  public static final int statistics = 79;

  public static final int status = 80;

  public static final int store = 81;

  public static final int suggestionProducts = 82;

  public static final int supplierAutoCompleteModel = 83;

  public static final int supplierValidation = 84;

  public static final int supply = 85;

  public static final int supplyProduct = 86;

  public static final int syncData = 87;

  public static final int title = 88;

  public static final int titleContent = 89;

  public static final int toolbarResId = 90;

  public static final int totalAmountToBePaid = 91;

  public static final int totalInfo = 92;

  public static final int transfer = 93;

  public static final int updating = 94;

  public static final int userName = 95;

  public static final int viewModel = 96;

  public static final int viewType = 97;

  /**
   * As the last name in the order, visible holds the highest value, 98, giving 99 ids in all;
   * inserting a new name earlier in the order would shift every later value by one, so code that
   * kept a raw number would then point at a different name.
   */
  public static final int visible = 98;
}
