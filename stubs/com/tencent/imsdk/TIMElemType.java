// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): the served build is native and does not load here.
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Image, Sound
}
