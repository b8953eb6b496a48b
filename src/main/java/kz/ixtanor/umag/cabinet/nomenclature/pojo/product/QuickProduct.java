/*
 * A named node that may point to a parent QuickProduct, forming a parent chain. equals and
 * hashCode take identity from the Integer id.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class QuickProduct implements Serializable
{
    @Expose
    private Integer         id;
    @Expose
    private String          name;
    @Expose
    private QuickProduct    parent;


    /**
     * Leaves id null, so until setId is called the instance equals nothing, itself included, and
     * hashes by identity.
     */
    public QuickProduct(String name, QuickProduct parent)
    {
        this.name   = name;
        this.parent = parent;
    }

    public QuickProduct(Integer id, String name)
    {
        this.id     = id;
        this.name   = name;
    }


    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public QuickProduct getParent()
    {
        return parent;
    }

    public void setParent(QuickProduct parent)
    {
        this.parent = parent;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }


    @Override
    public String toString()
    {
        // Replaces a null name with an empty string in the field itself, so after toString runs,
        // getName() returns "" rather than null.
        if(name == null)
            name = "";
        return name;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null)
            return false;
        if(!(obj instanceof QuickProduct))
            return false;
        Integer objId = ((QuickProduct) obj).id;

        // A match needs a non-null id on the other object equal to this id; instanceof lets
        // subclass instances match too.
        if(objId != null && objId.equals(this.id))
            return true;
        else
            return false;
    }

    @Override
    public int hashCode()
    {
        // Falls back to the identity hash when id is null, consistent with equals, which never
        // matches such an instance.
        return id != null ? id.hashCode() : super.hashCode();
    }
}
