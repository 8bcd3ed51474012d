/*
 * One city entry for the index bar, holding a display name and a numeric code; the name also
 * serves as the index target.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class CityItem extends BaseIndexPinyinBean
{
    private String name;
    private long code;


    public long getCode()
    {
        return code;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public String getTarget()
    {
        return name;
    }

    /**
     * Returns this so the name can be chained after construction, unlike setCode.
     */
    public CityItem setName(String name)
    {
        this.name = name;
        return this;
    }

    public void setCode(long code)
    {
        this.code = code;
    }
}
