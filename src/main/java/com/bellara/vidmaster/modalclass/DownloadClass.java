package com.bellara.vidmaster.modalclass;

import f.k.a.d.e_2;

/**
 * Holds one name; the public no-argument constructor is what DownloadClass$$Parcelable.read
 * instantiates.
 */
public class DownloadClass
{

    @e_2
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
