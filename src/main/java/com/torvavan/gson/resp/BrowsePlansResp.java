/*
 * Reply to the plan browse request: the inherited status and message plus the plan groups by
 * category.
 */
package com.torvavan.gson.resp;

import java.util.List;

public class BrowsePlansResp extends CommonResp {
    public List<BrowsePlanCategoryInfo> listRespData;
}
