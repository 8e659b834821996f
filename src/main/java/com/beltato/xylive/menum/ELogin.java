package com.beltato.xylive.menum;

/**
 * Plain enum with no codes; the ordinal follows declaration order, so reordering changes
 * ordinal().
 */
public enum ELogin {
    E_SINA,//微博
    E_WEIXI,//微信
    E_QQ,//QQ
}
