/*
 * Response payload of the single-image upload endpoint, holding the stored object's key; @Keep
 * stops code shrinking from removing it.
 */
package com.dradafen.jxzh_employer.oss_upload;

import android.support.annotation.Keep;

@Keep
public class OssImageKey {
    public String objectKey;

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}
