// Stand-in for the SuspensionIndexBar library (not served): an item indexed by the pinyin of its target text.
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /** Whether the target text is converted to pinyin to find the index tag (false for fixed headers). */
    public boolean isNeedToPinyin() {
        return true;
    }

    /** The text to index, e.g. a city name. */
    public abstract String getTarget();
}
