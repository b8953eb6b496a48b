/*
 * A tree node that holds article data, its child nodes and an expanded flag that is read and
 * written through isExpanded and setExpanded.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ArticleNode {
    @Expose private ArticleData data;
    /**
     * Starts as an empty list, so hasChildren returns false for a node built without children.
     */
    @Expose private List<ArticleNode> children = new ArrayList<>();
    @Expose private boolean expanded;

    public ArticleData getData() {
        return data;
    }

    public void setData(ArticleData data) {
        this.data = data;
    }

    public List<ArticleNode> getChildren() {
        return children;
    }

    public void setChildren(List<ArticleNode> children) {
        this.children = children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Throws if children was set to null, either through setChildren or by deserialization.
     */
    public boolean hasChildren(){
        return !this.children.isEmpty();
    }
}
