/*
 * Binds agents into customer item rows of a RecyclerView and defines how two agent lists are
 * compared. Each row shows its agent through the binding model, and the debt view is hidden for
 * suppliers. AgentsListModel supplies AgentsListDiffUtil, so changes in list content are judged by
 * the rules below.
 */
package kz.ixtanor.umag.cabinet.organizations.main.agent;

import android.text.TextUtils;
import android.view.View;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.databinding.ItemCustomerBinding;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class AgentsListRVA extends SingleViewTypeDiffRVA<Agent, ItemCustomerBinding> {

    public AgentsListRVA(ObservableDiffArrayList<Agent> collection) {
        super(collection);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemCustomerBinding binding, Agent agent) {
        binding.setModel(agent);
        if (agent.getType() == Agent.AgentType.SUPPLIER)
            binding.customerHasDebt.setVisibility(View.GONE);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_customer;
    }

    public static class AgentsListDiffUtil extends DiffCallback<Agent> {
        /**
         * Scratch results that are overwritten on each areContentsTheSame call; they carry nothing
         * from one call to the next.
         */
        private boolean hasSameName, hasSameContact, hasSameBalance, hasSameDeletedFlag, hasSameCashBackBalance;

        @Override
        protected boolean areItemsTheSame(Agent oldItem, Agent newItem) {
            // Identity is the agent id, so a renamed agent is still treated as the same row.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        protected boolean areContentsTheSame(Agent oldItem, Agent newItem) {
            hasSameName = TextUtils.equals(oldItem.getName(), newItem.getName());
            hasSameContact = TextUtils.equals(oldItem.getPhone(), newItem.getPhone());
            hasSameBalance = BigDecimalUtil.equals(oldItem.getBalance(), newItem.getBalance());
            hasSameDeletedFlag = oldItem.isDeleted() == newItem.isDeleted();
            hasSameCashBackBalance = BigDecimalUtil.equals(oldItem.getCashbackBalance(), newItem.getCashbackBalance());
            return hasSameName && hasSameContact && hasSameBalance && hasSameDeletedFlag && hasSameCashBackBalance;
        }
    }
}
