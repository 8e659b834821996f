/*
 * Products request that adds a long type code to the parent's user fields.
 */
package com.beltato.xylive.bean.request;

public class ProductsReqInfo extends BaseUserInfoRequestInfo {
    public long TypeCode;
}
