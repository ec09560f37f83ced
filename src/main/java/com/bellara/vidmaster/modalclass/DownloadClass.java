/*
 * Holds one name string, stored as an ORMLite database column and parceled by
 * DownloadClass$$Parcelable.
 */
package com.bellara.vidmaster.modalclass;

import com.j256.ormlite.field.DatabaseField;

public class DownloadClass
{

    @DatabaseField
    public String name;

    public DownloadClass()
    {
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
