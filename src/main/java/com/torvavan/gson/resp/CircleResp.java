/*
 * Reply listing circles, beside the status and message inherited from CommonResp.
 */
package com.torvavan.gson.resp;

import java.util.List;

public class CircleResp extends CommonResp {
    public List<CircleInfo> listCircleInfo;
}
