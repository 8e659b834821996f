/*
 * Reassembles frames from a byte stream. Each rxdData call appends the new bytes to a 40960-byte
 * buffer, drops anything before the first head byte, and returns at most one complete frame as a
 * WrapInfo, keeping the rest for later calls. When no head byte is present, the buffered bytes are
 * kept unchanged. A call with length 0 appends nothing and only retries parsing, which lets a
 * caller drain several frames already buffered.
 */
package com.beltato.xylive.tools.connect.socket.vc;

import com.beltato.xylive.tools.connect.socket.bean.WrapInfo;
import com.beltato.xylive.tools.utils.CLog;

import java.io.UnsupportedEncodingException;

public class ReceiveModel implements IReceiveModel {

    private byte []temp;
    private int nTempLen = 0;
    private final static int TEMP_LENGTH = 10 * 4096;


    public ReceiveModel() {
        temp = new byte[TEMP_LENGTH];
        nTempLen = 0;
    }

    public WrapInfo rxdData(byte[] data, int len){

        WrapInfo wrapInfo = null;

        // When the chunk does not fit in the free space, it is discarded whole and null is
        // returned, even if the buffer already holds a complete frame.
        if (len > TEMP_LENGTH - nTempLen ) {
            return wrapInfo;
        }

        if (len > 0) {
            System.arraycopy(data, 0, temp, nTempLen, len);
            nTempLen += len;
        }

        // 查找包头
        int nStart = -1;
        for (int i=0; i < nTempLen; i++) {
            if (temp[i] == WrapUtil.FIXED_HEAD) {
                nStart = i;
                break;
            }
        }

        if (nStart >= 0) {
            if (nStart > 0) {
                // 删除包头之前的数据
                System.arraycopy(temp, nStart, temp, 0, nTempLen - nStart);
                nTempLen -= nStart;
            }

            // 判断是否构成包
            if (nTempLen < 2 + 1 + 2 + 2) {
                return wrapInfo;
            }
            // The length is little-endian: temp[4] = 0x2C and temp[5] = 0x01 give 44 + 256 = 300.
            int len2 =  temp[4] & 0xFF;
            len2+= (temp[5] & 0xFF) * 256;
            // A full frame needs 6 + len2 + 1 bytes; with len2 = 3 that is 10.
            if (nTempLen >= 1+2+1+2 + len2 + 1) {// 构成完成包
                // If the tail byte does not match, the head byte is dropped so the next call scans
                // for a later head.
                if (temp[1+2+1+2 + len2] == WrapUtil.FIXED_TAIL) {
                    // 获取本包
                    wrapInfo = new WrapInfo();
                    wrapInfo.wrapNo[0] = temp[1];
                    wrapInfo.wrapNo[1] = temp[2];
                    wrapInfo.cmdType =   temp[3];

                    wrapInfo.dataLength[0] = temp[4];
                    wrapInfo.dataLength[1] = temp[5];

                    byte []data2 = new byte[0];
                    if (len2 > 0) {
                        data2 = new byte[len2];
                        System.arraycopy(temp, + 1+2+1+2, data2, 0, data2.length);
                    }


                    // 删除包
                    System.arraycopy(temp, 1+2+1+2 + len2 + 1, temp, 0, nTempLen - (1+2+1+2 + len2  +1));
                    nTempLen -= (1+2+1+2 + len2 + 1);

                    if (len2 > 0){
                        try {
                            wrapInfo.data = new String(data2, "utf-8");
                            CLog.e("read", wrapInfo.data);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    System.arraycopy(temp, 1, temp, 0, nTempLen - 1);
                    nTempLen -= 1;
                }
            }
        }
        return wrapInfo;
    }

}
