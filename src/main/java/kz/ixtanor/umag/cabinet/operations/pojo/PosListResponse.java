/*
 * Gson-mapped response listing POS entries together with Webkassa POS data and accounts, each held
 * in an EntityByIdMap so that related entries can be looked up by id. It only exposes getters.
 */
package kz.ixtanor.umag.cabinet.operations.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.ixtanor.umag.cabinet.organizations.pojo.Pos;
import kz.ixtanor.umag.cabinet.organizations.pojo.WebkassaPos;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class PosListResponse implements Serializable {

  @Expose
  private List<Pos> poses;
  /**
   * Supplementary data sits beside the list instead of inside each Pos.
   */
  @Expose
  private EntityByIdMap<WebkassaPos> webkassaPos;
  @Expose
  private EntityByIdMap<Account> accounts;

  public List<Pos> getPoses() {
    return poses;
  }

  public EntityByIdMap<WebkassaPos> getWebkassaPos() {
    return webkassaPos;
  }

  public EntityByIdMap<Account> getAccounts() {
    return accounts;
  }
}
