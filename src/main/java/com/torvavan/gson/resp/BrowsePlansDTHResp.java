/*
 * Reply to the DTH plan request: the inherited status and message plus the list of plans.
 */
package com.torvavan.gson.resp;

import java.util.List;

public class BrowsePlansDTHResp extends CommonResp {
    public List<BrowsePlanDTHInfo> listBrowsePlanDTHInfo;
}
