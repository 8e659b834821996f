/*
 * A plain holder pairing a permission name with its explanation. isRequest starts false and is
 * left to callers to set.
 */
package com.evvario.permission.bean;

/**
 * 一项要申请的权限及申请失败时给用户看的说明
 */
public class PermissionBean {

    public String permission;

    /**
     * 说明文案
     */
    public String desc;

    /**
     * 本次是否申请
     */
    public boolean isRequest;

    public PermissionBean(String permission, String desc) {
        this.permission = permission;
        this.desc = desc;
    }
}
