/*
 * Integer ids by which this module's bindings name their variables and properties. A binding's
 * setVariable compares the given id with these, as
 * ContentNomenclatureQuickProductDetailsBindingImpl does with model. notifyPropertyChanged also
 * takes them. Two modules may give the same name different numbers, so the id must come from this
 * class.
 */
package kz.ixtanor.umag.cabinet.nomenclature;

/**
 * Binding variable ids of this part, 0 to 48 in alphabetical order of their names, the same ids
 * DataBinderMapperImpl.InnerBrLookup turns back into names.
 */
public class BR {
  /**
   * 0 means "every property" and is the field id that the LiveData change handlers accept.
   */
  public static final int _all = 0;

  public static final int canCreateProduct = 1;

  public static final int canObserveArrivalCost = 2;

  public static final int changedHint = 3;

  public static final int collection = 4;

  public static final int command = 5;

  public static final int content = 6;

  public static final int contentText = 7;

  public static final int contentTextResId = 8;

  public static final int contentValue = 9;

  public static final int counter = 10;

  public static final int counterText = 11;

  public static final int date = 12;

  public static final int enabled = 13;

  public static final int endIconDrawable = 14;

  public static final int endIconVisibility = 15;

  public static final int endTextContent = 16;

  public static final int errorTextHint = 17;

  public static final int filters = 18;

  public static final int hasEditPermission = 19;

  public static final int helperText = 20;

  public static final int hideDivider = 21;

  public static final int hint = 22;

  public static final int hintText = 23;

  public static final int iconResource = 24;

  public static final int isChecked = 25;

  public static final int isCounterVisible = 26;

  public static final int isEnabled = 27;

  public static final int isSingleSelection = 28;

  public static final int isVisible = 29;

  public static final int loadingState = 30;

  public static final int maxLength = 31;

  public static final int message = 32;

  /**
   * The one id the quick product details binding accepts in setVariable.
   */
  public static final int model = 33;

  public static final int pattern = 34;

  public static final int productDetail = 35;

  public static final int query = 36;

  public static final int resColor = 37;

  public static final int resetButtonVisibility = 38;

  public static final int resource = 39;

  public static final int selectedProduct = 40;

  public static final int selection = 41;

  public static final int showArrivalCost = 42;

  public static final int suggestionProducts = 43;

  public static final int supplierAutoCompleteModel = 44;

  public static final int supplierValidation = 45;

  public static final int title = 46;

  public static final int viewModel = 47;

  public static final int visible = 48;
}
