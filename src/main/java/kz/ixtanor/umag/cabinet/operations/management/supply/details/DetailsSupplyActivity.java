/*
 * Shows one supply with its purchase, bonus and refund product lists, each in its own tab of a
 * view pager. State lives in a view model and its model, which the layout binds and this activity
 * observes. Supply changes update the consignment controls, the id text and the menu. Total
 * changes retitle the tabs, and view-model flags close the screen or reopen editing. Menu actions
 * and dialog callbacks (edit, delete, confirm draft, consignment paid) are handed back to the view
 * model. Editing opens EditSupplyActivity, and a changed result is fed back through processIntent.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.details;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.animation.AnimRecipes;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.base.BaseValidatorActivity;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityDetailsSupplyBinding;
import kz.ixtanor.umag.cabinet.operations.management.SupplyTab;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.OnConsignmentPaidCallback;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.PayConsignmentDialog;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.total.SupplyTotalPricesDialog;
import kz.ixtanor.umag.cabinet.operations.management.supply.details.list.SupplyDetailsProductListsPA;
import kz.ixtanor.umag.cabinet.operations.management.supply.details.list.SupplyDetailsProductsListRVA;
import kz.ixtanor.umag.cabinet.operations.management.supply.edit.EditSupplyActivity;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;

public class DetailsSupplyActivity extends BaseValidatorActivity implements DeleteDialog.OnDeleteDialogCallback,
        ConfirmationModalDialog.ConfirmationListener, OnConsignmentPaidCallback {

  private DetailsSupplyViewModel viewModel;
  private ActivityDetailsSupplyBinding viewBinding;
  private DetailsSupplyModel model;
  /**
   * Kept in page order: purchase, bonus, refund. The pager adapter receives the list in that
   * order.
   */
  private List<SupplyDetailsProductsListRVA> adapters;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Order matters: the binding needs the model from the view model, and the tabs need the
    // adapters. The observers touch binding views, so they are registered only after the binding
    // exists.
    super.onCreate(savedInstanceState);
    initViewModel();
    setContentView();
    initAdapters();
    initActionBar();
    initTabs();
    observeModel();
    setListeners();
  }

  private void initViewModel() {
    Application application = getApplication();

    ActivityViewModelFactory viewModelFactory = new ActivityViewModelFactory(application, getIntent());
    viewModel = new ViewModelProvider(this, viewModelFactory).get(DetailsSupplyViewModel.class);

    // Cached so the bindings, adapters and observers all use the one model instance held by the
    // view model.
    model = viewModel.model;
  }

  private void setContentView() {
    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_details_supply);
    // Without a lifecycle owner, LiveData values in the layout would not update the bound views.
    viewBinding.setLifecycleOwner(this);

    viewBinding.setModel(model);
  }

  private void initAdapters() {
    adapters = new ArrayList<>();

    SupplyDetailsProductsListRVA purchase = createAdapter(model.purchaseProducts);
    SupplyDetailsProductsListRVA bonus = createAdapter(model.bonusProducts);
    SupplyDetailsProductsListRVA refund = createAdapter(model.refundProducts);

    adapters.add(purchase);
    adapters.add(bonus);
    adapters.add(refund);
  }

  /**
   * The raw return type lets adapters over different product types sit in one list, which is why
   * the unchecked warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  private <SP extends SupplyProduct>SupplyDetailsProductsListRVA createAdapter(ObservableDiffArrayList<SP> supplyProducts) {
    return new SupplyDetailsProductsListRVA<SP>(supplyProducts);
  }

  private void initActionBar() {
    setSupportActionBar(viewBinding.toolbar);

    //noinspection ConstantConditions
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private void initTabs() {
    SupplyDetailsProductListsPA pagerAdapter = new SupplyDetailsProductListsPA(this, adapters);
    viewBinding.viewPager.setAdapter(pagerAdapter);
    viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
  }

  private void observeModel() {
    // The IfNotNull wrapper lets this body skip null supplies, so supply is non-null here.
    model.supply.observe(this, (ObserverUtil.IfNotNull<Supply>) supply -> {
      // Debt is amount minus payment, e.g. 1000 minus 400 gives 600, which counts as debt. A null
      // result or a debt of zero or less means none.
      BigDecimal debt = BigDecimalUtil.subtract(supply.getAmount(), supply.getPayment());
      boolean hasDebt = debt != null && debt.compareTo(BigDecimal.ZERO) > 0;
      invalidateSupplyDetails(supply, hasDebt);
    });
    // Tab titles include item counts, so they are rebuilt whenever the total amount changes.
    model.supplyTotal.observeAmount(this, amount -> updateTabLayoutTitle());

    model.close.observe(this, closeRequested -> {
      if (closeRequested) {
        close();
      }
    });

    // The flag is reset after handling so that a later redelivery of the stored true value does
    // not start editing a second time.
    viewModel.supplyDraftExecuted.observe(this, editRequested -> {
      if (editRequested) {
        editSupply();
        viewModel.supplyDraftExecuted.setValue(false);
      }
    });
  }

  private void invalidateSupplyDetails(Supply supply, boolean isUnpaidSupply) {
    // The consignment block and the execute button appear only for a consignment supply that still
    // has debt; otherwise both are GONE.
    if (supply.getStatus() == SupplyStatus.CONSIGNMENT && isUnpaidSupply) {
      viewBinding.consignmentParams.setVisibility(View.VISIBLE);
      viewBinding.executeButton.setVisibility(View.VISIBLE);
    } else {
      viewBinding.consignmentParams.setVisibility(View.GONE);
      viewBinding.executeButton.setVisibility(View.GONE);
    }

    String supplyId = getString(R.string.supply_details_id, supply.getId());
    viewBinding.supplyId.setText(supplyId);

    // Makes onCreateOptionsMenu run again, so the edit and delete items get their visibility once
    // a supply is known.
    invalidateOptionsMenu();
  }

  private void setListeners() {
    viewBinding.showHideButton.setOnClickListener(view ->
            AnimRecipes.collapseExpandWithTransition(view, viewBinding.detailedInfoLayout));

    // A tap on the toolbar acts like a tap on the show/hide button, toggling the detailed info.
    viewBinding.toolbar.setOnClickListener(view -> viewBinding.showHideButton.performClick());

    viewBinding.info.setOnClickListener(v -> {
      SupplyTotalPricesDialog fragment = SupplyTotalPricesDialog.newInstance(model.getTotalPricesInfo());
      showDialog(fragment, fragment.getTag());
    });

    viewBinding.executeButton.setOnClickListener(v -> tryPayConsignmentSupply());
  }

  private void tryPayConsignmentSupply() {
    // If the view model reports the supply cannot be saved and executed, it shows its warnings and
    // no payment dialog opens.
    if (viewModel.canSaveAndExecuteSupply()) {
      showPayConsignmentDialog();
    } else {
      viewModel.showWarnings();
    }
  }

  public void showPayConsignmentDialog() {
    // Assumes a loaded supply. The execute button is only shown after one arrives, and the dialog
    // is given the amount still left to pay.
    PayConsignmentDialog fragment = PayConsignmentDialog.newInstance(model.supply.getValue().getId(), model.leftToPay.getAmount());
    showDialog(fragment, fragment.getTag());
  }

  @Override
  public void onConsignmentPaid() {
    // The message is sent before the save, and the save reports back through the observed model.
    model.sendMessage(R.string.message_consignment_paid);
    viewModel.saveSupply();
  }

  private void updateTabLayoutTitle() {
    for (int i = 0; i < viewBinding.tabLayout.getTabCount(); i++) {
      TabLayout.Tab tab = viewBinding.tabLayout.getTabAt(i);

      if (tab != null) {
        // Titles come from a resource array indexed by tab position, so the array must have an
        // entry for every tab.
        String[] descriptions = getResources().getStringArray(R.array.supply_list_titles);
        String itemDescription = descriptions[i];

        SupplyTab tabEnum = SupplyTab.getByTabPosition(i);
        ObservableDiffArrayList products = model.getListByTab(tabEnum);
        // The count is appended only to non-empty tabs, e.g. a title with 3 products gets " (3)"
        // after it.
        if (products.size() > 0) {
          itemDescription += " (" + products.size() + ")";
        }
        tab.setText(itemDescription);
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.details_supply, menu);

    // если не получилось найти поставку, то нет смысла устанавливать видимость меню
    if (model.supply.getValue() != null) {
      menu.findItem(R.id.edit_supply).setVisible(viewModel.permissions.canEditSupply());
      menu.findItem(R.id.delete_supply).setVisible(viewModel.permissions.canDeleteSupply());
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.edit_supply) {
      // Editing is refused while the supply has refund products; the user gets an error message
      // instead.
      if (model.refundProducts.isEmpty()) {
        viewModel.editClickEvent();
        editSupply();
      } else {
        model.sendMessage(getString(R.string.message_refund_supply_error));
      }
    } else if (item.getItemId() == R.id.delete_supply) {
      viewModel.deleteClickEvent();
      showDeleteDialog();
    }
    return super.onOptionsItemSelected(item);
  }

  private void editSupply() {
    // Only a DRAFT supply opens in the editor. Any other status gets a dialog offering to turn it
    // back into a draft first.
    if (model.supply.getValue().getStatus() == SupplyStatus.DRAFT) {
      startEditSupply();
    } else {
      showDraftEditOnlyDialog();
    }
  }

  private void startEditSupply() {
    Intent intent = new Intent(this, EditSupplyActivity.class);
    // The editor is started for CHANGE_DOCUMENT, and its result comes back to onActivityResult.
    intent.putExtra("supplyId", model.supply.getValue().getId());
    startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT);
  }

  private void showDraftEditOnlyDialog() {
    // This activity is passed as the listener, so onConfirmed and onConfirmationCanceled receive
    // the user's choice.
    ConfirmationModalDialog fragment =
            ConfirmationModalDialog.Companion.newInstance(
                    getString(R.string.info_notification),
                    getString(R.string.info_supply_edit),
                    getString(R.string.close),
                    getString(R.string.cancel),
                    getString(R.string.info_execute),
                    true,
                    true,
                    false,
                    this);
    showDialog(fragment, fragment.getClass().getCanonicalName());
  }

  @Override
  public void onConfirmed() {
    // Confirming logs the event and then tries to save the supply as a draft. If the view model
    // then sets supplyDraftExecuted, the observer above calls editSupply again, now with DRAFT
    // status.
    viewModel.unprovideEvent();
    viewModel.trySaveSupplyAsDraft();
  }

  @Override
  public void onConfirmationCanceled() {
    viewModel.cancelClickEvent();
  }

  private void showDeleteDialog() {
    DeleteDialog fragment = DeleteDialog.newInstance();
    fragment.show(getSupportFragmentManager(), fragment.getTag());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Only a changed-document result from the editor is handled; cancelled or other results leave
    // the shown supply as is.
    if (requestCode == Keys.RequestCodes.CHANGE_DOCUMENT && resultCode == Keys.ResultCodes.DOCUMENT_CHANGED) {
      processUpdatedSupply(intent);
    }
  }

  private void processUpdatedSupply(Intent intent) {
    // The view model reloads only if the returned intent names a supply id.
    if (intent.hasExtra("supplyId")) {
      viewModel.processIntent(intent);
    }
  }

  @Override
  public void onDeleteItem() {
    // Runs when the delete dialog is confirmed; the view model deletes the supply.
    viewModel.deleteSupply();
  }

  @Override
  public void onBackPressed() {
    // Back goes through close(), the same path as the model's close event.
    close();
  }
}
