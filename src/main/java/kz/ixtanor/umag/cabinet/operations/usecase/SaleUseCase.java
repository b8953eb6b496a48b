/*
 * Enriches sale, product, agent and custom-field objects by resolving ids against a response's
 * lookup maps, and holds the percent arithmetic for discounted sale products. formatSale,
 * setAgentBalance and setCustomFieldNameAndItemName change the response's own objects in place and
 * return its lists. discount and getDiscountedPrice work in opposite directions: one turns a
 * before and after price into a percentage held within 0..100, and the other applies a percentage
 * to a before price. reCalculateWithPriceType sets prices on copies, and setupSaleInfo builds a
 * one-line title for a sale.
 */
package kz.ixtanor.umag.cabinet.operations.usecase;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;
import kz.ixtanor.umag.cabinet.operations.pojo.Cashier;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleListResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleWithdrawal;
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.AgentBalance;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomField;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.SaleCustomField;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

public class SaleUseCase {

    public List<Sale> formatSale(SaleListResponse saleListResponse) {
        List<Sale> sales = saleListResponse.getSales();
        for (Sale sale : sales) {
            // Each sale's products are found under the sale id, and each product's measure and
            // name come from the product stored under its barcode.
            List<SaleProduct> saleProductList = saleListResponse.getSaleProducts().get(sale.getId());
            for (SaleProduct saleProduct : saleProductList) {
                ProductV2 product = saleListResponse.getProducts().get(saleProduct.getBarcode());
                saleProduct.setMeasure(product.getMeasure());
                saleProduct.setProductName(product.getName());
            }
            sale.setSaleProducts(saleProductList);
            // A cashier is built for every sale from the user found under the sale's user id.
            sale.setCashier(new Cashier(saleListResponse.getUsers().get(sale.getUserId())));
            List<PosPayment> posPayments = saleListResponse.getPosPayments().get(sale.getId());
            StringBuilder accName = new StringBuilder();
            List<String> accNames = new ArrayList<>();
            // Worked example: payments to accounts named Cash, Card and Cash give "Cash, Card". A
            // payment whose payee account is not in the map adds nothing, and a sale with no
            // payments ends with an empty account name.
            if (posPayments != null) {
                for (PosPayment pp : posPayments) {
                    Account account = saleListResponse.getAccounts().get(pp.getPayeeAccountId());
                    if (account != null) {
                        String name = account.getName();
                        // Names are joined with ", " and a repeated name is skipped. The check
                        // compares whole names.
                        if (!accNames.contains(name) && accName.length() > 0) { //comma
                            accName.append(", ");
                            accName.append(name);
                        } else if (!accNames.contains(name)){ //account name
                            accName.append(name);
                        }
                        accNames.add(name);
                    }
                }
            }

            sale.setAccountName(accName.toString());
            // Debt is set only when the map has an entry for this sale; otherwise the sale keeps
            // its existing debt value.
            SaleWithdrawal debt = saleListResponse.getDebts().get(sale.getId());
            if (debt != null) {
                sale.setDebt(debt.getAmount());
            }

            Agent customer = saleListResponse.getCustomers().get(sale.getCustomerId());
            if (customer != null) {
                sale.setCustomerName(customer.getName());
            }
        }
        return sales;
    }

    public List<DiscountedSaleProduct> setProductInfo(List<DiscountedSaleProduct> products, EntityByIdMap<ProductV2> productV2EntityByIdMap) {
        for (DiscountedSaleProduct saleProduct : products) {
            // The barcode is also overwritten with the barcode of the map entry.
            ProductV2 saleProductInfo = productV2EntityByIdMap.get(saleProduct.getBarcode());
            saleProduct.setProductName(saleProductInfo.getName());
            saleProduct.setBarcode(saleProductInfo.getBarcode());
            saleProduct.setMeasure(saleProductInfo.getMeasure());
        }
        return products;
    }

    /**
     * Returns the discount percent as 100 minus after/before × 100, held within 0..100. A null
     * before price gives zero.
     */
    public BigDecimal discount(BigDecimal priceBefore, BigDecimal priceAfter) {
        if (priceBefore == null) {
            return BigDecimal.ZERO;
        }
        // A zero before price cannot be divided by, so the result is zero when both prices are
        // zero and hundred() when only the after price is nonzero.
        if (priceBefore.compareTo(BigDecimal.ZERO) == 0) {
            if (priceAfter.compareTo(BigDecimal.ZERO) == 0) {
                return BigDecimal.ZERO;
            } else {
                return BigDecimalUtil.hundred();
            }
        }
        // The quotient is rounded to 3 places HALF_EVEN. For example, before 200 and after 150
        // give 75.000 and a discount of 25.000. An after price above the before price gives a
        // negative value, which strictDiscount turns into zero.
        BigDecimal discount = new BigDecimal(100).subtract(BigDecimalUtil.hundred().multiply(priceAfter).divide(priceBefore, 3, RoundingMode.HALF_EVEN));
        return strictDiscount(discount);
    }

    /**
     * compareTo ignores scale, so 100.000 counts as equal to hundred(). Only values strictly
     * between 0 and hundred(), or equal to hundred(), pass through unchanged. Zero and negative
     * values return ZERO, and anything larger returns hundred().
     */
    private BigDecimal strictDiscount(BigDecimal discount) {
        if (discount.compareTo(BigDecimal.ZERO) > 0) {
            if (discount.compareTo(BigDecimalUtil.hundred()) > 0) {
                return BigDecimalUtil.hundred();
            }
            return discount;
        }
        return BigDecimal.ZERO;
    }

    /**
     * One percent of the before price is rounded to 4 places HALF_UP before it is multiplied. For
     * example, before 10 and discount 25 give 0.1000 × 25 = 2.5000, so the result is 7.5000. If
     * either argument is null, the result is ZERO.
     */
    public BigDecimal getDiscountedPrice(BigDecimal priceBefore, BigDecimal disoount) {
        if (priceBefore != null && disoount != null) {
            BigDecimal onePercent = priceBefore.divide(BigDecimalUtil.hundred(), 4, RoundingMode.HALF_UP);
            BigDecimal sum = onePercent.multiply(disoount);
            return priceBefore.subtract(sum);
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * для переключения цен на продуктах
     */
    public ArrayList<DiscountedSaleProduct> reCalculateWithPriceType(PriceType priceType, List<DiscountedSaleProduct> saleProductList,
                                                                     EntityByIdMap<ProductStorePrice> productStorePriceMap) {
        // Each product is cloned before its prices change, so the caller's list and its items keep
        // their old prices.
        ArrayList<DiscountedSaleProduct> products = new ArrayList<>();
        for (DiscountedSaleProduct saleProduct : saleProductList) {
            DiscountedSaleProduct product = null;
            try {
                product = saleProduct.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            if (saleProduct.getBarcode() != null) {
                ProductStorePrice productStorePrice = productStorePriceMap.get(saleProduct.getBarcode());
                if (productStorePrice != null) {
                    BigDecimal price = productStorePrice.getSellingPrice();
                    // Every price type other than WHOLE uses the selling price.
                    if (priceType == PriceType.WHOLE) {
                        price = productStorePrice.getWholesalePrice();
                    }
                    // Price and priceBefore are set to the same value, so discount on the copy
                    // gives zero. For example, 80 and 80 give 100 − 100.000 = 0.000, which
                    // strictDiscount returns as ZERO. A product with no barcode, or with no store
                    // price entry, keeps the prices it was cloned with.
                    product.setPrice(price);
                    product.setPriceBefore(price);
                }
            }
            products.add(product);
        }
        return products;
    }

    public List<Agent> setAgentBalance(AgentListResponse agentResponse) {
        List<Agent> agents = agentResponse.getAgents();
        for (Agent agent : agents) {
            // An agent with no balance entry gets a zero balance rather than keeping its previous
            // value.
            AgentBalance balance = agentResponse.getBalances().get(agent.getId());
            if (balance != null) {
                agent.setBalance(balance.getBalance());
            } else {
                agent.setBalance(BigDecimal.ZERO);
            }
        }
        return agents;
    }

    public List<SaleCustomField> setCustomFieldNameAndItemName(SaleResponse saleResponse) {
        List<SaleCustomField> saleCustomFields = saleResponse.getSaleCustomFields();
        for (SaleCustomField saleCustomField : saleCustomFields) {
            // Objects.requireNonNull throws NullPointerException when an id is missing from the
            // name maps. The whole call then fails instead of leaving that name empty.
            saleCustomField.setCustomFieldName(Objects.requireNonNull(saleResponse.getCustomFieldNames().get(saleCustomField.getCustomFieldId())).getName());
            saleCustomField.setCustomFieldItemName(Objects.requireNonNull(saleResponse.getCustomFieldItemNames().get(saleCustomField.getCustomFieldItemId())).getName());
        }
        return saleCustomFields;
    }

    public String setupSaleInfo(Sale sale, String defTitle) {
        if (sale.getReceiptNo() == null) {
            return defTitle;
        } else {
            // With receipt number 12 and amount 1500.5, the result reads "#12, " then the sale
            // date as dd.MM.yyyy, then ", 1500.50 " and the currency short name. The amount is
            // rounded HALF_EVEN, so 2.345 shows as 2.34. The number is formatted with the device's
            // default locale.
            return String.format(Locale.getDefault(),
                "#%d, %s, %s %s",
                    sale.getReceiptNo(),
                    DateFormats.withFormat("dd.MM.yyyy").format(sale.getTime()),
                    sale.getAmount().setScale(2, RoundingMode.HALF_EVEN).toString(),
                    CurrencyLiveData.getInstance().getShortName());
        }
    }
}
