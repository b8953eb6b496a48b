/*
 * Binding helpers that show a debt marker and pick an amount colour for an agent. Only a negative
 * balance on a non-supplier agent counts as debt.
 */
package kz.ixtanor.umag.cabinet.organizations.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AgentBindingAdapter {

    // A null agent leaves the view untouched, while a supplier or a missing balance hides it.
    // Example: a balance of -150 shows the view, and a balance of 0 or 20 hides it.
    public static void setDebtState(final TextView view, final Agent agent) {
        if (agent == null) {
            return;
        }
        if (agent.getBalance() == null || agent.getType() == Agent.AgentType.SUPPLIER) {
            view.setVisibility(View.GONE);
            return;
        }
        if (agent.getBalance().compareTo(BigDecimal.ZERO) < 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    // Unlike setDebtState, a null agent still resets the colour to primary black. A null balance
    // counts as no debt, so only negative balances of non-suppliers turn red.
    public static void setAmountTextColor(final TextView tv, final Agent agent) {
        if (agent == null || agent.getType() == Agent.AgentType.SUPPLIER) {
            tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.text_black_primary));
        } else {
            final BigDecimal balance = agent.getBalance();
            final boolean hasDebt = balance != null && balance.compareTo(BigDecimal.ZERO) < 0;
            tv.setTextColor(ContextCompat.getColor(tv.getContext(), hasDebt ? R.color.colorItemStateRed : R.color.text_black_primary));
        }
    }

}
