/*
 * Null-safe emptiness checks for any List: null counts as empty, so isNotEmpty is true only for a
 * non-null list with at least one element.
 */
package com.dradafen.jxzh_employer.base.utils;

import java.util.List;

public class ListUtils {

    public static boolean isEmpty(List list){
        if(null == list){
            return true;
        }else{
            if(list.isEmpty()){
                return true;
            }else{
                return false;
            }
        }
    }

    public static boolean isNotEmpty(List list){
        return !isEmpty(list);
    }

}
