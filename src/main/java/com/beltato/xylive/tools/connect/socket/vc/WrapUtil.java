/*
 * Builds and parses the frame layout: head byte 0x02, two protocol-number bytes, a command byte, a
 * little-endian two-byte payload length, the payload bytes and tail byte 0x03. getWrapInfoBytes
 * fills in the length field of the given WrapInfo and returns the whole frame. parseToWrapInfo
 * reads the first frame found in an array.
 */
package com.beltato.xylive.tools.connect.socket.vc;

import android.text.TextUtils;

import com.beltato.xylive.tools.connect.socket.bean.WrapInfo;

import java.io.UnsupportedEncodingException;

public class WrapUtil {
    public static byte FIXED_HEAD = (byte) 0x02;
    public static byte FIXED_TAIL = (byte) 0x03;


    public static byte[] getWrapInfoBytes(WrapInfo info){
        int dataLength;
        // Null or empty data is replaced by "" on the passed object, so callers see info.data
        // changed after the call.
        if (!TextUtils.isEmpty(info.data)){
            dataLength = info.data.getBytes().length;
        }else {
            dataLength = 0;
            info.data = "";
        }
        info.dataLength[0] = ((byte)(dataLength % 256));
        info.dataLength[1] = ((byte)( dataLength / 256));
        // Seven fixed bytes plus the payload: data "abc" gives a 10-byte frame with length bytes 3
        // and 0.
        byte[] dataBytes = new byte[7 + dataLength];
        int index = 0;
        System.arraycopy(new byte[]{FIXED_HEAD}, 0, dataBytes, index, new byte[]{FIXED_HEAD}.length);
        index+= new byte[]{FIXED_HEAD}.length;
        System.arraycopy(info.wrapNo, 0, dataBytes, index, info.wrapNo.length);
        index+= info.wrapNo.length;
        System.arraycopy(new byte[]{info.cmdType}, 0, dataBytes, index, new byte[]{info.cmdType}.length);
        index+= new byte[]{info.cmdType}.length;

        System.arraycopy(info.dataLength, 0, dataBytes, index, info.dataLength.length);
        index+= info.dataLength.length;
        if (!TextUtils.isEmpty(info.data)){
            System.arraycopy(info.data.getBytes(), 0, dataBytes, index, dataLength);
            index+= dataLength;
        }
        System.arraycopy(new byte[]{FIXED_TAIL}, 0, dataBytes, index, new byte[]{FIXED_TAIL}.length);
        index+= new byte[]{FIXED_TAIL}.length;
        return dataBytes;
    }
    public static WrapInfo parseToWrapInfo(byte[] data){
        if (data == null || data.length == 0){
            return null;
        }
        int startIndex = -1;
        int endIndex = -1;
        for (int i = 0; i < data.length; i++) {
            if (data[i] == FIXED_HEAD && startIndex < 0){
                startIndex = i;
            }else if (data[i] == FIXED_TAIL && startIndex >= 0){
                endIndex = i;
                break;
            }
        }
        WrapInfo wrapInfo = new WrapInfo();
        // Returns null only for null or empty input; otherwise a WrapInfo always comes back, with
        // default fields when no head and tail pair at least six bytes apart is found.
        if (startIndex > -1 && endIndex > -1 && endIndex - startIndex > 5){
            wrapInfo.wrapNo[0] = data[startIndex + 1];
            wrapInfo.wrapNo[1] = data[startIndex + 2];
            wrapInfo.cmdType = data[startIndex + 3];
            wrapInfo.dataLength[0] = data[startIndex + 4];
            wrapInfo.dataLength[1] = data[startIndex + 5];
            int length = (wrapInfo.dataLength[0] & 0xFF) + (wrapInfo.dataLength[1] & 0xFF) * 256;
            // The payload length comes from the header, not from where the tail was found, and
            // must fit between index startIndex + 6 and the end of the array; otherwise data stays
            // null. For 02 00 00 05 02 00 'h' 'i' 03, the length is 2 and data is "hi".
            if (length > 0 && length <= data.length - (startIndex + 6)){
                byte[] result = new byte[length];
                for (int i = 0; i < result.length; i++) {
                    // length comes from the frame header and was checked against the array
                    // size above.
                    result[i] = data[startIndex + 6 + i];
                }
                try {
                    wrapInfo.data = new String(result , "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return wrapInfo;
    }

}
