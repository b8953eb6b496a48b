/*
 * Room type converters that store an AccountType column as its toString() text and read it back
 * with valueOf; null passes through unchanged in both directions.
 */
package kz.ixtanor.umag.cabinet.finances.db.converter;

import androidx.room.TypeConverter;

import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType;

public class AccountTypeConverter {
    @TypeConverter
    public static String toString(AccountType type){
        return type == null ? null : type.toString();
    }

    @TypeConverter
    public static AccountType toAccountType(String stringValue){
        return stringValue == null ? null : AccountType.valueOf(stringValue);
    }
}
