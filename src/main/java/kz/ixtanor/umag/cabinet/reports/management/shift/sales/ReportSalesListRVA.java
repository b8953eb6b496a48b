/*
 * Binds each sale row of a shift sales report and fills in its payment type and customer from
 * three lookup tables that the caller sets after construction. For a sale with an id, the adapter
 * finds that sale's POS payments by sale id and turns a single payment's payee account into a cash
 * label or the account name. It also turns the sale's customer id into an agent name. The nested
 * diff callback decides when two rows are the same sale and when a row must be rebound.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.sales;

import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.pelnera.android.umag.pojos.dto.ListByIdMap;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportSalesBinding;

public class ReportSalesListRVA extends SingleViewTypeDiffRVA<Sale, ItemReportSalesBinding> {
    /**
     * Payment lists keyed by sale id, read during binding and replaced as a whole by
     * setPosPayments.
     */
    private ListByIdMap<PosPayment> posPayments = new ListByIdMap<>();
    private EntityByIdMap<Account> accounts = new EntityByIdMap<>();
    private EntityByIdMap<Agent> agents = new EntityByIdMap<>();

    public ReportSalesListRVA(ObservableDiffArrayList<Sale> list) {
        super(list);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_report_sales;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, ItemReportSalesBinding binding, Sale item) {
        binding.setShiftReport(item);
        // A sale without an id only gets the shift-report binding variable, and the type and
        // customer views keep whatever text they already held.
        if (item != null && item.getId() != null) {
            List<PosPayment> payments = posPayments.get(item.getId());
            // Debt is the default and stays when no payment list exists for the sale; one payment
            // resolves to cash or an account name, and any other size, including an empty list,
            // shows mixed.
            binding.type.setText(R.string.payment_type_debt);
            if (payments != null && payments.size() == 1) {
                for (PosPayment payment : payments) {
                    if (payment != null) {
                        Account account = accounts.get(payment.getPayeeAccountId());
                        if (account != null) {
                            // Both POS and custom-cash accounts show the generic cash label, and
                            // the string type is compared to the enum constant names; any other
                            // type shows the account's own name.
                            if (account.getType().equals(AccountType.POS.name()) || account.getType().equals(AccountType.CUSTOM_CASH.name())) {
                                binding.type.setText(R.string.payment_type_cash);
                            } else {
                                binding.type.setText(account.getName());
                            }
                        }

                    }
                }
            } else if (payments != null) {
                binding.type.setText(R.string.payment_type_mixed);
            }
            // A customer id with no matching agent falls back to the retail-customer label.
            Agent agent = agents.get(item.getCustomerId());
            if (agent != null) {
                binding.customer.setText(agent.getName());
            } else {
                binding.customer.setText(R.string.rozn);
            }
        }
    }

    /**
     * Only swaps the reference without asking for a rebind, so rows already on screen keep their
     * old labels until they are bound again.
     */
    public void setPosPayments(ListByIdMap<PosPayment> posPayments) {
        this.posPayments = posPayments;
    }

    public void setAccounts(EntityByIdMap<Account> accounts) {
        this.accounts = accounts;
    }

    public void setAgents(EntityByIdMap<Agent> agents) {
        this.agents = agents;
    }

    public static class SalesDiffCallback extends DiffCallback<Sale> {
        @Override
        protected boolean areContentsTheSame(Sale oldItem, Sale newItem) {
            // Receipt numbers match only when both are non-null and equal, so two sales without
            // receipt numbers always count as changed and are rebound.
            boolean receiptNoTheSame = oldItem.getReceiptNo() != null && newItem.getReceiptNo() != null && oldItem.getReceiptNo().equals(newItem.getReceiptNo());
            boolean amountTheSame = oldItem.getAmount().equals(newItem.getAmount());
            boolean timeTheSame = oldItem.getTime().equals(newItem.getTime());
            boolean userIdTheSame = oldItem.getUserId().equals(newItem.getUserId());
            boolean posIdTheSame = oldItem.getPosId().equals(newItem.getPosId());
            return receiptNoTheSame &&
                    amountTheSame &&
                    timeTheSame &&
                    userIdTheSame &&
                    posIdTheSame;
        }

        @Override
        protected boolean areItemsTheSame(Sale oldItem, Sale newItem) {
            // Row identity is the sale id alone; the content check above then decides whether the
            // row needs a rebind.
            return oldItem.getId().equals(newItem.getId());
        }
    }
}
