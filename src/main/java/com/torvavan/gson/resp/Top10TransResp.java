/*
 * Reply to the top-10 transaction report: the inherited status plus its rows.
 */
package com.torvavan.gson.resp;

import java.util.List;

public class Top10TransResp extends CommonResp {
    public List<Top10TransInfo> listTop10TransInfo;
}
