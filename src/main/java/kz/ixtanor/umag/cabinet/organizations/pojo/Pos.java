package kz.ixtanor.umag.cabinet.organizations.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A point of sale of the store. The virtual one is the cabinet's own. Auto-complete fields show
 * it by name. Its cash account is the one its shifts' reports count; a deleted one still shows in
 * old shift reports.
 */
@Getter
@Setter
public class Pos implements Serializable {
    @Expose
    private Long id;
    @Expose
    private String name;
    @Expose
    private boolean virtual;
    @Expose
    private Long accountId;
    @Expose
    private boolean deleted;

    @Override
    public String toString() {
        return name;
    }
}
