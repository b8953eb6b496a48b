package kz.ixtanor.umag.cabinet.operations.usecase;

import java.util.List;

import kz.ixtanor.umag.cabinet.operations.pojo.Cashier;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleWithdrawal;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

public class PosPaymentUseCase {

    /**
     * Fills account name and cashier on the response's own list and returns that same list. Every
     * payee account id must be in the accounts map, or getName() throws NullPointerException.
     * Payments without a user id get no cashier.
     */
    public List<PosPayment> setUserAndAccountName(SaleResponse saleResponse) {
        List<PosPayment> posPayments = saleResponse.getPosPayments();
        for (PosPayment posPayment : posPayments) {
            posPayment.setAccountName(saleResponse.getAccounts().get(posPayment.getPayeeAccountId()).getName());

            if (posPayment.getUserId() != null) {
                User user = saleResponse.getUsers().get(posPayment.getUserId());
                posPayment.setCashier(new Cashier(user));
            }
        }
        return posPayments;
    }

    /**
     * Copies only id, time, amount and the payee account id, which goes into accountId. All other
     * fields keep the new object's defaults.
     */
    public PosPayment cleanData(PosPayment pp) {
        PosPayment cleanedPp = new PosPayment();
        cleanedPp.setId(pp.getId());
        cleanedPp.setAccountId(pp.getPayeeAccountId());
        cleanedPp.setTime(pp.getTime());
        cleanedPp.setAmount(pp.getAmount());
        return cleanedPp;
    }

    /**
     * Requires a sale withdrawal in the response. Its agent account becomes the payer, and the
     * time comes from the sale.
     */
    public PosPayment createBonusPayment(SaleResponse saleResponse) {
        SaleWithdrawal sw = saleResponse.getSaleWithdrawal();
        PosPayment pp = new PosPayment();
        pp.setAmount(sw.getAmount());
        pp.setPayerAccountId(sw.getAgentAccountId());
        pp.setId(0L);
        pp.setIsSaleWithdrawal(-1L);
        pp.setTime(saleResponse.getSale().getTime());
        return pp;
    }

}
