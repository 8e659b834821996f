package com.beltato.xylive.bean.request;

import java.util.HashMap;

/**
 * @ClassName: SkAppScreenTeamListRequestInfo
 * @package com.beltato.xylive.bean.request
 * @Description:包场开黑房间列表请求参数
 */

public class SkAppScreenTeamListRequestInfo extends BasePageUserInfoRequestInfo{
    /**
     * Paging fields and label map add to the parent's page and user fields.
     */
    public long VersionID;//（0分页量1） （默认0）
    public long ScreenID;//（0分页量2）
    public HashMap<String , Object> SearchLabel;//（标签搜索）
}
