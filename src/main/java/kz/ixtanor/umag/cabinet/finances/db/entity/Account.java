package kz.ixtanor.umag.cabinet.finances.db.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.TypeConverters;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.finances.db.converter.AccountTypeConverter;
import kz.ixtanor.umag.cabinet.nomenclature.db.BigDecimalConverter;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType;

/**
 * The Account table of UmagDatabase, as Migration34 and Migration56 create it: the fields of the
 * organizations Account, localId the primary key, a unique index on the server id. AccountDao
 * reads and writes its rows as organizations Accounts.
 */
@Entity(tableName = "Account", primaryKeys = "localId", indices = {@Index(value = "id", unique = true)})
@TypeConverters({AccountTypeConverter.class, BigDecimalConverter.class})
public class Account extends kz.ixtanor.umag.cabinet.organizations.pojo.account.Account {
    public Account(Long localId, Long id, String name, Long agentId, Boolean deleted, Boolean visibleToPos, Long cashbackRate, Long bankFeeRate, Long storeId, BigDecimal cash, Boolean allowNegative, AccountType type,
            Boolean autoWithdrawalAllowed, String cardLastFour, String cardType) {
        super(localId, id, name, agentId, deleted, visibleToPos, cashbackRate, bankFeeRate, storeId, cash, allowNegative, type, autoWithdrawalAllowed, cardLastFour, cardType);
    }
}
