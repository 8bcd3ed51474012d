/*
 * Index-bar entry for a header row that carries a list of city names. Its suspension tag and base
 * index tag are supplied directly instead of being derived from a name.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class CityHeader extends BaseIndexPinyinBean
{
    private List<String> cityNames;

    private String suspensionTag;

    public CityHeader()
    {
    }

    public CityHeader(List<String> cityNames, String suspensionTag, String baseIndexTag)
    {
        this.cityNames = cityNames;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(baseIndexTag);
    }

    public List<String> getCityNames()
    {
        return cityNames;
    }

    @Override
    public String getSuspensionTag()
    {
        return suspensionTag;
    }

    @Override
    public String getTarget()
    {
        // No target text, since the header is not indexed by a name.
        return null;
    }

    @Override
    public boolean isNeedToPinyin()
    {
        // Reported as not needing pinyin conversion, which fits the null target; its index tag
        // comes from the constructor.
        return false;
    }
}
