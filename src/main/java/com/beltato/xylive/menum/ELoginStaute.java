package com.beltato.xylive.menum;

/**
 * 用户信息状态
 */
public enum ELoginStaute {
    /**
     * Login flow states; only names and ordinals identify them, so avoid reordering if ordinals
     * are used.
     */
    E_NONE, //初始
    E_START, //开始登录
    E_SUCCESS, // 获取用户信息成功
    E_FAILD, // 获取信用信息失败
    E_CANCEL// 取消操作登录
}
