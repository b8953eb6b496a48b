/*
 * A stored store row with its group, company and currency details, all non-null.
 */
package kz.ixtanor.umag.cabinet.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no table name given, the table takes the class name, which the DAO's userstore queries
 * match. store_id is the key, so a REPLACE insert overwrites an existing row with the same id.
 */
@Entity
data class UserStore(
    @PrimaryKey
    @ColumnInfo(name = "store_id")
    val storeId: Long,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "store_group_id")
    val storeGroupId: Long,
    @ColumnInfo(name = "company_id")
    val companyId: Long,
    @ColumnInfo(name = "currency_id")
    val currencyId: Long,
    @ColumnInfo(name = "currency_code")
    val currencyCode: String,
    @ColumnInfo(name = "currency_long_name")
    val currencyLongName: String,
    @ColumnInfo(name = "currency_short_name")
    val currencyShortName: String,
    @ColumnInfo(name = "currency_symbol")
    val currencySymbol: String
)
