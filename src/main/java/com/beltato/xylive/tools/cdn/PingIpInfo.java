/*
 * Mutable record of one pinged address, filled by CDNUtil's ping helpers. It holds the host
 * string, its round-trip time, line and manufacturer types, a label, its position in the source
 * list and a signal level from filterSignal. Sorting orders entries by ping time, and equality
 * compares only the ip string.
 */
package com.beltato.xylive.tools.cdn;

public class PingIpInfo implements Comparable<PingIpInfo> {
    public String ip;//ip的地址
    public float pingTime;//ping的时间
    public int cdnType; //cdn线路类型
    public int manufacturerType;//cdn厂商类型
    public String name;//标记
    public int index;//获取的数组位置
    public int strong;//信号的强度

    public PingIpInfo() {
    }

    public PingIpInfo(String ip, int index, float pingTime) {
        this.ip = ip;
        this.index = index;
        this.pingTime = pingTime;
    }

    public PingIpInfo(String ip, int index, float pingTime, int manufacturerType) {
        this.ip = ip;
        this.index = index;
        this.pingTime = pingTime;
        this.manufacturerType = manufacturerType;

    }

    /**
     * Subtracts and truncates toward zero, so times less than 1 apart, such as 10.4 and 10.9,
     * compare as equal and keep their relative order under Collections.sort.
     */
    @Override
    public int compareTo(PingIpInfo another) {
        return (int) (this.pingTime - another.pingTime);
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof PingIpInfo) {
            PingIpInfo rhs = (PingIpInfo) o;
            if (this.ip.equals(rhs.ip)) {
                return true;
            }

            return false;
        }
        return super.equals(o);
    }
}
