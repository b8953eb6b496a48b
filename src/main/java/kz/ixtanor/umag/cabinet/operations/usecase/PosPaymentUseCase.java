/*
 * Fills display fields on a sale's POS payments and derives new payment objects from a sale
 * response. setUserAndAccountName resolves ids against the response's account and user maps,
 * cleanData copies a payment down to four fields, and createBonusPayment builds a payment from the
 * sale's withdrawal.
 */
package kz.ixtanor.umag.cabinet.operations.usecase;

import java.util.List;

import kz.ixtanor.umag.cabinet.operations.pojo.Cashier;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleWithdrawal;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

public class PosPaymentUseCase {

    public List<PosPayment> setUserAndAccountName(SaleResponse saleResponse) {
        List<PosPayment> posPayments = saleResponse.getPosPayments();
        // Entries are changed in place, so the list returned is the same list the response holds.
        for (PosPayment posPayment : posPayments) {
            posPayment.setAccountName(saleResponse.getAccounts().get(posPayment.getPayeeAccountId()).getName());

            // A payment without a user id keeps whatever cashier it already had, and no user
            // lookup is made.
            if (posPayment.getUserId() != null) {
                User user = saleResponse.getUsers().get(posPayment.getUserId());
                posPayment.setCashier(new Cashier(user));
            }
        }
        return posPayments;
    }

    public PosPayment cleanData(PosPayment posPayment) {
        PosPayment cleanedPayment = new PosPayment();
        cleanedPayment.setId(posPayment.getId());
        // The payee account id goes into the plain account id field, and every field not copied
        // keeps the new object's default.
        cleanedPayment.setAccountId(posPayment.getPayeeAccountId());
        cleanedPayment.setTime(posPayment.getTime());
        cleanedPayment.setAmount(posPayment.getAmount());
        return cleanedPayment;
    }

    public PosPayment createBonusPayment(SaleResponse saleResponse) {
        SaleWithdrawal saleWithdrawal = saleResponse.getSaleWithdrawal();
        PosPayment bonusPayment = new PosPayment();
        bonusPayment.setAmount(saleWithdrawal.getAmount());
        // Only the payer side is filled, from the withdrawal's agent account, and the time comes
        // from the sale rather than the withdrawal.
        bonusPayment.setPayerAccountId(saleWithdrawal.getAgentAccountId());
        bonusPayment.setId(0L);
        bonusPayment.setIsSaleWithdrawal(-1L);
        bonusPayment.setTime(saleResponse.getSale().getTime());
        return bonusPayment;
    }

}
