/*
 * Static helpers for choosing CDN addresses: pingHost runs one shell ping per host and returns its
 * round-trip time as text, and the minConnHost methods turn those times into the fastest index, a
 * sorted top-three PingIpInfo list, or refreshed ping times on existing entries. The Observable
 * variants do this pinging on an Rx scheduler rather than the caller's thread. Other helpers
 * filter a CDNInfo's lines by type into an IP list, drop repeated IPs, grade ping times into
 * levels 0 to 2, rewrite URLs with a node id, and pick the main CDNNewInfo entry. The pinging
 * loops here skip any host whose result does not parse.
 */
package com.beltato.xylive.tools.cdn;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.util.CmdUtil;
import com.zalrezo.util.DateUtil;
import com.zalrezo.util.StringUtil;
import com.beltato.xylive.bean.cdn.CDNInfo;
import com.beltato.xylive.bean.cdn.CDNLineInfo;
import com.beltato.xylive.bean.cdn.CDNNewInfo;
import com.beltato.xylive.menum.ECDNType;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * cdn工具类
 */
public class CDNUtil {

    /**
     * 在IP集合中获得ping时间最短的ip的下标
     */
    public static int minConnHost(List<String> iplist) {
        // The start time only feeds the log line below, which reports how long all the pings took
        // together.
        long tratsTime = System.currentTimeMillis();
        int len = iplist.size();
        int index = 0;
        // The index stays 0 when no ping parses, so an empty or all-failing list returns 0, not
        // -1. Because only a strictly smaller time replaces min, hosts with equal times keep the
        // earlier index.
        float min = Float.MAX_VALUE;

        for (int i = 0; i < len; i++) {
            try {
                String ip = iplist.get(i);
                // pingHost returns an empty string on any failure, and Float.valueOf("") throws
                // NumberFormatException, so the catch below skips that host.
                float tm = Float.valueOf(pingHost(ip));

                if (tm < min) {
                    min = tm;
                    index = i;
                }
            } catch (Exception e) {
            }
        }

        CLog.e("CDNManager", "获取最佳ip所花费的时间=" + DateUtil.testDate(tratsTime));
        return index;
    }

    /**
     * 返回列表结果
     */
    public static Observable minConnHostTaskList(final List<String> iplist, final int type) {
        // Emits the input list once and maps it to minConnHostList's sorted, trimmed result. A
        // list that Util.isCollectionEmpty reports empty maps to null instead. Subscription and
        // delivery both run on RxjavaHelp's subscribe scheduler.
        return Observable.just(iplist).map(new Func1<List<String>, List<PingIpInfo>>() {
            @Override
            public List<PingIpInfo> call(List<String> iplist) {
                if (!Util.isCollectionEmpty(iplist)) {
                    return minConnHostList(iplist, type);
                }
                return null;
            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .observeOn(RxjavaHelp.getSubscribeOnSchedule());//指定 subscribe() 发生在线程
    }

    /**
     * 返回列表结果
     */
    public static List<PingIpInfo> minConnHostList(List<String> iplist, int type) {
        List<PingIpInfo> list = new ArrayList<>();
        int len = iplist.size();
        for (int i = 0; i < len; i++) {
            try {
                String ip = iplist.get(i);//ip地址
                float tm = Float.valueOf(pingHost(ip));//ping的时间
                // i records the host's position in the input list and survives the sort below.
                PingIpInfo info = new PingIpInfo(ip, i, tm);
                info.manufacturerType = type;
                // Maps the manufacturer type to a line type: E_WS gives 1, E_BSY gives 2 and E_HW
                // gives 1004; any other type leaves cdnType at 0.
                if (type == ECDNType.E_WS.getIntValue()) {
                    info.cdnType = 1;
                } else if (type == ECDNType.E_BSY.getIntValue()) {
                    info.cdnType = 2;
                } else if (type == ECDNType.E_HW.getIntValue()) {
                    info.cdnType = 1004;
                }
                list.add(info);
            } catch (Exception e) {
            }
        }


        // Sorts ascending by ping time and keeps at most the three fastest. For example, five
        // parsed hosts at 30, 12, 80, 45 and 9 ms yield 9, 12, 30. subList returns a view backed
        // by the sorted list.
        sortList(list);
        if ((list.size() > 3)) {//如果cdnLine大于规定条数
            list = list.subList(0, 3);
        }
        return list;
    }

    /**
     * 取出最小时间的ip的下标
     */
    public static Observable minConnHostTask(final List<String> iplist) {
        // Maps a non-empty list to minConnHost's index and an empty one to -1, so subscribers can
        // tell a missing list apart from index 0.
        return Observable.just(iplist).map(new Func1<List<String>, Integer>() {
            @Override
            public Integer call(List<String> iplist) {
                if (!Util.isCollectionEmpty(iplist)) {
                    return minConnHost(iplist);
                }
                return -1;
            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .observeOn(RxjavaHelp.getSubscribeOnSchedule());//指定 subscribe() 发生在线程
    }

    /**
     * ping 完成后的多个ip地址列表
     */
    public static Observable minConnHostList(final List<PingIpInfo> iplist) {
        // Unlike the other tasks here, this one delivers its result on the Android main thread.
        return Observable.just(iplist).map(new Func1<List<PingIpInfo>, List<PingIpInfo>>() {
            @Override
            public List<PingIpInfo> call(List<PingIpInfo> iplist) {
                if (!Util.isCollectionEmpty(iplist)) {
                    int len = iplist.size();
                    for (int i = 0; i < len; i++) {
                        try {
                            PingIpInfo info = iplist.get(i);

                            // Overwrites pingTime on the caller's own PingIpInfo objects and emits
                            // that same list. A host whose ping fails keeps its previous pingTime.
                            float tm = Float.valueOf(pingHost(info.ip));
                            CLog.e("ping ip的结果", "[type=" + info.manufacturerType + "]ip=" + info.ip + ",time=" + tm);
                            info.pingTime = tm;
                        } catch (Exception e) {
                        }
                    }

                }
                return iplist;
            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .observeOn(AndroidSchedulers.mainThread());//指定 subscribe() 发生在线程
    }

    /**
     * Writes filterSignal's level into strong for each element in place and returns the same list;
     * the list must not be null.
     */
    public static List<PingIpInfo> setSignal(List<PingIpInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            PingIpInfo pingIpInfo = list.get(i);
            pingIpInfo.strong = filterSignal(pingIpInfo.pingTime);
        }
        return list;
    }

    /**
     * 给list中的PingIpInfo元素根据ping的时间进行排序
     */
    public static List<PingIpInfo> sortList(List<PingIpInfo> list) {
        if (!Util.isCollectionEmpty(list)) {
            // Sorts in place through PingIpInfo.compareTo, ascending by ping time; the returned
            // reference is the argument itself.
            Collections.sort(list);
        }
        return list;
    }

    //ping指定地址
    public static String pingHost(String ip) throws Exception {
        String host = ip == null ? null : ip.trim();
        // Null, blank and malformed hosts are turned away before anything reaches the shell
        // command.
        if (!isHostAddress(host)) {
            return "";
        }
        // Sends exactly one echo request (-c 1), so min, avg and max in the summary line carry the
        // same value.
        String result = CmdUtil.cmdShell(" ping -c 1 " + host);
        if (StringUtil.isEmpty(result)) {
            return "";
        }
        int index = result.indexOf("rtt min/avg/max/mdev");

        if (index == -1) {
            return "";
        }
        // Skips the 20 characters of the label. For a summary like "rtt min/avg/max/mdev =
        // 1.2/3.4/5.6/0.7 ms", the rest splits on '/' into " = 1.2", "3.4", "5.6" and "0.7 ms".
        String str = result.substring(index + 20, result.length());

        String[] timestamp = str.split("/");
        if (timestamp == null || timestamp.length == 0) {
            return "";
        }

        // Index 2 is the max field, "5.6" in the example above. Fewer than three fields throws
        // ArrayIndexOutOfBoundsException, which the pinging loops catch.
        return timestamp[2];
    }

    /**
     * 判断是否为主机名或ip地址（仅含字母、数字、'.'、':'、'-'、'_'）
     */
    private static boolean isHostAddress(String host) {
        // A leading '-' is refused so ping cannot read the host as an option. The allowed
        // characters cover IPv4, IPv6 and host names and exclude spaces and shell metacharacters,
        // keeping the host a single command argument.
        if (StringUtil.isEmpty(host) || host.charAt(0) == '-') {
            return false;
        }
        for (int i = 0; i < host.length(); i++) {
            char c = host.charAt(i);
            boolean valid = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '.' || c == ':' || c == '-' || c == '_';
            if (!valid) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获得新的URL参数
     */
    public static String getNewUrl(String url, String nodeId) {
        if (!StringUtil.isEmpty(nodeId)) {
            StringBuilder build = new StringBuilder(url);
            build.insert(7, nodeId + "/");
            return build.toString();
        }

        return url;
    }

    /**
     * 过滤ip地址，取出CdnType与type相同或与其对应的cdnType相同的地址
     */
    public static List<String> filterIpList(CDNInfo info, int type) {
        // The accepted line types are type itself plus 1 for E_WS or 2 for E_BSY. For any other
        // type cdnType stays 0, so lines tagged 0 are accepted as well.
        int cdnType = 0;//包含的数据类型
        if (type == ECDNType.E_WS.getIntValue()) {
            cdnType = 1;
        } else if (type == ECDNType.E_BSY.getIntValue()) {
            cdnType = 2;
        }
        List<String> ipList = new ArrayList<>();
        if (info != null) {
            List<CDNLineInfo> lineInfos = info.CdnLineList;
            // Returns null, not an empty list, when info has no lines, while a null info yields an
            // empty list; callers must handle both results.
            if (Util.isCollectionEmpty(lineInfos)) {
                return null;
            }

            for (int i = 0; i < lineInfos.size(); i++) {
                CDNLineInfo lineInfo = lineInfos.get(i);
                if (lineInfo.CdnType == type || lineInfo.CdnType == cdnType) {
                    ipList.add(lineInfo.CdnIP);
                }
            }
        }
        return ipList;
    }

    /**
     * 过滤重复数据
     */
    public static List<PingIpInfo> filterSameData(List<PingIpInfo> iplist) {
        if (Util.isCollectionEmpty(iplist)) {
            return iplist;
        }
        List<PingIpInfo> list = new ArrayList<>();

        Map<String, PingIpInfo> map = new LinkedHashMap<String, PingIpInfo>();
        if (Util.isCollectionEmpty(iplist)) {
            return list;
        }

        int len = iplist.size();
        for (int i = 0; i < len; i++) {
            // Copies each element, so the returned list shares no objects with the input.
            PingIpInfo info = cloneInfo(iplist.get(i));
            String key = String.valueOf(info.ip);
            // Keeps only the first entry per ip, in input order; later duplicates are dropped even
            // if they pinged faster. A null ip becomes the key "null".
            if (map.size() <= 0 || map.get(key) == null) {
                map.put(key, info);
            }
        }

        list.addAll(map.values());
        return list;
    }

    /**
     * Copies all seven fields into a new instance.
     */
    private static PingIpInfo cloneInfo(PingIpInfo iInfo) {
        PingIpInfo info = new PingIpInfo();
        info.ip = iInfo.ip;
        info.pingTime = iInfo.pingTime;
        info.cdnType = iInfo.cdnType;
        info.manufacturerType = iInfo.manufacturerType;
        info.name = iInfo.name;
        info.index = iInfo.index;
        info.strong = iInfo.strong;
        return info;
    }

    /**
     * 过滤信号的强度 200以上为2 100以上为1 100以下为0
     */
    public static int filterSignal(float time) {
        // Larger ping times give larger levels: 250 gives 2, 150 gives 1 and 99.9 gives 0. The
        // boundaries 100 and 200 fall into the higher level.
        if (time >= 200) {
            return 2;
        } else if (time >= 100) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns the first entry whose IsMain equals 1, or null for an empty list or when no entry is
     * marked.
     */
    public static CDNNewInfo getMainNewCDNAddressInfo(List<CDNNewInfo> iNewInfoList) {
        if (Util.isCollectionEmpty(iNewInfoList)) {
            return null;
        }

        for (CDNNewInfo iNewInfo : iNewInfoList) {
            if (iNewInfo.IsMain == 1) {
                return iNewInfo;
            }
        }

        return null;
    }
}
