/*
 * Maps each bindable property name to the int id by which data binding names a property, as in a
 * change notification or a variable set on a binding. Id 0, _all, stands for every property at
 * once rather than a single one. Any two names with the same id would be indistinguishable in such
 * calls, so each id is used once.
 */
package kz.ixtanor.umag.cabinet.operations;

/**
 * Holds one int id per bindable property name. The ids run from 0 to 76 with no gaps, 77 in all,
 * and the names are in character-code order, matching DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * Sorts first because '_' (95) has a lower character code than every lowercase first letter of
   * the other names.
   */
  public static final int _all = 0;

  public static final int accountName = 1;

  public static final int amount = 2;

  public static final int areAdditionalButtonsShown = 3;

  public static final int canCreateProduct = 4;

  /**
   * canObserveArrivalCost comes before canObserveArrivalCostStock because a name that is a prefix
   * of another sorts first.
   */
  public static final int canObserveArrivalCost = 5;

  public static final int canObserveArrivalCostStock = 6;

  public static final int changedHint = 7;

  public static final int codeReader = 8;

  public static final int collection = 9;

  public static final int command = 10;

  public static final int comment = 11;

  public static final int content = 12;

  public static final int contentText = 13;

  public static final int contentTextResId = 14;

  public static final int contentValue = 15;

  public static final int count = 16;

  public static final int counter = 17;

  public static final int counterText = 18;

  public static final int createTime = 19;

  public static final int date = 20;

  public static final int enabled = 21;

  public static final int endIconDrawable = 22;

  public static final int endIconVisibility = 23;

  public static final int endTextContent = 24;

  public static final int errorTextHint = 25;

  public static final int filters = 26;

  public static final int hasEditPermission = 27;

  public static final int helperText = 28;

  public static final int hideDivider = 29;

  /**
   * hint precedes hintText for the same prefix rule.
   */
  public static final int hint = 30;

  public static final int hintText = 31;

  public static final int icon = 32;

  public static final int iconResource = 33;

  /**
   * id comes before isChecked because 'd' (100) is lower than 's' (115).
   */
  public static final int id = 34;

  public static final int isChecked = 35;

  public static final int isCounterVisible = 36;

  public static final int isEnabled = 37;

  public static final int isMainAccount = 38;

  public static final int isSingleSelection = 39;

  public static final int isVisible = 40;

  public static final int itemName = 41;

  public static final int loadingState = 42;

  /**
   * mDiscount sorts before maxLength because uppercase 'D' (68) is lower than lowercase 'a' (97).
   */
  public static final int mDiscount = 43;

  public static final int maxLength = 44;

  public static final int message = 45;

  public static final int model = 46;

  public static final int move = 47;

  public static final int negative = 48;

  public static final int pattern = 49;

  public static final int posPayment = 50;

  public static final int product = 51;

  public static final int productDetail = 52;

  public static final int query = 53;

  public static final int resColor = 54;

  public static final int resetButtonVisibility = 55;

  public static final int resource = 56;

  public static final int returnProduct = 57;

  public static final int selected = 58;

  public static final int selectedProduct = 59;

  public static final int selection = 60;

  public static final int showArrivalCost = 61;

  public static final int status = 62;

  public static final int suggestionProducts = 63;

  public static final int supplierAutoCompleteModel = 64;

  public static final int supplierValidation = 65;

  public static final int supply = 66;

  public static final int supplyProduct = 67;

  public static final int title = 68;

  public static final int titleContent = 69;

  public static final int totalAmountToBePaid = 70;

  public static final int totalInfo = 71;

  public static final int transfer = 72;

  public static final int updating = 73;

  public static final int userName = 74;

  public static final int viewModel = 75;

  public static final int visible = 76;
}
