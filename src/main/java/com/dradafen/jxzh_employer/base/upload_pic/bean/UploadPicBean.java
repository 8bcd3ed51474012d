/*
 * Gson fills this from the upload answer's data; getObjectKey returns null if the field is absent.
 */
package com.dradafen.jxzh_employer.base.upload_pic.bean;

/**
 * The data of an upload answer: the object key the server stored the file under.
 */
public class UploadPicBean {

    private String objectKey;

    public String getObjectKey() {
        return objectKey;
    }
}
