/*
 * Adds a free-text search word and a string-keyed label map to the inherited request fields.
 */
package com.beltato.xylive.bean.request;

import java.util.HashMap;

/**
 * @ClassName: SkAppRoomListRequestInfo
 * @package com.beltato.xylive.bean.request
 */

public class SkAppRoomListRequestInfo extends BasePageUserInfoRequestInfo {
    public HashMap<String , Object> SearchLabel;
    public String SearchWord;
}
