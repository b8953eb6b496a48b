package kz.ixtanor.umag.cabinet.reports.pojo.dash.doc;

import com.google.gson.annotations.Expose;

/**
 * A recently changed document of the dashboard; store is the name of the store it belongs to.
 */
public class Document {
    @Expose private Long id;
    @Expose private String name;
    @Expose private String store;
    @Expose private DocumentStatus status;
    @Expose private DocumentType type;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStore() {
        return store;
    }

    public DocumentStatus getStatus() {
        return status;
    }

    public DocumentType getType() {
        return type;
    }
}
