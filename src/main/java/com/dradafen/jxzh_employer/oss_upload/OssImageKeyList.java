/*
 * Response payload of the multiple-upload endpoint: the keys of the stored objects, read and
 * written through getObjectKey and setObjectKey.
 */
package com.dradafen.jxzh_employer.oss_upload;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class OssImageKeyList {
    public List<String> objectKeys;

    public List<String> getObjectKey() {
        return objectKeys;
    }

    public void setObjectKey(List<String> objectKeys) {
        this.objectKeys = objectKeys;
    }
}
